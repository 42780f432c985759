/*
 * Binds the dialog_tip_bind_success layout, rooted in a ConstraintLayout, to a binding that
 * exposes only its tv_know view, as knowButton. bind checks four children in order (title,
 * tv_content, tv_know and view_line) and requires all of them to exist, yet the constructor keeps
 * just tv_know alongside the root. Any missing child ends bind with a NullPointerException naming
 * the first absent id.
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

public final class DialogTipBindSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView knowButton;

  public DialogTipBindSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull TextView tvContent, @NonNull TextView tvKnow,
      @NonNull View viewLine) {
    this.rootView = rootView;
    // Only tvKnow is kept; title, tvContent and viewLine are accepted but not stored, so reaching
    // them needs getRoot and findViewById.
    this.knowButton = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below when it is
    // true.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.dialog_tip_bind_success,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBindSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This title id comes from the androidx.work R class imported at the top, while the later
      // ids use the app's own R class.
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

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogTipBindSuccessBinding((ConstraintLayout) rootView, title, tvContent, tvKnow,
          viewLine);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
