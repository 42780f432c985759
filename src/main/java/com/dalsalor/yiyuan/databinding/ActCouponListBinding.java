/*
 * Binds the act_coupon_list layout, whose root is a LinearLayout, and exposes an empty-state
 * container and a LoadRecyclerView under two names each. inflate creates the tree and delegates to
 * bind. bind requires the empty, list and titleLayout ids to be present, checked in that order,
 * before it constructs the binding; a missing one ends in a NullPointerException that names it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActCouponListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LoadRecyclerView list;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LoadRecyclerView voucherList;

  public ActCouponListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull LoadRecyclerView list, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    // emptyView and voucherList hold the same objects as empty and list, so either name reaches
    // the same view.
    this.emptyView = empty;
    this.voucherList = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCouponListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id left at that view's resource, which the lines after
    // the block turn into the exception message.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      LoadRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout; otherwise a ClassCastException is
      // thrown here rather than the missing-view error.
      return new ActCouponListBinding((LinearLayout) rootView, empty, list, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
