/*
 * Declares the data-binding holder for the fragment_gift_detail layout: fourteen final view fields
 * plus one bindable variable of type GiftDetailBean.GiftDetailVoBean. The static inflate overloads
 * delegate to ViewDataBinding.inflateInternal with R.layout.fragment_gift_detail, which produces
 * the concrete binding for that layout. Callers set the value through the abstract setGiftDetailVo
 * and read it back with getGiftDetailVo. How the views respond to a new value is decided by
 * whichever class implements the setter.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

/**
 * Gift detail page: icon, name, game, content, method, code and expiry of one gift, and its claim button.
 */
public abstract class FragmentGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout llGetGiftDetailContent;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected GiftDetailBean.GiftDetailVoBean mGiftDetailVo;

  protected FragmentGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView infoText, TextView descriptionText, TextView footerText, TextView countText, TextView codeText, RoundImageView iconImage, ConstraintLayout contentLayout, LinearLayout llGetGiftDetailContent, TextView statusText, TextView timeText, TitleLayout titleLayout, TextView tvHint, TextView titleText) {
    // The base constructor receives the binding component, the root and the count of observed
    // local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.infoText = infoText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.countText = countText;
    this.codeText = codeText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.llGetGiftDetailContent = llGetGiftDetailContent;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
    this.tvHint = tvHint;
    this.titleText = titleText;
  }

  /**
   * Accepts null, so a caller can clear the bound value as well as replace it.
   */
  public abstract void setGiftDetailVo(@Nullable GiftDetailBean.GiftDetailVoBean giftDetailVo);

  @Nullable
  public GiftDetailBean.GiftDetailVoBean getGiftDetailVo() {
    return mGiftDetailVo;
  }

  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class only ever binds fragment_gift_detail. The
    // component argument is passed through unchanged.
    return ViewDataBinding.<FragmentGiftDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_detail, root, attachToRoot, component);
  }

}
