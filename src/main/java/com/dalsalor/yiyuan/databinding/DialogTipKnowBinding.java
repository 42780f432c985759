/*
 * Binds the dialog_tip_know layout to a binding that exposes its ConstraintLayout root and the
 * tv_know view as knowButton. inflate creates the tree, attaches it only on request, and hands it
 * to bind, which requires title, tv_content, tv_know and view_line to exist, checked in that
 * order. The first missing one ends bind with a NullPointerException naming its id, and only
 * tv_know of the four is kept by the constructor.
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

public final class DialogTipKnowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView knowButton;

  public DialogTipKnowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView tvContent, @NonNull TextView tvKnow, @NonNull View viewLine) {
    this.rootView = rootView;
    // tvKnow is the one child stored; the other constructor arguments are dropped after bind has
    // checked that they exist.
    this.knowButton = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // place the root is attached.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.dialog_tip_know, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipKnowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.norteria.yiyuan.overseas.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.tv_know;
      TextView tvKnow = rootView.findViewById(com.norteria.yiyuan.overseas.R.id.tv_know);
      if (tvKnow == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.view_line;
      View viewLine = rootView.findViewById(com.norteria.yiyuan.overseas.R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogTipKnowBinding((ConstraintLayout) rootView, title, tvContent, tvKnow,
          viewLine);
    }
    // For example, if title and tv_content are found but tv_know is missing, the block breaks at
    // the third check and the message names tv_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
