/*
 * Abstract data-binding base for the launch game dialog. It keeps the layout's views as fields and
 * holds three bindable variables: game info, launch gift and a gift action listener, whose setters
 * a concrete subclass supplies. Many views can be reached under two names, because the constructor
 * assigns one argument to two fields, such as orderLayout and bgMarquee. The gift accessors are
 * aliases of the launch gift accessors, so both names read and write mLaunchGift.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.main.LaunchGiftBean;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.norteria.yiyuan.overseas.R;

public abstract class DialogLaunchGameBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final OrderLayout bgMarquee;

  @NonNull
  public final RoundImageView gameBanner;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final RelativeLayout rvMarquee;

  @NonNull
  public final LinearLayout bottomTag;

  @NonNull
  public final DownloadButton download;

  @NonNull
  public final ImageView ivAlready;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llBgNewGift;

  @NonNull
  public final LinearLayout llMoreUsage;

  @NonNull
  public final LinearLayout llMoreWelfareDetail;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGetNewGift;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvWelfareDetail;

  @NonNull
  public final View viewAlpha;

  @NonNull
  public final View viewBgNewGift;

  @Bindable
  public GameInfoResult mGameInfo;

  @Bindable
  public LaunchGiftBean mLaunchGift;

  @Bindable
  public LaunchGameDialog.OnGiftActionListener mListener;

  /**
   * Several arguments fill two fields each: orderLayout is also bgMarquee, downloadButton is
   * download, roundImageView is gameBanner, imageView2 is imageView22, textView1 is tvGetNewGift,
   * textView2 is tvGameName, textView3 is tvCopy, divider1 is viewAlpha and divider2 is
   * viewBgNewGift.
   */
  public DialogLaunchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout includeTitle, OrderLayout orderLayout, DownloadButton downloadButton,
      RoundImageView roundImageView, ImageView imageView1, ImageView imageView11,
      ImageView imageView2, ImageView imageView21, ImageView imageView3,
      LinearLayout linearLayout11, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, RelativeLayout relativeLayout, ScrollView scMainContent,
      RelativeLayout relativeLayout2, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.downloadButton = downloadButton;
    this.roundImageView = roundImageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    // Both relativeLayout and rvMarquee take the relativeLayout2 argument, not the relativeLayout
    // one.
    this.relativeLayout = relativeLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.bgMarquee = orderLayout;
    this.gameBanner = roundImageView;
    this.imageView22 = imageView2;
    this.rvMarquee = relativeLayout2;
    // bottomTag takes the includeTitle argument, and it is the only field filled from that
    // argument.
    this.bottomTag = includeTitle;
    this.download = downloadButton;
    // ivAlready is imageView1 and ivTip is imageView3, the three ll fields are linearLayout1 to
    // linearLayout3, tvUsage is textView6 and tvWelfareDetail is textView7, so both names of each
    // pair reach the same view.
    this.ivAlready = imageView1;
    this.ivTip = imageView3;
    this.llBgNewGift = linearLayout1;
    this.llMoreUsage = linearLayout2;
    this.llMoreWelfareDetail = linearLayout3;
    this.tvCopy = textView3;
    this.tvGameName = textView2;
    this.tvGetNewGift = textView1;
    this.tvUsage = textView6;
    this.tvWelfareDetail = textView7;
    this.viewAlpha = divider1;
    this.viewBgNewGift = divider2;
  }

  @NonNull
  public static DialogLaunchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLaunchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and without attaching, and inflateInternal returns the
    // concrete binding for this layout.
    return ViewDataBinding.<DialogLaunchGameBinding>inflateInternal(inflater, R.layout.dialog_launch_game, null, false, component);
  }

  /**
   * This class only declares the setter, so what getGameInfo returns depends on what the
   * implementation stores in mGameInfo.
   */
  public abstract void setGameInfo(@Nullable GameInfoResult gameInfo);

  @Nullable
  public GameInfoResult getGameInfo() {
    return mGameInfo;
  }

  public abstract void setLaunchGift(@Nullable LaunchGiftBean launchGift);

  @Nullable
  public LaunchGiftBean getLaunchGift() {
    return mLaunchGift;
  }

  public abstract void setListener(@Nullable LaunchGameDialog.OnGiftActionListener listener);

  @Nullable
  public LaunchGameDialog.OnGiftActionListener getListener() {
    return mListener;
  }

  /**
   * getGift is another name for getLaunchGift and returns the same mLaunchGift.
   */
  @Nullable
  public LaunchGiftBean getGift() {
    return mLaunchGift;
  }

  public void setGift(@Nullable LaunchGiftBean gift) {
    // Delegates to the abstract setLaunchGift, so both names go through one setter and a subclass
    // only needs to implement setLaunchGift.
    setLaunchGift(gift);
  }
}
