/*
 * Holds the loading layout's root and its single ImageView, found by id with no data variables.
 * Both inflate forms end in bind, which fails fast with a NullPointerException naming the id when
 * loading_view is absent.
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

/**
 * The loading animation view.
 */
public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loadingView;

  private LayoutLoadingBinding(@NonNull View rootView, @NonNull ImageView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets this layout's root, then adds it to
    // parent by hand when asked; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.loading_view;
      ImageView loadingView = (ImageView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new LayoutLoadingBinding(rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
