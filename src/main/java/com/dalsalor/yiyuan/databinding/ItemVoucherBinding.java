/*
 * Declares the two bindable variables of a voucher item, the voucher data and an IntCallback
 * handler, with abstract setters left to an implementing class. Unlike the other item bindings, it
 * keeps no view references. The static inflate methods build it from the item_voucher layout, and
 * the three-argument form uses the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.norteria.yiyuan.overseas.R;

import app.ui.paging.IntCallback;

public abstract class ItemVoucherBinding extends ViewDataBinding {
  @Bindable
  public VoucherBase mVoucher;

  @Bindable
  public IntCallback mHandler;

  /**
   * Passes the binding component, root and observable field count straight to ViewDataBinding.
   */
  public ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVoucher(@Nullable VoucherBase voucher);

  public abstract void setHandler(@Nullable IntCallback handler);

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates item_voucher, optionally attaching it to root, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, component);
  }
}
