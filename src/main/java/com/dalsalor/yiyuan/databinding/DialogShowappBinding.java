/*
 * Binds the dialog_showapp layout, whose root must be a FrameLayout, to a binding that exposes its
 * single ListView as list. inflate builds the tree without attaching, optionally adds it to the
 * parent, and then runs bind, which throws a NullPointerException naming the list id if that view
 * is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class DialogShowappBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView list;

  public DialogShowappBinding(@NonNull FrameLayout rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowappBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_showapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowappBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogShowappBinding((FrameLayout) rootView, list);
    }
    // With only one lookup, this line is reached only when list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
