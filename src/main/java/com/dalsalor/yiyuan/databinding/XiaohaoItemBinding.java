/*
 * Binds the xiaohao_item layout to final fields. inflate builds the view tree and always hands its
 * root to bind. bind looks up each required child by id and builds the binding, so callers read
 * the public fields instead of calling findViewById. If a child view is missing, bind fails at
 * once with a NullPointerException that names the absent id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class XiaohaoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hs;

  @NonNull
  public final TextView hskd;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView q;

  public XiaohaoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hs,
      @NonNull TextView hskd, @NonNull TextView name, @NonNull TextView q,
      @NonNull TextView tvHint, @NonNull TextView tvHint1) {
    this.rootView = rootView;
    this.hs = hs;
    this.hskd = hskd;
    this.name = name;
    this.q = q;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaohaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaohaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below attaches only on request. The
    // parent can still shape the layout params, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.xiaohao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaohaoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check, so breaking out leaves id holding the first
    // missing one. For example, if hskd is absent, name, q and the hints are never looked up and
    // the message names hskd. All six ids, including tv_hint and tv_hint1, must exist.
    missingId: {
      id = R.id.hs;
      TextView hs = rootView.findViewById(id);
      if (hs == null) {
        break missingId;
      }

      id = R.id.hskd;
      TextView hskd = rootView.findViewById(id);
      if (hskd == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = rootView.findViewById(id);
      if (q == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new XiaohaoItemBinding((LinearLayout) rootView, hs, hskd, name, q, tvHint, tvHint1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
