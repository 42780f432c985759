/*
 * View binding for item_web_full, whose root view is itself the content layout. Both fields
 * therefore hold the same ConstraintLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ItemWebFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ItemWebFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent's layout params but never attached by the inflater.
    // When attachToParent is true it is added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_web_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebFullBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException named after the parameter when bind is called with null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the content layout. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    return new ItemWebFullBinding((ConstraintLayout) rootView, contentLayout);
  }
}
