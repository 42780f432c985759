/*
 * Inflates or wraps a layout and looks up its two required views, an empty view and a
 * RecyclerView, once, so callers use the fields instead of calling findViewById again. Every
 * inflate overload ends in bind, which either returns a binding that holds the root and both views
 * or throws if an id is missing. The binding never changes after construction.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * Views of the download manager screen: the task list and the empty view.
 */
public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rvDownload;

  private ActivityDownloadBinding(@NonNull View rootView, @NonNull View emptyView, @NonNull RecyclerView rvDownload) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvDownload = rvDownload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, and the view is added separately only when asked. That means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found. For
    // example, if only the empty view exists, the message names rv_download.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_download;
      RecyclerView rvDownload = (RecyclerView) rootView.findViewById(id);
      if (rvDownload == null) {
        break missingId;
      }

      return new ActivityDownloadBinding(rootView, emptyView, rvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
