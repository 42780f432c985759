/*
 * Declares the four views and the bindable gift-code bean of the gift detail code layout, plus
 * static inflate methods that build the binding through the data binding framework. The concrete
 * subclass implements setGiftCode. getGiftCode returns whatever was set last.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemGiftDetailCodeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView codeText;

  @Bindable
  public JoinRebateInfoResult.DataBean.GiftCodesBean mGiftCode;

  /**
   * The views arrive already cast from the subclass's mapped binding array and are stored
   * unchanged. _localFieldCount is the number of observed slots.
   */
  public ItemGiftDetailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ConstraintLayout rootLayout, TextView statusText,
      TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.codeText = codeText;
  }

  public abstract void setGiftCode(@Nullable JoinRebateInfoResult.DataBean.GiftCodesBean giftCode);

  @NonNull
  public static ItemGiftDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the DataBindingComponent currently set as the default on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_gift_detail_code and returns its generated binding. attachToParent
    // decides whether the view is added to parent.
    return ViewDataBinding.<ItemGiftDetailCodeBinding>inflateInternal(inflater, R.layout.item_gift_detail_code, parent, attachToParent, component);
  }

  @Nullable
  public JoinRebateInfoResult.DataBean.GiftCodesBean getGiftCode() {
    // Returns null until setGiftCode has been called.
    return mGiftCode;
  }
}
