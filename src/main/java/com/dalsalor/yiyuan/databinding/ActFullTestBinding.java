/*
 * Serves a ConstraintLayout as the ViewBinding root; getRoot returns the current value of the
 * public, reassignable rootView field.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActFullTestBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
