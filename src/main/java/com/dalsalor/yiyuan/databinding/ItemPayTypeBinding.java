/*
 * Declares the binding for a payment-type row: an icon, a name text and a radio button, plus one
 * bindable PayTypeBean that the subclass sets through the abstract setPayType. The inflate
 * overloads build the binding from item_pay_type, and getPayType returns whatever the setter last
 * stored.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.pay.PayTypeBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RadioButton selectRadio;

  @Bindable
  public PayTypeBean mPayType;

  /**
   * The fields are assigned by name, so the parameter order can differ from the field order. The
   * subclass must still pass the views in this parameter order.
   */
  public ItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RadioButton selectRadio, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
    this.selectRadio = selectRadio;
  }

  public abstract void setPayType(@Nullable PayTypeBean payType);

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_pay_type through inflateInternal; a null component is accepted.
    return ViewDataBinding.<ItemPayTypeBinding>inflateInternal(inflater, R.layout.item_pay_type, root, attachToRoot, component);
  }

  @Nullable
  public PayTypeBean getPayType() {
    return mPayType;
  }
}
