/*
 * View binding for item_web_topic. It finds the web view by id under a RelativeLayout root, and
 * fails with the id's resource name when that view is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.norteria.yiyuan.overseas.R;

public final class ItemWebTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  public ItemWebTopicBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added explicitly when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_web_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebTopicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the failing id in id. Breaking out skips the constructor and reaches
    // the error path, which reports that id.
    missingId: {
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemWebTopicBinding((RelativeLayout) rootView, webView);
    }
    // getResourceName gives the full package:type/entry name of the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
