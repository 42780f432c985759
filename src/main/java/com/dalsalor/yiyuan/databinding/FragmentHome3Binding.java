/*
 * Wraps the third home layout, whose only referenced view is its FrameLayout root. inflate creates
 * the layout unattached and adds it to the parent when asked, and bind checks the root for null
 * before casting it.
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

public final class FragmentHome3Binding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  public FragmentHome3Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new FragmentHome3Binding((FrameLayout) rootView);
  }
}
