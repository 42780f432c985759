/*
 * Exposes a LinearLayout as the ViewBinding root; getRoot returns whatever was last assigned to
 * the public, non-final rootView field.
 */
package com.dalsalor.yiyuan.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecommendBannerBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
