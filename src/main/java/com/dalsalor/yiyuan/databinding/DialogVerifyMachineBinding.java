/*
 * Wraps a layout whose single required view is a DWebView, found once by bind so callers reach it
 * through the web field. inflate builds the view tree and delegates to bind. bind throws if the id
 * is absent and otherwise returns a binding holding the root and the web view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;
import wendu.dsbridge.DWebView;

/**
 * Views of the human-verification dialog: the web page that runs the check.
 */
public final class DialogVerifyMachineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DWebView web;

  private DialogVerifyMachineBinding(@NonNull View rootView, @NonNull DWebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_verify_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyMachineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web;
      // The cast assumes the view with this id is a DWebView; a view of another type throws
      // ClassCastException instead of the missing-view error.
      DWebView web = (DWebView) rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      return new DialogVerifyMachineBinding(rootView, web);
    }
    // getResourceName gives the full package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
