/*
 * Binds the dialog_tip_channel_fee_des layout, whose root must be a ConstraintLayout, to a binding
 * that exposes only that root. bind still requires title and tv_content to be present, checking
 * them in that order, and throws a NullPointerException naming the first missing id. The
 * constructor accepts both views but keeps neither.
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

public final class DialogTipChannelFeeDesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogTipChannelFeeDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull TextView tvContent) {
    // Only the root is stored, so the text views are reached through getRoot.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipChannelFeeDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipChannelFeeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.dialog_tip_channel_fee_des,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipChannelFeeDesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Reaching this line means both lookups succeeded; a root of another type fails the cast
      // with ClassCastException.
      return new DialogTipChannelFeeDesBinding((ConstraintLayout) rootView, title, tvContent);
    }
    // id names whichever of title or tv_content was looked up last, which is the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
