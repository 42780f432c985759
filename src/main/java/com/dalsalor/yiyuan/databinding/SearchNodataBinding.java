/*
 * Wraps the no-results row. No child view is looked up by id, so the binding holds only the
 * inflated root.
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
 * The row a search shows when nothing matches.
 */
public final class SearchNodataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SearchNodataBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout params.
    // The view is then added by hand only when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNodataBinding bind(@NonNull View rootView) {
    // This check runs despite the annotation and fails with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SearchNodataBinding(rootView);
  }
}
