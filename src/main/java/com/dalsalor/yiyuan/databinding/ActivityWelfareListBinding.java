/*
 * Binds the welfare-list layout, whose root is a ConstraintLayout, to three child views: a
 * swipe-to-refresh container, a list and a title bar. inflate builds the view tree and passes its
 * root to bind, which checks each child ID in turn and either returns the binding or throws with
 * the name of the first missing ID.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityWelfareListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityWelfareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attach is false here; when
    // attachToParent is true the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_welfare_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order refreshLayout, rv_list, titleLayout; if both the first and last
    // were missing, only refreshLayout would be reported.
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityWelfareListBinding((ConstraintLayout) rootView, refreshLayout, rvList,
          titleLayout);
    }
    // id still holds the ID that failed, so the exception names exactly that view, for example one
    // ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
