package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

import app.download.listener.OnCountChangedListener;

/**
 * Abstract data binding for activity_join_rebate_info; a concrete subclass supplies the setters
 * and binding logic.
 */
public abstract class ActivityJoinRebateInfoBinding extends ViewDataBinding {
  /**
   * Bindable variables; the setters below are where changes are meant to be pushed to the layout.
   */
  @Bindable
  public OnCountChangedListener mRebateInfo;

  @Bindable
  public boolean mSelected;

  @Bindable
  public boolean mExpanded;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountTip;

  @NonNull
  public final TextView applyTips;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView bnExpand;

  @NonNull
  public final ImageView bnExpandContent;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final LinearLayout contentHeaderLy;

  @NonNull
  public final LinearLayout contentLy;

  @NonNull
  public final TextView contentOfGetAmount;

  @NonNull
  public final LinearLayout detailLayoutCount;

  @NonNull
  public final LinearLayout detailLayoutCreatetime;

  @NonNull
  public final LinearLayout detailLayoutDeduct;

  @NonNull
  public final LinearLayout detailLayoutId;

  @NonNull
  public final LinearLayout detailLayoutType;

  @NonNull
  public final TextView detailTitleOfGetAmount;

  @NonNull
  public final RelativeLayout ly;

  @NonNull
  public final RelativeLayout lyCtrlAvatar;

  @NonNull
  public final LinearLayout lyFooter;

  @NonNull
  public final RecyclerView mContentAccount;

  @NonNull
  public final RecyclerView mContentToBeAccount;

  @NonNull
  public final RecyclerView mContentWithdraw;

  @NonNull
  public final TitleLayout mTitleLayout;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAppOperatingTime;

  @NonNull
  public final TextView tvAppType;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreatrTtime;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdfa;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvSubAmount;

  @NonNull
  public final TextView tvSubCount;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubRebateId;

  @NonNull
  public final TextView tvSubRebateLevel;

  @NonNull
  public final TextView tvSubRebateName;

  @NonNull
  public final TextView tvSubRebateNumber;

  @NonNull
  public final TextView tvSubSum;

  @NonNull
  public final TextView tvSuccessfulRebateAmountSum;

  @NonNull
  public final TextView tvTotalRebateAmount;

  @NonNull
  public final TextView tvTypesEnablesRebate;

  @NonNull
  public final TextView tvTypesOfAccumulateRebate;

  @NonNull
  public final TextView tvTypesOfTotalRebateAmount;

  /**
   * Fields are final, so the views are fixed once the binding is built.
   */
  @NonNull
  public final View view;

  // Views that have no field here are passed in but not kept.
  public ActivityJoinRebateInfoBinding(Object bindingComponent, View root, int localFieldCount,
      TextView unusedText1, TextView unusedText2, TextView amount, TextView amountTip,
      TextView applyTips, TextView unusedText3, TextView unusedText4, TextView unusedText5,
      TextView unusedText6, TextView unusedText7, ImageView unusedImage, RoundImageView avatar,
      ImageView bnExpand, ImageView bnExpandContent, TextView unusedText8, View unusedView1,
      View unusedView2, RecyclerView content, LinearLayout contentHeaderLy,
      LinearLayout unusedLayout, LinearLayout contentLy, TextView contentOfGetAmount,
      LinearLayout detailLayoutCount, LinearLayout detailLayoutCreatetime,
      LinearLayout detailLayoutDeduct, LinearLayout detailLayoutId, LinearLayout detailLayoutType,
      TextView unusedText9, TextView unusedText10, TextView detailTitleOfGetAmount,
      RelativeLayout ly, RelativeLayout lyCtrlAvatar, LinearLayout lyFooter, TextView unusedText11,
      RecyclerView mContentAccount, RecyclerView mContentToBeAccount,
      RecyclerView mContentWithdraw, TextView unusedText12, TextView unusedText13,
      TitleLayout mTitleLayout, TextView refuseReason, TextView tab1, TextView tab2,
      TextView tvAccount, TextView tvAmount, TextView tvAppOperatingTime, TextView tvAppType,
      TextView tvAppVersion, TextView tvCount, TextView tvCreatrTtime, TextView tvDeductionAmount,
      TextView tvId, TextView tvIdfa, TextView tvImei, TextView tvMid, TextView tvSubAmount,
      TextView tvSubCount, TextView tvSubPrice, TextView tvSubRebateId,
      TextView tvSubRebateLevel, TextView tvSubRebateName, TextView tvSubRebateNumber,
      TextView tvSubSum, TextView tvSuccessfulRebateAmountSum, TextView tvTotalRebateAmount,
      TextView tvTypesEnablesRebate, TextView tvTypesOfAccumulateRebate,
      TextView tvTypesOfTotalRebateAmount, View view) {
    // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
    // it.
    super(bindingComponent, root, localFieldCount);
    this.amount = amount;
    this.amountTip = amountTip;
    this.applyTips = applyTips;
    this.avatar = avatar;
    this.bnExpand = bnExpand;
    this.bnExpandContent = bnExpandContent;
    this.content = content;
    this.contentHeaderLy = contentHeaderLy;
    this.contentLy = contentLy;
    this.contentOfGetAmount = contentOfGetAmount;
    this.detailLayoutCount = detailLayoutCount;
    this.detailLayoutCreatetime = detailLayoutCreatetime;
    this.detailLayoutDeduct = detailLayoutDeduct;
    this.detailLayoutId = detailLayoutId;
    this.detailLayoutType = detailLayoutType;
    this.detailTitleOfGetAmount = detailTitleOfGetAmount;
    this.ly = ly;
    this.lyCtrlAvatar = lyCtrlAvatar;
    this.lyFooter = lyFooter;
    this.mContentAccount = mContentAccount;
    this.mContentToBeAccount = mContentToBeAccount;
    this.mContentWithdraw = mContentWithdraw;
    this.mTitleLayout = mTitleLayout;
    this.refuseReason = refuseReason;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvAppOperatingTime = tvAppOperatingTime;
    this.tvAppType = tvAppType;
    this.tvAppVersion = tvAppVersion;
    this.tvCount = tvCount;
    this.tvCreatrTtime = tvCreatrTtime;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvId = tvId;
    this.tvIdfa = tvIdfa;
    this.tvImei = tvImei;
    this.tvMid = tvMid;
    this.tvSubAmount = tvSubAmount;
    this.tvSubCount = tvSubCount;
    this.tvSubPrice = tvSubPrice;
    this.tvSubRebateId = tvSubRebateId;
    this.tvSubRebateLevel = tvSubRebateLevel;
    this.tvSubRebateName = tvSubRebateName;
    this.tvSubRebateNumber = tvSubRebateNumber;
    this.tvSubSum = tvSubSum;
    this.tvSuccessfulRebateAmountSum = tvSuccessfulRebateAmountSum;
    this.tvTotalRebateAmount = tvTotalRebateAmount;
    this.tvTypesEnablesRebate = tvTypesEnablesRebate;
    this.tvTypesOfAccumulateRebate = tvTypesOfAccumulateRebate;
    this.tvTypesOfTotalRebateAmount = tvTypesOfTotalRebateAmount;
    this.view = view;
  }

  @NonNull
  public static ActivityJoinRebateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through untyped; the overload without it uses the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityJoinRebateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the root itself. The result is
    // cast to this abstract type.
    return (ActivityJoinRebateInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_join_rebate_info, null, false, component);
  }

  /**
   * The variable named rebateInfo is typed as an OnCountChangedListener.
   */
  public abstract void setRebateInfo(@Nullable OnCountChangedListener mRebateInfo);

  /**
   * Sets mSelected for use in layout expressions.
   */
  public abstract void setSelected(boolean selected);

  /**
   * Sets mExpanded for use in layout expressions.
   */
  public abstract void setExpanded(boolean expanded);
}
