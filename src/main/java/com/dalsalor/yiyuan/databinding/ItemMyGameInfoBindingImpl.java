/*
 * Binds a MyGameResult to the game icon and name of the item_my_game_info layout. A setter or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears the bits under the object lock and, if any bit in 0x3 was set, pushes the icon and name
 * into the views. The other views that have ids are only exposed and are never written here.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class ItemMyGameInfoBindingImpl extends ItemMyGameInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by resource id, each with its slot in the bindings array; slots 0 to 2 are found
    // from view tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_write_comment, 4);
    sViewsWithIds.put(R.id.rv_role, 5);
    sViewsWithIds.put(R.id.view_triangle, 6);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMyGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 7 slots, indexed 0 through 6, one for each view this binding
    // knows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemMyGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.RoundImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        );
    // Clearing the tags on bound views removes the markers used to find them during mapping.
    this.ivGameIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGameName.setTag(null);
    // setRootTag attaches this binding to the root so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bit is replaced. 0x2 alone still passes the 0x3
        // check in executeBindings, which forces a full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This is the same id that setGameResult reports through notifyPropertyChanged. Any other id
    // returns false and leaves the binding unchanged.
    if (62 == variableId) {
      setGameResult((com.dalsalor.yiyuan.bean.game.MyGameResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGameResult(@Nullable MyGameResult GameResult) {
    this.mGameResult = GameResult;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, which matches the local field count of 0 passed to the
    // superclass.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter that runs during binding sets
    // fresh bits for the next pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String gameResultGameName = null;
    java.lang.String gameResultGameIcon = null;
    com.dalsalor.yiyuan.bean.game.MyGameResult gameResult = mGameResult;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null gameResult both values stay null, and null is passed to the image
                // and text adapters. Example: after setGameResult(x) the flags are 0x1; 0x1 & 0x3
                // is nonzero, so x's name and icon are read and applied.
                if (gameResult != null) {
                    // read gameResult.gameName
                    gameResultGameName = gameResult.getGameName();
                    // read gameResult.gameIcon
                    gameResultGameIcon = gameResult.getGameIcon();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.loadImage(this.ivGameIcon, gameResultGameIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameResultGameName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gameResult
      flag 1 (0x2L): null
    flag mapping end*/
}
