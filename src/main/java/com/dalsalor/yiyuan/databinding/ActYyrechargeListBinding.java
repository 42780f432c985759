/*
 * Exposes the empty view, the paged list and the refresh container of the act_yyrecharge_list
 * layout with its root. bind resolves the three ids in turn and throws a NullPointerException
 * naming the first that is absent, so an instance always holds non-null views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.norteria.yiyuan.overseas.R;

/**
 * Views of the recharge record screen: the paged list, its refresh layout and the empty view.
 */
public final class ActYyrechargeListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View emptyLayout;

  /**
   * A LoadRecyclerView found under the id list; a plain RecyclerView at that id in this layout
   * fails the cast in bind.
   */
  @NonNull
  public final LoadRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActYyrechargeListBinding(@NonNull View rootView, @NonNull View emptyLayout, @NonNull LoadRecyclerView list, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYyrechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYyrechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and only when asked; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.act_yyrecharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYyrechargeListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns on success; any null lookup breaks out with id set to that lookup.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.list;
      LoadRecyclerView list = (LoadRecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActYyrechargeListBinding(rootView, emptyLayout, list, refreshLayout);
    }
    // Only reachable by a break, so the resource name reported is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
