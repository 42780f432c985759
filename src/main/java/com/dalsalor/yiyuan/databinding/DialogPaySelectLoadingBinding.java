/*
 * Binds the pay-select loading layout: a LinearLayout root with one required ProgressBar.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

/**
 * A view binding for a layout resource.
 */
public final class DialogPaySelectLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The progress bar is passed in but not kept; only the root is exposed.
   */
  public DialogPaySelectLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelectLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySelectLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R, while the loading id comes from the imported picture
    // library R. The lookup finds the bar only if that id matches the one in the layout.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.dialog_pay_select_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySelectLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new DialogPaySelectLoadingBinding((LinearLayout) rootView, loading);
    }
    // With a single lookup, a failure always names the loading id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
