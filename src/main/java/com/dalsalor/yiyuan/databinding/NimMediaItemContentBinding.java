/*
 * Wraps the media item layout, whose root is itself an ImageView, so rootImage and contentImage
 * refer to the same view object. inflate builds the layout without attaching it, optionally adds
 * it to the container, and then bind casts the root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class NimMediaItemContentBinding implements ViewBinding {
  @NonNull
  public final ImageView rootImage;

  @NonNull
  public final ImageView contentImage;

  public NimMediaItemContentBinding(@NonNull ImageView rootImage,
      @NonNull ImageView contentImage) {
    this.rootImage = rootImage;
    this.contentImage = contentImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static NimMediaItemContentBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException named rootView, and a root that is not an
    // ImageView fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView contentImage = (ImageView) rootView;

    return new NimMediaItemContentBinding((ImageView) rootView, contentImage);
  }

  @NonNull
  public static NimMediaItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.nim_media_item_content, container, false);
    // The view is added by hand after inflating with false, so container must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      container.addView(rootView);
    }
    return bind(rootView);
  }
}
