/*
 * Applies three flags to a notification row: selected colors the title, collapsed drives the
 * container's visibility, and showTip drives the tip text's visibility. Each setter stores a
 * value, ORs one bit into mDirtyFlags (0x1 showTip, 0x2 selected, 0x4 collapsed, with 0x8 meaning
 * a full refresh) and requests a rebind. executeBindings takes and clears the bits under the lock
 * and updates only the views whose input bits are set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class NimNotificationItemBindingImpl extends NimNotificationItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public NimNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public NimNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indexes come from the layout: container is bindings[1], titleText is bindings[3] and
    // tipText is bindings[2].
    super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
    );
    this.container.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 matches every mask below (0xa, 0xc, 0x9), so the first pass applies all three views.
      mDirtyFlags = 0x8L;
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
    // A null variable for any of these ids fails on unboxing, and unknown ids return false.
    if (47 == variableId) {
      setShowTip((boolean) variable);
    }
    else if (20 == variableId) {
      setSelected((boolean) variable);
    }
    else if (17 == variableId) {
      setCollapsed((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowTip(boolean ShowTip) {
    this.mShowTip = ShowTip;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setSelected(boolean Selected) {
    this.mIsSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setCollapsed(boolean Collapsed) {
    this.mCollapsed = Collapsed;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets setters called during this pass mark bits for the next one.
      mDirtyFlags = 0;
    }
    boolean showTip = this.mShowTip;
    boolean selected = this.mIsSelected;
    int colorFromResourceBoolean0 = 0;
    boolean collapsed = this.mCollapsed;
    boolean booleanFalse = false;

    // Mask 0xa holds when selected changed or on a refresh. Example: selected true gives appColor,
    // and false gives _8A8A8F.
    if ((dirtyFlags & 0xaL) != 0) {
      if((dirtyFlags & 0xaL) != 0) {
        if(selected) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      colorFromResourceBoolean0 = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, selected ? R.color.appColor : R.color._8A8A8F);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Visibility is the inverse of collapsed: collapsed true passes false to setViewVisibility
      // for the container.
      booleanFalse = !collapsed;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setViewVisibility(this.container, booleanFalse);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.titleText.setTextColor(colorFromResourceBoolean0);
    }
    // Mask 0x9 means the tip's visibility follows only showTip.
    if ((dirtyFlags & 0x9L) != 0) {
      BindingAdapters.setViewVisibility(this.tipText, showTip);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
