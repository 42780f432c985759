/*
 * Implements the tag item binding, which writes the order type's description into the text view.
 * Dirty bits record pending work: 0x1 means a new order type and 0x2 means full invalidation.
 * setOrderType and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the mask under the object lock, then rewrites the text when either bit was present.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.details.GameCommentBean;

public class ItemGameTagBindingImpl extends ItemGameTagBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // bit flags of the bindings still to be executed
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout container;

  public ItemGameTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array from the view tree; slot 0 becomes the container and slot
    // 1 the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemGameTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.container = (LinearLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.container.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Starting at full invalidation means the first pass writes the text even if no order type is
    // ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, and 0x2 alone passes the 0x3 test in executeBindings; for
      // example, right after construction 0x2 & 0x3 = 0x2, which is non-zero, so the text is
      // written.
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
    // Only the order type's variable id is recognised; any other id returns false, telling the
    // caller the variable does not belong to this layout.
    if (62 == variableId) {
      setOrderType((GameCommentBean.Data.OrderType) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOrderType(@Nullable GameCommentBean.Data.OrderType OrderType) {
    this.mOrderType = OrderType;
    synchronized(this) {
      // ORing keeps any bit still pending from an earlier call until the next pass consumes it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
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
      // The snapshot and the reset happen in one locked step, so a setter that races with this
      // pass either lands before the snapshot or leaves its bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String orderTypeDesc = null;
    GameCommentBean.Data.OrderType orderType = mOrderType;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null order type, orderTypeDesc stays null and the text view is given null
                // text instead of keeping its old text.
                if (orderType != null) {
                  // read orderType.desc
                  orderTypeDesc = orderType.getDesc();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, orderTypeDesc);
    }
  }
}
