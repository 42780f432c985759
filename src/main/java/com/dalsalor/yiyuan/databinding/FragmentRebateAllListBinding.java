/*
 * Gives typed access to the fragment_rebate_all_list layout. inflate creates the layout and passes
 * its root to bind. bind checks ll_empty, refreshLayout and rv_list in that order, and the first
 * one not found is named in a NullPointerException. The root is cast to RelativeLayout only after
 * all three are found. Only the root, the SwipeRefreshLayout and the RecyclerView are kept in
 * fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class FragmentRebateAllListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  public FragmentRebateAllListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebateAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind sees its own root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_rebate_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebateAllListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_empty must exist for bind to succeed, even though the built binding keeps no field for
      // it.
      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type throws ClassCastException only when every
      // required child is present.
      return new FragmentRebateAllListBinding((RelativeLayout) rootView, llEmpty, refreshLayout,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
