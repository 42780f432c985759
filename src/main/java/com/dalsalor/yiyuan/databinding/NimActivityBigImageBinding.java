/*
 * Binds the big-image screen, whose ConstraintLayout root holds the project's TitleLayout, a save
 * TextView and a zoomable PhotoView. inflate inflates R.layout.nim_activity_big_image and passes
 * the root to bind. bind requires three ids and throws a NullPointerException naming the first one
 * absent. saveImageText is a second name for tvSaveBigImage.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

import uk.co.senab.photoview.PhotoView;

public final class NimActivityBigImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvSaveBigImage;

  @NonNull
  public final PhotoView zoomImageView;

  @NonNull
  public final TextView saveImageText;

  /**
   * Takes views already checked by bind; the last line points saveImageText at the same TextView
   * object as tvSaveBigImage.
   */
  public NimActivityBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleLayout titleLayout, @NonNull TextView tvSaveBigImage,
      @NonNull PhotoView zoomImageView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvSaveBigImage = tvSaveBigImage;
    this.zoomImageView = zoomImageView;
    this.saveImageText = this.tvSaveBigImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, for a caller that sets the returned root as its
   * content itself.
   */
  @NonNull
  public static NimActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException from addView after
   * inflation has run.
   */
  @NonNull
  public static NimActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up title_layout, tv_save_big_image and zoom_image_view in that order and stops at the
   * first one missing. The root is cast to ConstraintLayout only once all three are found.
   */
  @NonNull
  public static NimActivityBigImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.title_layout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_save_big_image;
      TextView tvSaveBigImage = rootView.findViewById(id);
      if (tvSaveBigImage == null) {
        break missingId;
      }

      id = R.id.zoom_image_view;
      // Assigning to PhotoView checks the found view's class. A plain ImageView under this id
      // would throw a ClassCastException rather than reach the missing-view path.
      PhotoView zoomImageView = rootView.findViewById(id);
      if (zoomImageView == null) {
        break missingId;
      }

      return new NimActivityBigImageBinding((ConstraintLayout) rootView, titleLayout,
          tvSaveBigImage, zoomImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
