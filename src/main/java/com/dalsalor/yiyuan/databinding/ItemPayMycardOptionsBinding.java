/*
 * Declares the binding for a MyCard payment-option row. It holds three text views and two bindable
 * variables, the pay option and a selected flag, whose setters are left abstract for the subclass
 * to implement. The inflate overloads build the binding from item_pay_mycard_options. The extra
 * getter and setter pairs expose the same two variables under different names and route writes
 * through the abstract setters.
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

import com.dalsalor.yiyuan.bean.pay.PayTypeBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemPayMycardOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView payNameText;

  @NonNull
  public final TextView rateText;

  @Bindable
  public PayTypeBean.MyCardPays mPayOption;

  @Bindable
  public Boolean mSelected;

  /**
   * The subclass passes the views in this parameter order, taken from its bindings array by index.
   */
  public ItemPayMycardOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView rateText, TextView discountText, TextView payNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountText = discountText;
    this.payNameText = payNameText;
    this.rateText = rateText;
  }

  public abstract void setPayOption(@Nullable PayTypeBean.MyCardPays payOption);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static ItemPayMycardOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayMycardOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; a null component
    // is accepted.
    return ViewDataBinding.<ItemPayMycardOptionsBinding>inflateInternal(inflater, R.layout.item_pay_mycard_options, root, attachToRoot, component);
  }

  @Nullable
  public Boolean getIsSelected() {
    return mSelected;
  }

  /**
   * This routes through setSelected so that the dirty bit and the change notification are raised;
   * writing mSelected directly would leave the views stale.
   */
  public void setIsSelected(@Nullable Boolean isSelected) {
    setSelected(isSelected);
  }

  @Nullable
  public PayTypeBean.MyCardPays getMyCardPays() {
    return mPayOption;
  }

  /**
   * This goes through setPayOption for the same reason: assigning mPayOption directly would not
   * schedule a rebind.
   */
  public void setMyCardPays(@Nullable PayTypeBean.MyCardPays myCardPays) {
    setPayOption(myCardPays);
  }
}
