/*
 * Declares the data-binding holder for the gameinfo_sublayout_v2 layout, with twelve final view
 * fields and no bindable variables. Both inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.gameinfo_sublayout_v2. The shorter overload passes
 * DataBindingUtil.getDefaultComponent(). Each field is set exactly once in the constructor, so the
 * holder always points at the views of the tree it was built from.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The welfare row of the game detail header: recharge rebate and the two sub-cards.
 */
public abstract class GameinfoSublayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ImageView ivQuickGet;

  @NonNull
  public final ImageView newInfoCardSub1;

  @NonNull
  public final ImageView newInfoCardSub2;

  /**
   * An ordinary view field. getRoot() of the base class returns the view passed as _root, which
   * need not be this one.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView subIv1;

  @NonNull
  public final ImageView subIv2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvRechargeRebate;

  @NonNull
  public final TextView tvRechargeRebateCount;

  @NonNull
  public final TextView tvSubCount1;

  @NonNull
  public final TextView tvSubCount2;

  /**
   * The parameter order must match the field assignments below. Several adjacent parameters share
   * the ImageView or TextView type, so a swap still compiles and binds the wrong view.
   */
  protected GameinfoSublayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRecharge, ImageView ivQuickGet, ImageView newInfoCardSub1, ImageView newInfoCardSub2, ConstraintLayout rootLayout, ImageView subIv1, ImageView subIv2, TextView textView2, TextView tvRechargeRebate, TextView tvRechargeRebateCount, TextView tvSubCount1, TextView tvSubCount2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecharge = clRecharge;
    this.ivQuickGet = ivQuickGet;
    this.newInfoCardSub1 = newInfoCardSub1;
    this.newInfoCardSub2 = newInfoCardSub2;
    this.rootLayout = rootLayout;
    this.subIv1 = subIv1;
    this.subIv2 = subIv2;
    this.textView2 = textView2;
    this.tvRechargeRebate = tvRechargeRebate;
    this.tvRechargeRebateCount = tvRechargeRebateCount;
    this.tvSubCount1 = tvSubCount1;
    this.tvSubCount2 = tvSubCount2;
  }

  @NonNull
  public static GameinfoSublayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one has been installed in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoSublayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameinfoSublayoutV2Binding>inflateInternal(inflater, R.layout.gameinfo_sublayout_v2, root, attachToRoot, component);
  }

}
