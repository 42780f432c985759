/*
 * Gives typed access to the fragment_select_game_account layout. inflate creates the layout
 * unattached, attaches it if asked, and passes the root to bind. bind requires btn_no_bind,
 * recyclerView, tv_hint and tv_title, checking them in that order. It throws a
 * NullPointerException naming the first one missing. The ConstraintLayout root, the button and the
 * list are kept in fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class FragmentSelectGameAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNoBind;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSelectGameAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNoBind, @NonNull RecyclerView recyclerView, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNoBind = btnNoBind;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_select_game_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGameAccountBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the final error can name the exact missing view.
    int id;
    missingId: {
      id = R.id.btn_no_bind;
      Button btnNoBind = (Button) rootView.findViewById(id);
      if (btnNoBind == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // tv_hint and tv_title must exist for bind to succeed, although the binding stores no field
      // for either.
      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException only after all four children are found.
      return new FragmentSelectGameAccountBinding((ConstraintLayout) rootView, btnNoBind,
          recyclerView, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
