/*
 * Holds direct references to the video item layout, whose one required child is a DkPlayerView.
 * inflate creates the tree detached and hands its root to bind, which looks up the player, casts
 * the root, and stores that root as both rootView and container.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.norteria.yiyuan.overseas.R;

public final class ItemGameInfoImageVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DkPlayerView player;

  @NonNull
  public final RelativeLayout container;

  public ItemGameInfoImageVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull DkPlayerView player, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.player = player;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is always inflated detached and added by hand afterward, so bind gets the item root
   * rather than the parent; passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemGameInfoImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_info_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInfoImageVideoBinding bind(@NonNull View rootView) {
    int id;
    // A missing player breaks out of the labelled block with id still set to dkVideo, and that
    // resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.dkVideo;
      DkPlayerView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // Relies on the layout root being a RelativeLayout; a different root type throws
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;
      return new ItemGameInfoImageVideoBinding(container, player, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
