/*
 * View binding for the gift tip dialog layout. bind checks that a title text view, a tv_know text
 * view and a view_line view exist under the ConstraintLayout root, and the binding keeps the root
 * and the tv_know text view as fields.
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
import androidx.work.R;

public final class DialogGiftTipKnowBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView knowTextView;

  public DialogGiftTipKnowBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView titleTextView, @NonNull TextView knowTextView,
                                   @NonNull View viewLine) {
    this.rootView = rootView;
    this.knowTextView = knowTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftTipKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftTipKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the app's own R through its qualified name, because the R imported
    // in this file is androidx.work.R.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.dialog_gift_tip_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftTipKnowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title id is taken from the imported androidx.work.R, while tv_know and view_line below
      // are taken from the app's own R through the qualified name.
      id = R.id.title;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.tv_know;
      TextView knowTextView = (TextView) rootView.findViewById(id);
      if (knowTextView == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogGiftTipKnowBinding((ConstraintLayout) rootView, titleTextView, knowTextView,
          viewLine);
    }
    // id holds the value in use when the block was left, so the message names the first of title,
    // tv_know and view_line that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
