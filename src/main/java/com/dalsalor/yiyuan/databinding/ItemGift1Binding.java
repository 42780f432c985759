/*
 * Declares the data-binding holder for the item_gift1 layout: one final view field and one
 * bindable GiftEntity variable. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_gift1. The value is set through the abstract setGift and read back with getGift.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.gift.GiftEntity;
import com.norteria.yiyuan.overseas.R;

/**
 * One gift row: name, content and the claim button, all following the bound gift.
 */
public abstract class ItemGift1Binding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView actionButton;

  /**
   * Stays null until setGift is called, and getGift returns whatever it holds at that moment.
   */
  @Bindable
  protected GiftEntity mGift;

  protected ItemGift1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setGift(@Nullable GiftEntity gift);

  @Nullable
  public GiftEntity getGift() {
    return mGift;
  }

  @NonNull
  public static ItemGift1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGift1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGift1Binding>inflateInternal(inflater, R.layout.item_gift1, root, attachToRoot, component);
  }

}
