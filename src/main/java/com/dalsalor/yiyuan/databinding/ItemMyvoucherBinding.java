/*
 * Declares the data-binding form of the item_myvoucher layout, exposing one ImageView and two
 * bindable variables: a VoucherBase and an Integer type. Subclasses implement both setters. The
 * inflate overloads route through ViewDataBinding.inflateInternal for item_myvoucher and cast the
 * result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemMyvoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVoucher;

  @Bindable
  public VoucherBase mVoucher;

  /**
   * Boxed, so it can hold null until setVoucherType is called.
   */
  @Bindable
  public Integer mVoucherType;

  public ItemMyvoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoucher = ivVoucher;
  }

  public abstract void setVoucher(@Nullable VoucherBase voucher);

  public abstract void setVoucherType(@Nullable Integer voucherType);

  @NonNull
  public static ItemMyvoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyvoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemMyvoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_myvoucher, parent,
        attachToParent, component);
  }
}
