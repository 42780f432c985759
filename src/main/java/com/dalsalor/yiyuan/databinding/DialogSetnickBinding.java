/*
 * Binds the dialog_setnick layout to typed view references. inflate creates the views, and bind
 * finds five children by id in a fixed order before building the binding. The constructor keeps
 * three of them through renamed fields: the no view becomes cancelButton, ok becomes okButton, and
 * content is exposed both as content and as input. The first lookup that returns null ends bind
 * with a NullPointerException that carries the resource name of that id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wendu.dsbridge.R;

public final class DialogSetnickBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final EditText input;

  public DialogSetnickBinding(@NonNull FrameLayout rootView, @NonNull EditText content,
      @NonNull View line, @NonNull TextView no, @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    // The view found under the no id is published as cancelButton; there is no field called no.
    this.cancelButton = no;
    this.content = content;
    this.okButton = ok;
    // input and content refer to the same EditText.
    this.input = this.content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetnickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetnickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it is done by the addView call below, and
    // only when attachToParent is true.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.dialog_setnick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetnickBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.line;
      View line = rootView.findViewById(com.norteria.yiyuan.overseas.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.no;
      TextView no = rootView.findViewById(com.norteria.yiyuan.overseas.R.id.no);
      if (no == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.ok;
      TextView ok = rootView.findViewById(com.norteria.yiyuan.overseas.R.id.ok);
      if (ok == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(androidx.work.R.id.title);
      if (title == null) {
        break missingId;
      }

      // line and title must exist for bind to succeed, but the constructor stores neither of them.
      return new DialogSetnickBinding((FrameLayout) rootView, content, line, no, ok, title);
    }
    // id still holds the id of the lookup that failed, because each step writes id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
