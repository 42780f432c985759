/*
 * Looks up the empty view, the paged list and its swipe-refresh container in an inflated
 * act_xiaohaojilu tree and exposes them with the root. inflate builds the tree and delegates to
 * bind, which checks each id in turn and returns an instance only when all three are found.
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
 * Views of the small-account recycling record screen: the paged list, its refresh layout and the empty view.
 */
public final class ActXiaohaojiluBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final LoadRecyclerView xhhsList;

  @NonNull
  public final SwipeRefreshLayout xhhsRefreshLayout;

  private ActXiaohaojiluBinding(@NonNull View rootView, @NonNull View emptyLayout, @NonNull LoadRecyclerView xhhsList, @NonNull SwipeRefreshLayout xhhsRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.xhhsList = xhhsList;
    this.xhhsRefreshLayout = xhhsRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXiaohaojiluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXiaohaojiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout parameters; the root is attached below, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_xiaohaojilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXiaohaojiluBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order and the block is left at the first one not found; a view
    // found under the right id but of another type makes the cast throw ClassCastException
    // instead.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.xhhs_list;
      LoadRecyclerView xhhsList = (LoadRecyclerView) rootView.findViewById(id);
      if (xhhsList == null) {
        break missingId;
      }

      id = R.id.xhhs_refreshLayout;
      SwipeRefreshLayout xhhsRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (xhhsRefreshLayout == null) {
        break missingId;
      }

      return new ActXiaohaojiluBinding(rootView, emptyLayout, xhhsList, xhhsRefreshLayout);
    }
    // Reached only by a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
