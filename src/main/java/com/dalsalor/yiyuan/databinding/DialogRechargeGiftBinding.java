/*
 * Declares the data-binding base for the recharge gift dialog. It holds the cancel and confirm
 * text views and a bindable handler, leaves setHandler to a subclass, and inflates through
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.dialog.RechargeGiftDialog;
import com.norteria.yiyuan.overseas.R;

public abstract class DialogRechargeGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @Bindable
  public RechargeGiftDialog.Listener mHandler;

  /**
   * The textView9 view is received but not stored, so this class exposes only the two button
   * texts.
   */
  public DialogRechargeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView textView9, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  public abstract void setHandler(@Nullable RechargeGiftDialog.Listener handler);

  @NonNull
  public static DialogRechargeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // tree itself.
    return ViewDataBinding.<DialogRechargeGiftBinding>inflateInternal(inflater, R.layout.dialog_recharge_gift, null, false, _bindingComponent);
  }

  @Nullable
  public RechargeGiftDialog.Listener getHandler() {
    return mHandler;
  }
}
