/*
 * Declares the data-binding form of the item_my_gift layout: six view references and one bindable
 * MyGiftBean. The concrete subclass implements setGiftBean to store the bean and schedule a
 * rebind. Both inflate overloads end in ViewDataBinding.inflateInternal for item_my_gift.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemMyGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final RoundImageView ivGameIcon;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvUserNick;

  @NonNull
  public final TextView tvValidUntil;

  /**
   * Read directly by executeBindings in the subclass; it is null until a bean is set.
   */
  @Bindable
  public MyGiftBean mGiftBean;

  /**
   * The view parameters come in a different order from the field declarations. Callers must pass
   * tvCode, tvValidUntil, btnCopy, ivGameIcon, tvGameName and tvUserNick in that order.
   */
  public ItemMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvValidUntil, TextView btnCopy, RoundImageView ivGameIcon,
      TextView tvGameName, TextView tvUserNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.ivGameIcon = ivGameIcon;
    this.tvCode = tvCode;
    this.tvGameName = tvGameName;
    this.tvUserNick = tvUserNick;
    this.tvValidUntil = tvValidUntil;
  }

  public abstract void setGiftBean(@Nullable MyGiftBean giftBean);

  @NonNull
  public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds only if the library maps item_my_gift to a subclass of this type.
    return (ItemMyGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_gift, parent,
        attachToParent, component);
  }
}
