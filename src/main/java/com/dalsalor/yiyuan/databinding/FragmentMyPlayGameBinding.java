/*
 * Wraps the views of a layout with a ConstraintLayout root, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree and delegates to bind. bind resolves each child by
 * id and throws a NullPointerException naming the first child it cannot find.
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

import com.norteria.yiyuan.overseas.R;

public final class FragmentMyPlayGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loadRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContent;

  public FragmentMyPlayGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loadRecyclerView, @NonNull SwipeRefreshLayout swipeContent) {
    this.rootView = rootView;
    this.loadRecyclerView = loadRecyclerView;
    this.swipeContent = swipeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent only on request, which keeps bind's
    // input the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlayGameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of the block leaves in id the
    // view that was missing.
    missingId: {
      id = R.id.load_recycler_view;
      RecyclerView loadRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (loadRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_content;
      SwipeRefreshLayout swipeContent = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type ends in a
      // ClassCastException instead of the missing-view error.
      return new FragmentMyPlayGameBinding((ConstraintLayout) rootView, loadRecyclerView,
          swipeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
