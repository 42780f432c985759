/*
 * View binding for the community dialog layout, whose FrameLayout root holds an
 * InterceptParentLayout and a NestedScrollWebView. inflate builds the layout and bind looks up
 * both children, throwing a NullPointerException that names the first missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.InterceptParentLayout;
import com.dalsalor.yiyuan.main.web.NestedScrollWebView;
import com.norteria.yiyuan.overseas.R;

public final class DialogCommunityBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final InterceptParentLayout interceptLayout;

  @NonNull
  public final NestedScrollWebView webView;

  /**
   * Refers to the same object as webView, so both names reach one NestedScrollWebView.
   */
  @NonNull
  public final NestedScrollWebView web;

  public DialogCommunityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
                                 @NonNull InterceptParentLayout interceptLayout,
                                 @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.interceptLayout = interceptLayout;
    this.webView = webView;
    this.web = this.webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument form is offered here; pass null and false for an unattached root,
    // and a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as frameLayout, so rootView and frameLayout are the same object;
      // the cast throws if the layout root is not a FrameLayout.
      FrameLayout frameLayout = (FrameLayout) rootView;
      id = R.id.intercept_layout;
      InterceptParentLayout interceptLayout = (InterceptParentLayout) rootView.findViewById(id);
      if (interceptLayout == null) {
        break missingId;
      }

      id = R.id.web;
      NestedScrollWebView webView = (NestedScrollWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogCommunityBinding((FrameLayout) rootView, frameLayout, interceptLayout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
