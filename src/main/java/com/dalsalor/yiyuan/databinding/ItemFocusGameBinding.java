/*
 * Binds the item_focus_game layout by looking views up by id, without data binding variables. bind
 * searches the root for eleven views and stops at the first that is missing, throwing with that
 * view's resource name; otherwise it builds the binding. Six fields are second names for the same
 * views (ivImage, linkView, tagLayout, tvGameName, tvOpenServerTime, tvScore), so either name
 * reaches the same object. inflate inflates without attaching, adds the view to the parent when
 * asked, then calls bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.norteria.yiyuan.overseas.R;

public final class ItemFocusGameBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBackground;

  @NonNull
  public final OrderLayout bottomTag;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LinearLayout linkView;

  @NonNull
  public final OrderLayout tagLayout;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOpenServerTime;

  @NonNull
  public final TextView tvScore;

  public ItemFocusGameBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBackground,
      @NonNull OrderLayout bottomTag, @NonNull RoundImageView ivIcon, @NonNull ImageView ivServer,
      @NonNull LinearLayout ll2, @NonNull TextView tvOpenTime, @NonNull TextView tvRatio,
      @NonNull LinearLayout llSingle, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.bottomTag = bottomTag;
    this.ivIcon = ivIcon;
    this.ivServer = ivServer;
    this.tvOpenTime = tvOpenTime;
    this.tvRatio = tvRatio;
    this.llSingle = llSingle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    // Each alias is assigned after the field it copies, so it refers to the same view object
    // rather than to null.
    this.ivImage = this.ivBackground;
    this.linkView = this.llSingle;
    this.tagLayout = this.bottomTag;
    this.tvGameName = this.tvTopTitle;
    this.tvOpenServerTime = this.tvOpenTime;
    this.tvScore = this.tvRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets it supply layout parameters. The explicit
    // addView then attaches the view, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_focus_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusGameBinding bind(@NonNull View rootView) {
    // id holds the resource id currently being searched for, so after a break it still names the
    // view that was not found.
    int id;
    // Each break leaves this labeled block and falls through to the exception; reaching the return
    // means all eleven lookups succeeded.
    missingId: {
      id = R.id.bg_img;
      RoundImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.bottom_tag;
      OrderLayout bottomTag = rootView.findViewById(id);
      if (bottomTag == null) {
        break missingId;
      }

      id = androidx.work.R.id.icon;
      RoundImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_server;
      ImageView ivServer = rootView.findViewById(id);
      if (ivServer == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.opentime;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.single;
      LinearLayout llSingle = rootView.findViewById(id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemFocusGameBinding((LinearLayout) rootView, ivBackground, bottomTag, ivIcon,
          ivServer, ll2, tvOpenTime, tvRatio, llSingle, tvTag, tvTitle, tvTopTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
