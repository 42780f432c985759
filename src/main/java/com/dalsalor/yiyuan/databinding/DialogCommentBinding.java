/*
 * View binding for the comment dialog layout. It inflates the layout and looks up the commit
 * button and the comment edit text, then returns them with the ConstraintLayout root, or throws
 * with the name of the first view id it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class DialogCommentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etComment;

  public DialogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
                               @NonNull EditText etComment) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etComment = etComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added by hand only when requested, so the
    // returned root is always the inflated view itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view for
    // the exception below.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      return new DialogCommentBinding((ConstraintLayout) rootView, btnCommit, etComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
