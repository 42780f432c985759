/*
 * Exposes a ConstraintLayout through the ViewBinding getRoot method; rootView is public and
 * non-final, so getRoot returns whatever was last assigned to it.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActFacebookLoginTestBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
