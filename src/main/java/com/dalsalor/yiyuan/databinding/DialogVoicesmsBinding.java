/*
 * Wraps a dialog layout with two required plain views, a cancel and an ok button, looked up once.
 * Both inflate overloads lead to bind, which checks the ids in order and throws on the first
 * absent one. The returned binding exposes both views as final fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * Views of the voice-code dialog: its cancel and confirm buttons.
 */
public final class DialogVoicesmsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View okButton;

  private DialogVoicesmsBinding(@NonNull View rootView, @NonNull View cancelButton, @NonNull View okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicesmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicesmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params without attaching; addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voicesms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicesmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cancel is checked first, so if both views are absent the error names cancel_button.
      id = R.id.cancel_button;
      View cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      View okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // Both views are typed View, so any view class under these ids is accepted.
      return new DialogVoicesmsBinding(rootView, cancelButton, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
