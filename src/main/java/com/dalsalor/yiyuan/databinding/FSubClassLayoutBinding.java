/*
 * Wraps a page layout with four required views: a LoadRecyclerView list, a SwipeRefreshLayout and
 * two TextView tabs. bind resolves them in the order list, refresh layout, left tab, right tab,
 * and throws naming the first absent id. The inflate overloads differ only in whether a parent
 * supplies layout params and receives the view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.norteria.yiyuan.overseas.R;

/**
 * Views of a category page: the two sort tabs, the paged game list and its refresh layout.
 */
public final class FSubClassLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadRecyclerView listContent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tabLeft;

  @NonNull
  public final TextView tabRight;

  private FSubClassLayoutBinding(@NonNull View rootView, @NonNull LoadRecyclerView listContent, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tabLeft, @NonNull TextView tabRight) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.refreshLayout = refreshLayout;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FSubClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflater ignores the root's XML layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSubClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.f_sub_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSubClassLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_content;
      // The list is cast straight to LoadRecyclerView; a plain RecyclerView under this id would
      // throw ClassCastException rather than the missing-view error.
      LoadRecyclerView listContent = (LoadRecyclerView) rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_left;
      TextView tabLeft = (TextView) rootView.findViewById(id);
      if (tabLeft == null) {
        break missingId;
      }

      // The right tab is checked last, so its absence is reported only when the other three views
      // exist.
      id = R.id.tab_right;
      TextView tabRight = (TextView) rootView.findViewById(id);
      if (tabRight == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field of the new binding is non-null.
      return new FSubClassLayoutBinding(rootView, listContent, refreshLayout, tabLeft, tabRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
