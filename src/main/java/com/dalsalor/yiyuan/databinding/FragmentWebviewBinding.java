/*
 * View binding for a layout whose root is a ConstraintLayout holding one DWebView with ID web.
 * inflate builds the tree and hands it to bind, which looks up the web view and throws if it is
 * absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

import wendu.dsbridge.DWebView;

public final class FragmentWebviewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DWebView web;

  public FragmentWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull DWebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always receives the
    // layout root rather than the parent; a null parent with attachToParent true would throw on
    // addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web;
      DWebView web = (DWebView) rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((ConstraintLayout) rootView, web);
    }
    // The message carries the ID's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
