/*
 * View binding for the gift copy dialog layout. It inflates a FrameLayout root and finds a code
 * text view and a copy text view, throwing a NullPointerException that names the first missing id.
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

import com.norteria.yiyuan.overseas.R;

public final class DialogGiftcopyBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView copyTextView;

  public DialogGiftcopyBinding(@NonNull FrameLayout rootView, @NonNull TextView codeTextView,
                                @NonNull TextView copyTextView) {
    this.rootView = rootView;
    this.codeTextView = codeTextView;
    this.copyTextView = copyTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftcopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftcopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added by hand, so a non-null parent is needed
    // only when attachToParent is true; the one-argument form passes null and false.
    View root = inflater.inflate(R.layout.dialog_giftcopy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftcopyBinding bind(@NonNull View rootView) {
    int id;
    // code is checked before copy, so if both are absent the message names code, because id still
    // holds it when the block is left.
    missingId: {
      id = R.id.code;
      TextView codeTextView = (TextView) rootView.findViewById(id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copyTextView = (TextView) rootView.findViewById(id);
      if (copyTextView == null) {
        break missingId;
      }

      return new DialogGiftcopyBinding((FrameLayout) rootView, codeTextView, copyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
