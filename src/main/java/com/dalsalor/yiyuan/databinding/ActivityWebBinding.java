/*
 * Holds references to the web screen's views: a DWebView, a title layout, a progress bar and a
 * frame layout. progressBar and videoContainer are second names for progressbar and flVideo.
 * inflate inflates the layout and hands its root to bind, which finds each view by id and throws,
 * naming the first one missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

import wendu.dsbridge.DWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final DWebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout videoContainer;

  public ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ProgressBar progressbar, @NonNull TitleLayout titleLayout,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.progressbar = progressbar;
    this.titleLayout = titleLayout;
    this.webView = webView;
    // Assigned after the originals, so each alias holds the same view object.
    this.progressBar = this.progressbar;
    this.videoContainer = this.flVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind casts to
    // RelativeLayout; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, flVideo, progressbar, titleLayout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
