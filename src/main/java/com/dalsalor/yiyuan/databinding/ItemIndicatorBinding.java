/*
 * Inflates the item_indicator layout, or wraps an existing view inflated from it, and exposes the
 * root and the two views with ids v_select and v_unselect. Both inflate overloads funnel into
 * bind, so the id lookups and the failure on a missing view happen in one place. The holder keeps
 * no further state, and which of the two views is visible is left to the caller.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One banner indicator: the selected and the unselected mark, one of them shown.
 */
public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View selectView;

  @NonNull
  public final View unselectView;

  private ItemIndicatorBinding(@NonNull View rootView, @NonNull View selectView, @NonNull View unselectView) {
    this.rootView = rootView;
    this.selectView = selectView;
    this.unselectView = unselectView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The manual addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, v_select first. id keeps the last id tried, so if both views are
    // missing the message names v_select.
    missingId: {
      id = R.id.v_select;
      View selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.v_unselect;
      View unselectView = rootView.findViewById(id);
      if (unselectView == null) {
        break missingId;
      }

      return new ItemIndicatorBinding(rootView, selectView, unselectView);
    }
    // getResourceName gives the package:type/entry form, so the error shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
