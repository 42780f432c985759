/*
 * Binds one page of the image pager. It inflates viewpager_very_image and looks up the loading
 * view and the PhotoView by id. It fails with the name of the first id that is missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;
import uk.co.senab.photoview.PhotoView;

/**
 * One page of the big-image viewer: the zoomable image and the spinner shown while it loads.
 */
public final class ViewpagerVeryImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View loading;

  @NonNull
  public final PhotoView zoomImageView;

  private ViewpagerVeryImageBinding(@NonNull View rootView, @NonNull View loading, @NonNull PhotoView zoomImageView) {
    this.rootView = rootView;
    this.loading = loading;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerVeryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerVeryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. The page is added to the parent in
    // the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.viewpager_very_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerVeryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the com.luck.picture.lib R class, not the app's own, so the layout must
      // give the loading view that library's id.
      id = com.luck.picture.lib.R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // This lookup runs after the one for loading. If both views are missing, the message names
      // loading. If only this one is missing, id now holds zoom_image_view and the message names
      // it.
      id = R.id.zoom_image_view;
      PhotoView zoomImageView = (PhotoView) rootView.findViewById(id);
      if (zoomImageView == null) {
        break missingId;
      }

      return new ViewpagerVeryImageBinding(rootView, loading, zoomImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
