/*
 * Holds the views of the act_yyrecharge layout: the account and balance texts, the price input,
 * the amount list, the pay type chooser, the texts tvGivePtb, tvPayMoney and tvServiceCharge, and
 * the recharge button. bind resolves all ten ids against an inflated tree, in the order they are
 * declared, and builds the instance only when every one is present; inflate inflates the layout
 * first and then calls bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.ChoosePayTypeView;
import com.norteria.yiyuan.overseas.R;

/**
 * Views of the platform-coin recharge screen: amounts, the amount grid, the pay types and the recharge button.
 */
public final class ActYyrechargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView account;

  /**
   * Typed as plain View, so any widget with this id is accepted without a cast.
   */
  @NonNull
  public final View btnRecharge;

  @NonNull
  public final View ivChannelTip;

  @NonNull
  public final RecyclerView list;

  /**
   * Custom widget; its element in the layout must be this class or a subclass for the cast in bind
   * to succeed.
   */
  @NonNull
  public final ChoosePayTypeView payTypeView;

  /**
   * An EditText, so the layout's price view must be an editable text field or bind fails on the
   * cast.
   */
  @NonNull
  public final EditText price;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGivePtb;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvServiceCharge;

  private ActYyrechargeBinding(@NonNull View rootView, @NonNull TextView account, @NonNull View btnRecharge, @NonNull View ivChannelTip, @NonNull RecyclerView list, @NonNull ChoosePayTypeView payTypeView, @NonNull EditText price, @NonNull TextView tvBalance, @NonNull TextView tvGivePtb, @NonNull TextView tvPayMoney, @NonNull TextView tvServiceCharge) {
    this.rootView = rootView;
    this.account = account;
    this.btnRecharge = btnRecharge;
    this.ivChannelTip = ivChannelTip;
    this.list = list;
    this.payTypeView = payTypeView;
    this.price = price;
    this.tvBalance = tvBalance;
    this.tvGivePtb = tvGivePtb;
    this.tvPayMoney = tvPayMoney;
    this.tvServiceCharge = tvServiceCharge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYyrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYyrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it gets the parent's layout
    // parameters; with attachToParent true it is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.act_yyrecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYyrechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block id names the
    // first missing view, and later ids are not checked.
    missingId: {
      id = R.id.account;
      TextView account = (TextView) rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      View btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_channel_tip;
      View ivChannelTip = rootView.findViewById(id);
      if (ivChannelTip == null) {
        break missingId;
      }

      // R.id.list is cast to an ordinary RecyclerView here, while the recharge record binding
      // casts the same id to LoadRecyclerView.
      id = R.id.list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      ChoosePayTypeView payTypeView = (ChoosePayTypeView) rootView.findViewById(id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = (EditText) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_give_ptb;
      TextView tvGivePtb = (TextView) rootView.findViewById(id);
      if (tvGivePtb == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = (TextView) rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = (TextView) rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      return new ActYyrechargeBinding(rootView, account, btnRecharge, ivChannelTip, list, payTypeView, price, tvBalance, tvGivePtb, tvPayMoney, tvServiceCharge);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
