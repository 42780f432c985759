/*
 * Wraps a layout with two required views, a ViewGroup order_layout and a RecyclerView. inflate
 * creates the tree and optionally adds it to a parent, and bind resolves both ids once. bind
 * returns a binding with final fields or throws naming the first missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * Views of the search preview page: the tag row and the result list.
 */
public final class FShowpreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewGroup orderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FShowpreBinding(@NonNull View rootView, @NonNull ViewGroup orderLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.orderLayout = orderLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FShowpreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FShowpreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent the root gets layout params built from it; with null the root's XML layout
    // params are not applied until some caller adds it to a parent.
    View root = inflater.inflate(R.layout.f_showpre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FShowpreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // order_layout is checked before recycler_view, so if both are absent the error names
      // order_layout.
      id = R.id.order_layout;
      ViewGroup orderLayout = (ViewGroup) rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FShowpreBinding(rootView, orderLayout, recyclerView);
    }
    // The id still holds whichever lookup broke out of the block, so the message points at that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
