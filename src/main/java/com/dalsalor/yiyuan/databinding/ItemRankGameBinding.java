/*
 * Declares the binding for a ranked game row. It holds the row's views and two bindable variables:
 * a click handler and a rank result. The constructor stores each view, and num, numIv and tvScore
 * end up referring to the same objects as numberText, numberIcon and scoreText. The inflate
 * overloads build the binding from item_rank_game, and the getters return the values last stored
 * by the abstract setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.norteria.yiyuan.overseas.R;

import app.game.listener.OnIndexChangedListener;

public abstract class ItemRankGameBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView gameTagText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView numberIcon;

  @NonNull
  public final AlwaysMarqueeTextView serviceTimeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView num;

  @NonNull
  public final android.widget.ImageView numIv;

  @NonNull
  public final android.widget.TextView tvScore;

  @Bindable
  public OnIndexChangedListener mClickHandler;

  @Bindable
  public RankListBean.DataPage.Result mRankResult;

  /**
   * The subclass passes views from its bindings array in exactly this parameter order, so
   * reordering the parameters would put views in the wrong fields.
   */
  public ItemRankGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout rootLayout, ImageView firstIcon,
      RoundImageView gameIcon, ImageView ivReason, TextView num, ImageView numIv,
      TextView gameNameText, AlwaysMarqueeTextView serviceTimeText, TextView tvScore,
      TextView gameTagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameNameText = gameNameText;
    this.gameTagText = gameTagText;
    this.firstIcon = firstIcon;
    this.orderLayout = orderLayout;
    this.numberText = num;
    this.numberIcon = numIv;
    this.serviceTimeText = serviceTimeText;
    this.scoreText = tvScore;
    this.rootLayout = rootLayout;
    // These three lines copy fields assigned above, so they must stay after those assignments.
    this.num = this.numberText;
    this.numIv = this.numberIcon;
    this.tvScore = this.scoreText;
  }

  public abstract void setClickHandler(@Nullable OnIndexChangedListener clickHandler);

  public abstract void setRankResult(@Nullable RankListBean.DataPage.Result rankResult);

  @NonNull
  public static ItemRankGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rank_game through inflateInternal; a null component is accepted.
    return ViewDataBinding.<ItemRankGameBinding>inflateInternal(inflater, R.layout.item_rank_game, root, attachToRoot, component);
  }

  @Nullable
  public RankListBean.DataPage.Result getRankResult() {
    return mRankResult;
  }

  @Nullable
  public OnIndexChangedListener getClickHandler() {
    return mClickHandler;
  }
}
