/*
 * Wraps the newfish dialog layout: a FrameLayout root holding one DWebView, which bind requires
 * and throws for when absent.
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

import wendu.dsbridge.DWebView;

/**
 * A view binding for a layout resource.
 */
public final class DialogNewfishBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DWebView webView;

  public DialogNewfishBinding(@NonNull FrameLayout rootView, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewfishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewfishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflating keeps bind working on the layout root instead of on the
    // parent. With attachToParent true and a null parent, this throws.
    View root = inflater.inflate(R.layout.dialog_newfish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewfishBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure always reports the web id.
    missingId: {
      id = R.id.web;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new DialogNewfishBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
