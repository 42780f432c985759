/*
 * Binds the act_gift_main layout, whose root is a FrameLayout, and keeps only that root as a
 * field. bind checks that a view with the fragment id exists and throws a NullPointerException
 * naming that id otherwise. It then casts the root and constructs the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ActGiftMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActGiftMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGiftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.act_gift_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGiftMainBinding bind(@NonNull View rootView) {
    FrameLayout fragment = rootView.findViewById(R.id.fragment);
    if (fragment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast once and passed as both rootView and rootFrame, so both arguments are the
    // same FrameLayout; a root of another type fails here with ClassCastException.
    FrameLayout rootFrame = (FrameLayout) rootView;

    return new ActGiftMainBinding(rootFrame, fragment, rootFrame);
  }
}
