/*
 * Holds the two text views of the login-problem dialog, found by id under a FrameLayout root.
 * Creating the binding throws as soon as either view is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * A view binding for a layout resource.
 */
public final class DialogLoginproblemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView goGetAccount;

  @NonNull
  public final TextView noPwd;

  public DialogLoginproblemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView goGetAccount, @NonNull TextView noPwd) {
    this.rootView = rootView;
    this.goGetAccount = goGetAccount;
    this.noPwd = noPwd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginproblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginproblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind always receives the
    // layout root rather than the parent. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loginproblem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginproblemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the missing id. For example, a missing no_pwd is reported by that name, not as
    // go_get_account.
    missingId: {
      id = R.id.go_get_account;
      TextView goGetAccount = rootView.findViewById(id);
      if (goGetAccount == null) {
        break missingId;
      }

      id = R.id.no_pwd;
      TextView noPwd = rootView.findViewById(id);
      if (noPwd == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new DialogLoginproblemBinding((FrameLayout) rootView, goGetAccount, noPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
