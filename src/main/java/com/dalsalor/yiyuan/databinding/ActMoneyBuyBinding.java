/*
 * Binds the act_money_buy layout, whose root is a FrameLayout, to fields for a RecyclerView, a
 * ChoosePayTypeView, a loading view and several TextViews. inflate creates the tree and hands it
 * to bind. bind looks up nine ids in order and constructs the binding only when all of them are
 * found; otherwise it throws a NullPointerException naming the first absent one. The constructor
 * stores most views twice, under a short name and under a payment alias.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.ChoosePayTypeView;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActMoneyBuyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ChoosePayTypeView listSelectType;

  @NonNull
  public final LoadinIMG loading;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView channelTip;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payRate;

  @NonNull
  public final ChoosePayTypeView payTypeView;

  public ActMoneyBuyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull ChoosePayTypeView listSelectType, @NonNull LoadinIMG loading, @NonNull TextView ok,
      @NonNull TextView tip, @NonNull TitleLayout title, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayMoneyHint, @NonNull TextView tvServiceCharge) {
    this.rootView = rootView;
    this.list = list;
    this.listSelectType = listSelectType;
    this.loading = loading;
    this.ok = ok;
    this.tip = tip;
    this.tvPayMoney = tvPayMoney;
    this.tvServiceCharge = tvServiceCharge;
    // channelTip, payButton, payMoney, payRate and payTypeView point at the same objects as tip,
    // ok, tvPayMoney, tvServiceCharge and listSelectType, so updates through one name are seen
    // through the other.
    this.channelTip = tip;
    this.payButton = ok;
    this.payMoney = tvPayMoney;
    this.payRate = tvServiceCharge;
    this.payTypeView = listSelectType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMoneyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMoneyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_money_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMoneyBuyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null, so if both tip and title were absent, the message would name
    // only tip.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_select_type;
      ChoosePayTypeView listSelectType = rootView.findViewById(id);
      if (listSelectType == null) {
        break missingId;
      }

      // loading and title use ids from the com.luck.picture.lib and androidx.work R classes, not
      // from the app's R, so the layout's views must carry those id values.
      id = com.luck.picture.lib.R.id.loading;
      LoadinIMG loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_hint;
      TextView tvPayMoneyHint = rootView.findViewById(id);
      if (tvPayMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type fails with ClassCastException here
      // instead of the missing-view error.
      return new ActMoneyBuyBinding((FrameLayout) rootView, list, listSelectType, loading, ok, tip,
          title, tvPayMoney, tvPayMoneyHint, tvServiceCharge);
    }
    // The message carries the resource name of the failing id; for example, it ends with
    // id/tv_service_charge when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
