/*
 * Gives typed access to the large-image viewer's views: a progress bar, a title layout, a save
 * text view and a CatchViewPage pager. bind checks five ids in order, taking loading and toolbar
 * from the imported picture library R class and the other three from the app's own R, and stops at
 * the first missing one. The constructor also fills two extra fields that point at views it
 * already holds.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.luck.picture.lib.R;

public final class NimActivityViewBigImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TitleLayout toolbar;

  @NonNull
  public final TextView tvSaveBigImage;

  @NonNull
  public final CatchViewPage veryImageViewpager;

  @NonNull
  public final TextView saveBigImageText;

  @NonNull
  public final TitleLayout titleLayout;

  public NimActivityViewBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loading, @NonNull TitleLayout toolbar,
      @NonNull TextView tvSaveBigImage, @NonNull CatchViewPage veryImageViewpager,
      @NonNull TextView veryImageViewpagerText) {
    this.rootView = rootView;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvSaveBigImage = tvSaveBigImage;
    this.veryImageViewpager = veryImageViewpager;
    // saveBigImageText is the same TextView as tvSaveBigImage, and titleLayout the same
    // TitleLayout as toolbar, so each pair refers to one view.
    this.saveBigImageText = this.tvSaveBigImage;
    this.titleLayout = this.toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the app's R, unlike the first two view ids looked up in bind.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.nim_activity_view_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityViewBigImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing id; the exception then
    // reports its resource name, for example very_image_viewpager's name if the pager is absent.
    missingId: {
      // R here is the imported library class, so loading and toolbar resolve to that library's
      // ids.
      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleLayout toolbar = (TitleLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.tv_save_big_image;
      TextView tvSaveBigImage = (TextView) rootView.findViewById(id);
      if (tvSaveBigImage == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.very_image_viewpager;
      CatchViewPage veryImageViewpager = (CatchViewPage) rootView.findViewById(id);
      if (veryImageViewpager == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.very_image_viewpager_text;
      TextView veryImageViewpagerText = (TextView) rootView.findViewById(id);
      if (veryImageViewpagerText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new NimActivityViewBigImageBinding((RelativeLayout) rootView, loading, toolbar,
          tvSaveBigImage, veryImageViewpager, veryImageViewpagerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
