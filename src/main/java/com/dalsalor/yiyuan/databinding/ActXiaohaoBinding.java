/*
 * Finds the layout's single required view, the empty view, in an inflated act_xiaohao tree and
 * wraps it with its root; bind throws when it is absent.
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
 * Views of the small-accounts screen; the account rows are added into its list by id.
 */
public final class ActXiaohaoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View empty;

  private ActXiaohaoBinding(@NonNull View rootView, @NonNull View empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXiaohaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXiaohaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the parent's layout parameters on
    // the root; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_xiaohao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXiaohaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      return new ActXiaohaoBinding(rootView, empty);
    }
    // id still holds the id whose lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
