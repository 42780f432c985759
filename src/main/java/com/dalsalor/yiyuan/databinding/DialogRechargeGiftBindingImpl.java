/*
 * Wires the cancel and confirm texts of the recharge gift dialog to a RechargeGiftDialog.Listener.
 * setHandler only stores the handler, marks a dirty bit and asks for a rebind. The two click
 * handlers are built once in the constructor and read mHandler when clicked, so the only view work
 * executeBindings ever does is attaching them on the first, full rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.dialog.RechargeGiftDialog;
import com.norteria.yiyuan.overseas.R;

import app.common.base.generated.callback.BindingClickHandler;

public class DialogRechargeGiftBindingImpl extends DialogRechargeGiftBinding implements BindingClickHandler.Callback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_content has no binding, so it gets fixed slot 3 of the four-slot array. Slots 0 to 2 hold
    // the root, the cancel text and the confirm text.
    sViewsWithIds.put(R.id.tv_content, 3);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  // click listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public DialogRechargeGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogRechargeGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 (tv_content) goes to the superclass's textView9 parameter, which the superclass does
    // not keep.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelText.setTag(null);
    this.confirmText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new BindingClickHandler(this, 2);
    mCallback1 = new BindingClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-rebind flag. It replaces the all-ones initial value, so the first pass
      // attaches both listeners.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the id setHandler reports through notifyPropertyChanged; any other id returns false.
    if (4 == variableId) {
      setHandler((com.dalsalor.yiyuan.dialog.RechargeGiftDialog.Listener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable RechargeGiftDialog.Listener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // No block in executeBindings tests bit 0x1, because the listeners already in place read
      // mHandler on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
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
      // Swapping the flags out under the lock keeps a concurrent setHandler for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind attaches the listeners. After setHandler alone the flags are 0x1, and 0x1
    // & 0x2 = 0, so nothing is redone.
    if ((dirtyFlags & 0x2L) != 0) {

      this.cancelText.setOnClickListener(mCallback1);
      this.confirmText.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    com.dalsalor.yiyuan.dialog.RechargeGiftDialog.Listener handler = mHandler;
    // handler != null
    handlerJavaLangObjectNull = (handler) != (null);
    // With no handler set, the tap is ignored.
    if (handlerJavaLangObjectNull) {


      handler.onConfirm();
    }
  }
  public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    com.dalsalor.yiyuan.dialog.RechargeGiftDialog.Listener handler = mHandler;
    // handler != null
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {


      handler.cancel();
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Source id 2 (confirmText) runs _internalCallbackOnClick0 and onConfirm. Id 1 (cancelText)
    // runs _internalCallbackOnClick1 and cancel. Any other id does nothing.
    switch(sourceId) {
      case 2: {
        _internalCallbackOnClick0(sourceId , callbackArg_0);
        break;
      }
      case 1: {
        _internalCallbackOnClick1(sourceId , callbackArg_0);
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
    flag mapping end*/
}
