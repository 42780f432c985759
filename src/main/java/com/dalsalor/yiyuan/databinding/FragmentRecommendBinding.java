/*
 * Gives typed access to the fragment_recommend layout. It holds two nested bindings,
 * NewFishBinding and OldFishBinding, for the views with IDs newfish and oldfish. inflate creates
 * the layout and calls bind. bind finds each included view and wraps it with the nested binding's
 * own bind, then looks up refreshLayout and rv_list. The RelativeLayout root is stored as both
 * rootView and containerLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final NewFishBinding newFish;

  @NonNull
  public final OldFishBinding oldFish;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  public FragmentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull NewFishBinding newFish, @NonNull OldFishBinding oldFish,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout containerLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.newFish = newFish;
    this.oldFish = oldFish;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the layout root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The null check only covers the included view itself. NewFishBinding.bind then does its own
      // lookups inside that view, and what it does on failure is up to that class.
      id = R.id.newfish;
      View newfish = rootView.findViewById(id);
      if (newfish == null) {
        break missingId;
      }
      NewFishBinding newFish = NewFishBinding.bind(newfish);

      id = R.id.oldfish;
      View oldfish = rootView.findViewById(id);
      if (oldfish == null) {
        break missingId;
      }
      OldFishBinding oldFish = OldFishBinding.bind(oldfish);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before rv_list is checked.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // containerLayout fills both the first and fifth constructor arguments, so rootView and
      // containerLayout end up holding the same object.
      return new FragmentRecommendBinding(containerLayout, newFish, oldFish,
          refreshLayout, containerLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
