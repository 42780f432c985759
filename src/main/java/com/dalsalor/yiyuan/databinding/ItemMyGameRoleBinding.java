/*
 * Holds the two TextViews of the item_my_game_role layout, whose root must be a ConstraintLayout.
 * inflate creates the layout and passes the root to bind, which checks the description view and
 * then the name view and throws naming the first id it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ItemMyGameRoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  public ItemMyGameRoleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyGameRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView, so parent is required only when attachToParent is true.
    // The inflater still receives it to build fitting layout params.
    View root = inflater.inflate(R.layout.item_my_game_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root of another type fails the cast with a
      // ClassCastException.
      return new ItemMyGameRoleBinding((ConstraintLayout) rootView, tvDescription, tvName);
    }
    // The failing id is still held in id, because each lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
