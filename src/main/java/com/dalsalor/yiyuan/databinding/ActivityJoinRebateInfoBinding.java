/*
 * Declares the view fields and three bindable variables for the activity_join_rebate_info layout
 * as an abstract ViewDataBinding. inflate goes through ViewDataBinding.inflateInternal with a
 * binding component and casts the result to this type. For that cast to work, the data binding
 * library must supply a concrete subclass that implements the three setters. The constructor maps
 * each view onto a field whose name usually differs from the view's own name, and it drops some
 * views entirely.
 */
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

public abstract class ActivityJoinRebateInfoBinding extends ViewDataBinding {
  @Bindable
  public OnCountChangedListener mRebateInfo;

  /**
   * Bindable flag paired with setSelected.
   */
  @Bindable
  public boolean mSelected;

  /**
   * Bindable flag paired with setExpanded.
   */
  @Bindable
  public boolean mExpanded;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView rebateList;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView firstButton;

  /**
   * The only field that keeps the same name as its constructor parameter.
   */
  @NonNull
  public final TextView tvTypesEnablesRebate;

  @NonNull
  public final TextView activityTimeText;

  @NonNull
  public final TextView thirdButton;

  /**
   * Holds the view passed as the last constructor argument, named view.
   */
  @NonNull
  public final View dividerView;

  /**
   * Assigned from the unusedText13 argument, so that argument's view stays reachable through this
   * field.
   */
  @NonNull
  public final TextView secondButton;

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
    // Java requires this call first. It hands the superclass the binding component, the root view
    // and the count of observable local fields before any field is set.
    super(bindingComponent, root, localFieldCount);
    this.amountText = amount;
    // Field and parameter names do not line up, so the assignment is the only way to tell which
    // view a field holds. For example, countText holds the amountTip view, and dateText holds
    // applyTips.
    this.countText = amountTip;
    this.dateText = applyTips;
    this.gameIcon = avatar;
    this.arrowIcon = bnExpand;
    this.closeIcon = bnExpandContent;
    this.rebateList = content;
    this.headerLayout = contentHeaderLy;
    this.contentLayout = contentLy;
    this.statusText = contentOfGetAmount;
    this.rowOne = detailLayoutCount;
    this.rowTwo = detailLayoutCreatetime;
    this.rowThree = detailLayoutDeduct;
    this.rowFour = detailLayoutId;
    this.rowFive = detailLayoutType;
    this.noteText = detailTitleOfGetAmount;
    this.panelOne = ly;
    this.panelTwo = lyCtrlAvatar;
    this.footerLayout = lyFooter;
    // The three RecyclerView fields take mContentAccount, mContentToBeAccount and mContentWithdraw
    // in that order.
    this.listOne = mContentAccount;
    this.listTwo = mContentToBeAccount;
    this.listThree = mContentWithdraw;
    this.titleLayout = mTitleLayout;
    this.limitText = refuseReason;
    this.balanceText = tab1;
    this.subtitleText = tab2;
    this.tipText = tvAccount;
    this.timeText = tvAmount;
    this.titleText = tvAppOperatingTime;
    this.totalText = tvAppType;
    this.rateText = tvAppVersion;
    this.levelText = tvCount;
    this.nameText = tvCreatrTtime;
    this.codeText = tvDeductionAmount;
    this.valueText = tvId;
    this.detailText = tvIdfa;
    this.hintText = tvImei;
    this.actionText = tvMid;
    this.summaryText = tvSubAmount;
    this.remarkText = tvSubCount;
    this.priceText = tvSubPrice;
    this.unitText = tvSubRebateId;
    this.numberText = tvSubRebateLevel;
    this.tagText = tvSubRebateName;
    this.linkText = tvSubRebateNumber;
    this.percentText = tvSubSum;
    this.extraText = tvSuccessfulRebateAmountSum;
    this.firstButton = tvTotalRebateAmount;
    this.tvTypesEnablesRebate = tvTypesEnablesRebate;
    this.activityTimeText = tvTypesOfAccumulateRebate;
    this.thirdButton = tvTypesOfTotalRebateAmount;
    this.dividerView = view;
    this.secondButton = unusedText13;
  }

  @NonNull
  public static ActivityJoinRebateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overload below
    // accepts an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinRebateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root is returned detached and without parent
    // layout params. The cast relies on inflateInternal returning an instance of this type for
    // this layout.
    return (ActivityJoinRebateInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_join_rebate_info, null, false, component);
  }

  /**
   * Abstract; the concrete subclass decides how the value reaches mRebateInfo and the layout.
   */
  public abstract void setRebateInfo(@Nullable OnCountChangedListener mRebateInfo);

  /**
   * Abstract; the concrete subclass decides how the flag reaches mSelected.
   */
  public abstract void setSelected(boolean selected);

  /**
   * Abstract; the concrete subclass decides how the flag reaches mExpanded.
   */
  public abstract void setExpanded(boolean expanded);
}
