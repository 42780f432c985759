/*
 * Inflates the item_loading layout, or wraps a view already inflated from it, and holds the root,
 * a progress view typed as plain View and the status TextView. All construction goes through bind,
 * which resolves both ids before calling the private constructor. Every field of a returned holder
 * is therefore non-null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The loading row at the end of a list: a spinner and its status text.
 */
public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as View, so ProgressBar methods need a cast by the caller.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView tvStatus;

  private ItemLoadingBinding(@NonNull View rootView, @NonNull View progressBar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters but not attached, so the returned view is
    // the row root that bind searches from.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // The cast makes bind throw ClassCastException, not the missing-view exception, if tv_status
      // is some other kind of view.
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemLoadingBinding(rootView, progressBar, tvStatus);
    }
    // A missing status view is reported by a name ending in id/tv_status rather than by its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
