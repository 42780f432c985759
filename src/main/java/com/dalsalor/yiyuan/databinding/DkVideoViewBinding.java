/*
 * Wraps the player layout's three required views: a volume ImageView, a container ViewGroup and a
 * PrepareView. bind looks them up in a fixed order and casts each one. inflate only inflates and,
 * when asked, attaches before calling bind. Once built, the binding keeps the same view objects
 * for its whole life.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.dkplayer.component.PrepareView;
import com.norteria.yiyuan.overseas.R;

/**
 * Views of the video player: the container the player is added to, its cover and the volume button.
 */
public final class DkVideoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final ViewGroup playerContainer;

  @NonNull
  public final PrepareView prepareView;

  private DkVideoViewBinding(@NonNull View rootView, @NonNull ImageView ivVolume, @NonNull ViewGroup playerContainer, @NonNull PrepareView prepareView) {
    this.rootView = rootView;
    this.ivVolume = ivVolume;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DkVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps its layout params for the root; attachToParent
    // true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.dk_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_volume, player_container, prepare_view, and the exception names the first id
    // findViewById cannot resolve, for example prepare_view when the other two exist.
    missingId: {
      id = R.id.iv_volume;
      ImageView ivVolume = (ImageView) rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.player_container;
      // Any ViewGroup subclass satisfies this cast, so the container's concrete layout type can
      // change without touching this class.
      ViewGroup playerContainer = (ViewGroup) rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      // A view of another type under prepare_view throws ClassCastException rather than the
      // missing-view error.
      PrepareView prepareView = (PrepareView) rootView.findViewById(id);
      if (prepareView == null) {
        break missingId;
      }

      return new DkVideoViewBinding(rootView, ivVolume, playerContainer, prepareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
