/*
 * Wraps a list layout with three required views: an empty-state view, its TextView and a
 * RecyclerView. inflate builds the tree and optionally attaches it, then bind resolves the three
 * ids once in order. bind returns a binding whose final fields hold them, or throws naming the
 * first id that is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * Views of one voucher list page: the list and the empty view with its text.
 */
public final class FSubvoucheBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  private FSubvoucheBinding(@NonNull View rootView, @NonNull View emptyLayout, @NonNull TextView emptyText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FSubvoucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSubvoucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.f_subvouche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSubvoucheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_layout is typed as a plain View, so any view class works here, while empty_text must
      // be a TextView.
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      // A view of another type under empty_text throws ClassCastException rather than the
      // missing-view error.
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // Checked last; if only this view is absent the message names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FSubvoucheBinding(rootView, emptyLayout, emptyText, recyclerView);
    }
    // The id holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
