/*
 * Binds the dialog_splash layout to a binding that exposes three text views. inflate builds the
 * view tree and passes its root to bind, which looks up content, no and ok in that order. The
 * views from the no and ok ids are exposed as cancelButton and okButton, while content keeps its
 * name. If any lookup returns null, bind stops there and throws a NullPointerException naming that
 * id, so a partly bound instance is never created.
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

public final class DialogSplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView okButton;

  public DialogSplashBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull TextView no, @NonNull TextView ok) {
    this.rootView = rootView;
    // The no and ok views are renamed here, so callers reach them only as cancelButton and
    // okButton.
    this.cancelButton = no;
    this.content = content;
    this.okButton = ok;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards only on request, which keeps
    // both inflate overloads ending in the same bind call.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.dialog_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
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

      // The root is cast to FrameLayout, so a different root type throws ClassCastException.
      return new DialogSplashBinding((FrameLayout) rootView, content, no, ok);
    }
    // For example, if content and no are found but ok is not, id was last set to the ok id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
