/*
 * Declares the data-binding base for the single game recommendation item. It holds typed, final
 * references to the background, icon, tag, title and text views, filled by the constructor from
 * views a generated subclass supplies. Both inflate overloads route to
 * ViewDataBinding.inflateInternal with the item_recommend_single_game layout; the three-argument
 * form passes the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.AutoWeightImageView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemRecommendSingleGameBinding extends ViewDataBinding {
  @NonNull
  public final AutoWeightImageView ivBg;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final OrderLayout olTag;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBgTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AlwaysMarqueeTextView tvNewServer;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag1;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which uses the
   * count for the observable fields it tracks. The view arguments arrive already resolved, in the
   * order the subclass's call uses.
   */
  public ItemRecommendSingleGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardVideo, AutoWeightImageView ivBg, RoundImageView ivImg, ImageView ivServer,
      OrderLayout olTag, RelativeLayout rlGame, RelativeLayout rlTitle, TextView tvBgTitle,
      TextView tvIntro, TextView tvName, AlwaysMarqueeTextView tvNewServer, TextView tvScore,
      TextView tvTag1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.ivServer = ivServer;
    this.olTag = olTag;
    this.rlTitle = rlTitle;
    this.tvBgTitle = tvBgTitle;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvNewServer = tvNewServer;
    this.tvScore = tvScore;
    this.tvTag1 = tvTag1;
  }

  @NonNull
  public static ItemRecommendSingleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none has been set; it is forwarded unchanged to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendSingleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates through DataBindingUtil, which picks the generated binding class
    // mapped to the layout. The result is typed as this abstract class, so the layout must map to
    // a subclass of it.
    return ViewDataBinding.<ItemRecommendSingleGameBinding>inflateInternal(inflater, R.layout.item_recommend_single_game, root, attachToRoot, bindingComponent);
  }
}
