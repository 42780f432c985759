/*
 * Declares the data-binding base for the single game video item. It holds final references to the
 * player, icon, tag and text views, filled by the constructor from views a generated subclass
 * resolves. Both inflate overloads go through ViewDataBinding.inflateInternal with the
 * item_recommend_single_game_video layout; the short form supplies DataBindingUtil's default
 * component.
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
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemRecommendSingleGameVideoBinding extends ViewDataBinding {
  @NonNull
  public final DkPlayerView dkVideo;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final OrderLayout olTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final AlwaysMarqueeTextView tvNewServer;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvIntro;

  /**
   * The three leading arguments go to ViewDataBinding. The view arguments follow the order the
   * subclass passes them, and several share the TextView type, so a reordered call still compiles.
   */
  public ItemRecommendSingleGameVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardVideo, DkPlayerView dkVideo, RoundImageView ivImg,
      ImageView ivServer, OrderLayout olTag, RelativeLayout rlGame, TextView tvName,
      TextView tvScore, AlwaysMarqueeTextView tvNewServer, TextView tvTag1, TextView tvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dkVideo = dkVideo;
    this.ivImg = ivImg;
    this.ivServer = ivServer;
    this.olTag = olTag;
    this.tvName = tvScore;
    this.tvScore = tvTag1;
    this.tvNewServer = tvNewServer;
    this.tvTag1 = tvTag2;
    this.tvTag2 = tvTag2;
    this.tvIntro = tvName;
  }

  @NonNull
  public static ItemRecommendSingleGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendSingleGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The result is typed as this class, so the layout must map to a binding class extending it;
    // the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRecommendSingleGameVideoBinding>inflateInternal(inflater, R.layout.item_recommend_single_game_video, root, attachToRoot, bindingComponent);
  }
}
