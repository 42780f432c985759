/*
 * Gives typed access to the views of the fragment_new_vip layout. inflate builds the layout and
 * hands its root to bind, and callers with a root that is already inflated can call bind directly.
 * bind looks up each required child by ID and stops at the first one it cannot find. It builds the
 * binding only when all of them are found. The root itself has to be an ObservableScrollView.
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
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.ObservableScrollView;
import com.norteria.yiyuan.overseas.R;

public final class FragmentNewVipBinding implements ViewBinding {
  @NonNull
  public final ObservableScrollView rootScrollView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the same object as rootScrollView, because bind passes the root cast once for both
   * constructor arguments.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  public FragmentNewVipBinding(@NonNull ObservableScrollView rootScrollView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ObservableScrollView scrollView) {
    this.rootScrollView = rootScrollView;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind always gets the layout's own root and never
    // the parent, then attaches it by hand. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, if ll_empty is found but ll_top is not, the exception reports ll_top.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RelativeLayout refreshLayout = (RelativeLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      return new FragmentNewVipBinding(scrollView, llEmpty, llTop,
          refreshLayout, rvList, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
