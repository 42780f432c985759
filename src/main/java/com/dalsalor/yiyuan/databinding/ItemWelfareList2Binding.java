/*
 * Exposes a RelativeLayout held in a public, non-final field as the binding's root through
 * getRoot.
 */
package com.dalsalor.yiyuan.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWelfareList2Binding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
