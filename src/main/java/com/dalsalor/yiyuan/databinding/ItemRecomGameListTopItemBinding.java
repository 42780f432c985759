/*
 * Binds the top game-list item layout to typed fields. Besides the image, tag and text children it
 * shares with the bottom item, this layout has a card, a background image and a video player view.
 * Creation goes through inflate, which builds the tree unattached and optionally adds it to the
 * parent, and then bind, which finds each child by ID and throws on the first absent one. The card
 * must be present for bind to succeed.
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
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.norteria.yiyuan.overseas.R;

public final class ItemRecomGameListTopItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DkPlayerView dkVideo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final OrderLayout olTag;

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

  @NonNull
  public final TextView tvTag2;

  /**
   * Copies the looked-up views into final fields; the argument order must match bind's call, since
   * many arguments share a type and a swap would still compile.
   */
  public ItemRecomGameListTopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardBg, @NonNull DkPlayerView dkVideo, @NonNull ImageView ivBg,
      @NonNull RoundImageView ivImg, @NonNull ImageView ivServer, @NonNull OrderLayout olTag,
      @NonNull RelativeLayout root, @NonNull TextView tvIntro, @NonNull TextView tvName,
      @NonNull AlwaysMarqueeTextView tvNewServer, @NonNull TextView tvScore,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.dkVideo = dkVideo;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.ivServer = ivServer;
    this.olTag = olTag;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvNewServer = tvNewServer;
    this.tvScore = tvScore;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomGameListTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the item root; attaching afterwards
    // with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recom_game_list_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomGameListTopItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: card_bg, dk_video and iv_bg, then the shared item views. id
    // tracks the current lookup, so the error names whichever view failed first; a layout missing
    // both iv_bg and tv_name reports iv_bg.
    missingId: {
      id = R.id.card_bg;
      CardView cardBg = rootView.findViewById(id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.dk_video;
      DkPlayerView dkVideo = rootView.findViewById(id);
      if (dkVideo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_server;
      ImageView ivServer = rootView.findViewById(id);
      if (ivServer == null) {
        break missingId;
      }

      id = R.id.ol_tag;
      OrderLayout olTag = rootView.findViewById(id);
      if (olTag == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. It is cast here and again in the
      // constructor call, and either cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_server;
      AlwaysMarqueeTextView tvNewServer = rootView.findViewById(id);
      if (tvNewServer == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      return new ItemRecomGameListTopItemBinding((RelativeLayout) rootView, cardBg, dkVideo, ivBg,
          ivImg, ivServer, olTag, root, tvIntro, tvName, tvNewServer, tvScore, tvTag1, tvTag2);
    }
    // Reached only after a break; the thrown NullPointerException carries the full resource name
    // of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
