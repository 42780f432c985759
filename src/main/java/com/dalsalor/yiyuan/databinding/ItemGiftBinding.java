/*
 * Declares the views and bindable variables of the gift item layout, plus static entry points that
 * inflate it through the data binding framework. A concrete subclass supplies setGift and
 * setClickHandler. The constructor stores each view once and exposes clRoot and tvType as second
 * names for rootLayout and typeText.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.gift.GiftEntity;
import com.norteria.yiyuan.overseas.R;

import app.gift.listener.GiftListener;

public abstract class ItemGiftBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.TextView tvType;

  @Bindable
  public GiftEntity mGift;

  @Bindable
  public GiftListener mClickHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already cast from the subclass's mapped binding array.
   */
  public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView actionButton, LinearLayout llName,
      TextView descriptionText, TextView nameText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.typeText = typeText;
    // clRoot and tvType refer to the same view objects as rootLayout and typeText, so a change
    // made through either name shows on the same view.
    this.clRoot = this.rootLayout;
    this.tvType = this.typeText;
  }

  public abstract void setGift(@Nullable GiftEntity gift);

  public abstract void setClickHandler(@Nullable GiftListener clickHandler);

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the DataBindingComponent currently set as the default on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_gift and returns the binding generated for it. attachToParent decides
    // whether the new view is added to parent.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, parent, attachToParent, component);
  }

  @Nullable
  public GiftEntity getGift() {
    // Returns the last value given to setGift, or null before any call.
    return mGift;
  }

  @Nullable
  public GiftListener getClickHandler() {
    return mClickHandler;
  }
}
