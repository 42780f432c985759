/*
 * Gives typed access to the activity_bind_game_account layout. bind requires both a
 * FragmentContainerView with id main_fragment and a TitleLayout with id titleLayout. It throws
 * with the first missing id's resource name, and exposes titleLayout alongside the
 * ConstraintLayout root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityBindGameAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityBindGameAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mainFragment, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_game_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindGameAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // main_fragment is checked first, so if both views are missing the error names main_fragment.
    missingId: {
      id = R.id.main_fragment;
      FragmentContainerView mainFragment = (FragmentContainerView) rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = (TitleLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityBindGameAccountBinding((ConstraintLayout) rootView, mainFragment,
          titleLayout);
    }
    // The exception text carries the resource name of the id that was last looked up and found
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
