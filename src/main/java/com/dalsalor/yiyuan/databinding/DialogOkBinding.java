/*
 * Binds the OK dialog layout: five required views are found by id under a FrameLayout root. The no
 * and ok fields point at the same TextView objects as noButton and okButton, so either name
 * reaches one view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wendu.dsbridge.R;

/**
 * A view binding for a layout resource.
 */
public final class DialogOkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  public DialogOkBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull View line, @NonNull TextView noButton, @NonNull TextView okButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.line = line;
    this.noButton = noButton;
    this.okButton = okButton;
    this.title = title;
    // These are aliases, not copies; a listener set through ok lands on okButton.
    this.no = this.noButton;
    this.ok = this.okButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from the app's R class, because the imported R belongs to the
    // dsbridge library.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.dialog_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content id comes from the imported library R and the title id from androidx.work.R,
      // while line, no and ok use the app's R. Each lookup finds its view only if that constant
      // matches the id used in dialog_ok.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.no;
      TextView noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.ok;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogOkBinding((FrameLayout) rootView, content, line, noButton, okButton, title);
    }
    // id holds the last id tried, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
