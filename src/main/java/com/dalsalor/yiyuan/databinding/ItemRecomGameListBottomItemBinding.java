/*
 * Binds the bottom game-list item layout, whose root is a RelativeLayout, to typed references for
 * its image, tag and text views. inflate creates the tree unattached, optionally adds it to the
 * parent, then calls bind. bind resolves each child by ID in a fixed order and stops at the first
 * one not found. The RelativeLayout root reaches the constructor twice, once as rootView and once
 * as root, and only rootView is stored.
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
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.norteria.yiyuan.overseas.R;

public final class ItemRecomGameListBottomItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
   * The argument order must match the call in bind: several arguments share the TextView type, so
   * a swapped pair would still compile.
   */
  public ItemRecomGameListBottomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull ImageView ivServer, @NonNull OrderLayout olTag,
      @NonNull RelativeLayout root, @NonNull TextView tvIntro, @NonNull TextView tvName,
      @NonNull AlwaysMarqueeTextView tvNewServer, @NonNull TextView tvScore,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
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
  public static ItemRecomGameListBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the inflated root as the return value;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_recom_game_list_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomGameListBottomItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the failed ID; for example, a missing tv_score yields a message naming tv_score's
    // resource entry.
    missingId: {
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

      // The root is rootView itself rather than a looked-up child, so it needs no null check; the
      // cast fails if the layout root is not a RelativeLayout.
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

      return new ItemRecomGameListBottomItemBinding((RelativeLayout) rootView, ivImg, ivServer,
          olTag, root, tvIntro, tvName, tvNewServer, tvScore, tvTag1, tvTag2);
    }
    // getResourceName returns the package, type and entry of the ID, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
