/*
 * Exposes a CardView as the ViewBinding root; getRoot returns whatever was last assigned to the
 * public, non-final rootView field.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemRecommendHalfActiveBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
