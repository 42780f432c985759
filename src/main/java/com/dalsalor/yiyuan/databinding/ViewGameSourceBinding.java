/*
 * Binds view_game_source and exposes the LinearLayout that carries the ll_root id as llRoot.
 * getRoot returns the inflated root view, which the binding holds separately from llRoot.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The score stars: the row the star images are added to.
 */
public final class ViewGameSourceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llRoot;

  private ViewGameSourceBinding(@NonNull View rootView, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Adding the view to the parent
    // happens in the next step when attachToParent is true, and that then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_game_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameSourceBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block, skipping the return. The code then reaches
    // the throw with id still set to the id that was not found, and resolves it to a resource name
    // for the message.
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      return new ViewGameSourceBinding(rootView, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
