/*
 * Declares the views of a game entry on a voucher card and its bindable CardGameListBean; the
 * subclass implements setBean and fills views from the bean when bindings run. The voucher views
 * come in two matching sets suffixed 1 and 2, each with a layout, amount, money symbol, condition,
 * remaining count and claim control. Four inflate overloads exist: two inflate under a given
 * parent, and two create a row with no parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.norteria.yiyuan.overseas.R;

/**
 * One game of the voucher card: its icon and name, and up to two vouchers to claim.
 */
public abstract class ItemXyflBinding extends ViewDataBinding {
  @NonNull
  public final View gameInfoLayout;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final View llVoucher1;

  @NonNull
  public final View llVoucher2;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvCondition2;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMinusMoney1;

  @NonNull
  public final TextView tvMinusMoney2;

  @NonNull
  public final TextView tvMoneySymbol1;

  @NonNull
  public final TextView tvMoneySymbol2;

  @NonNull
  public final TextView tvOpenServer;

  @NonNull
  public final View tvReceive1;

  @NonNull
  public final View tvReceive2;

  @NonNull
  public final TextView tvSurplus1;

  @NonNull
  public final TextView tvSurplus2;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View voucherLayout1;

  @NonNull
  public final View voucherLayout2;

  /**
   * Holds the last bean passed to setBean, and getBean returns it; it is null until set.
   */
  @Bindable
  protected RecommendResultBean.CardGameListBean mBean;

  /**
   * The claim controls, voucher layouts and game info layout are typed as plain View, so callers
   * that need TextView or ImageView methods on them must cast.
   */
  protected ItemXyflBinding(Object _bindingComponent, View _root, int _localFieldCount, View gameInfoLayout, ImageView ivGameIcon, View llVoucher1, View llVoucher2, TextView tvCondition1, TextView tvCondition2, TextView tvGameName, TextView tvMinusMoney1, TextView tvMinusMoney2, TextView tvMoneySymbol1, TextView tvMoneySymbol2, TextView tvOpenServer, View tvReceive1, View tvReceive2, TextView tvSurplus1, TextView tvSurplus2, TextView tvTag, View voucherLayout1, View voucherLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameInfoLayout = gameInfoLayout;
    this.ivGameIcon = ivGameIcon;
    this.llVoucher1 = llVoucher1;
    this.llVoucher2 = llVoucher2;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvGameName = tvGameName;
    this.tvMinusMoney1 = tvMinusMoney1;
    this.tvMinusMoney2 = tvMinusMoney2;
    this.tvMoneySymbol1 = tvMoneySymbol1;
    this.tvMoneySymbol2 = tvMoneySymbol2;
    this.tvOpenServer = tvOpenServer;
    this.tvReceive1 = tvReceive1;
    this.tvReceive2 = tvReceive2;
    this.tvSurplus1 = tvSurplus1;
    this.tvSurplus2 = tvSurplus2;
    this.tvTag = tvTag;
    this.voucherLayout1 = voucherLayout1;
    this.voucherLayout2 = voucherLayout2;
  }

  public abstract void setBean(@Nullable RecommendResultBean.CardGameListBean bean);

  @Nullable
  public RecommendResultBean.CardGameListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemXyflBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXyflBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and the attach flag through to the library, which inflates R.layout.item_xyfl
    // and returns its binding.
    return ViewDataBinding.<ItemXyflBinding>inflateInternal(inflater, R.layout.item_xyfl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXyflBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against a parent; the caller adds the view to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXyflBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemXyflBinding>inflateInternal(inflater, R.layout.item_xyfl, null, false, component);
  }

}
