/*
 * Holds typed references to the views of the game-info layout, including three nested data
 * bindings for its included sub-layouts, so callers reach each view without lookups. A concrete
 * subclass maps the inflated view tree into an array and passes the entries to the constructor,
 * which copies them into final fields. The static bind methods attach a binding to a view of this
 * layout that has already been inflated, through the data binding library.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.MarqueeView;
import com.norteria.yiyuan.overseas.R;

/**
 * Every field is assigned once in the constructor and is annotated non-null, so code using this
 * binding can read the fields without null checks.
 */
public abstract class GameinfoInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEnterGroup;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The three included layouts are exposed as their own bindings rather than as plain views, so
   * their children are reached through these objects.
   */
  @NonNull
  public final GameinfoItemTransferBinding itemTransfer;

  @NonNull
  public final GameinfoAdvertisementBinding advertisement;

  @NonNull
  public final GameinfoSublayoutV2Binding sublayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RelativeLayout rlServer;

  @NonNull
  public final TextView tvNewOpenServer;

  @NonNull
  public final OrderLayout orderInfoTag;

  @NonNull
  public final TextView tvChartGroup;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreNew;

  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final View viewServerSpace;

  /**
   * Takes more views than it stores, and only the fields declared above are assigned. Each
   * included binding is also passed to setContainedBinding, which marks it as owned by this
   * binding so its pending work runs as part of this binding's pass.
   */
  public GameinfoInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEnterGroup, ConstraintLayout clTop, ConstraintLayout clContent,
      ConstraintLayout clTopGroup, GameinfoItemTransferBinding itemTransfer,
      GameinfoAdvertisementBinding advertisement, GameinfoSublayoutV2Binding sublayout,
      ImageView ivIcon1, ImageView ivChartGroup, MarqueeView marqueeView, ImageView ivEnterGroup,
      RoundImageView gameIcon, ImageView ivHint, ImageView ivScore, ImageView ivTopImg,
      TextView tvGameTag, LinearLayout llScore, RelativeLayout rlServer,
      TextView tvNewOpenServer, OrderLayout orderInfoTag, RelativeLayout rlEnterGroup,
      RelativeLayout rlScore, TextView tv1, TextView tvChartGroup, TextView tvGameName,
      TextView tvScore, TextView tvScoreNew, View viewBottomSpace, View viewServerSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEnterGroup = clEnterGroup;
    this.clTop = clTop;
    this.clContent = clContent;
    this.itemTransfer = itemTransfer;
    setContainedBinding(this.itemTransfer);
    this.advertisement = advertisement;
    setContainedBinding(this.advertisement);
    this.sublayout = sublayout;
    setContainedBinding(this.sublayout);
    this.marqueeView = marqueeView;
    this.gameIcon = gameIcon;
    this.ivScore = ivScore;
    this.ivTopImg = ivTopImg;
    this.tvGameTag = tvGameTag;
    this.llScore = llScore;
    this.rlServer = rlServer;
    this.tvNewOpenServer = tvNewOpenServer;
    this.orderInfoTag = orderInfoTag;
    this.tvChartGroup = tvChartGroup;
    this.tvGameName = tvGameName;
    this.tvScore = tvScore;
    this.tvScoreNew = tvScoreNew;
    this.viewBottomSpace = viewBottomSpace;
    this.viewServerSpace = viewServerSpace;
  }

  public static GameinfoInfoV2Binding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameinfoInfoV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to the base lookup keyed by this layout's resource id. The result is cast to this
    // type, so the view must come from gameinfo_info_v2.
    return (GameinfoInfoV2Binding)bind(bindingComponent, view, R.layout.gameinfo_info_v2);
  }
}
