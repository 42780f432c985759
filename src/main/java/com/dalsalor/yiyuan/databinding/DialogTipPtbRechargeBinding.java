/*
 * Binds the dialog_tip_ptb_recharge layout, rooted in a ConstraintLayout, to a binding that
 * exposes tv_know as knowButton. bind looks up tv_know, tv_one, tv_three, tv_two and view_space in
 * that order, so tv_three is checked before tv_two, and all five must exist. The constructor keeps
 * only tv_know and the root, and a missing view makes bind throw a NullPointerException naming the
 * first id that failed.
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

import com.norteria.yiyuan.overseas.R;

public final class DialogTipPtbRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView knowButton;

  public DialogTipPtbRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvKnow, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull View viewSpace) {
    this.rootView = rootView;
    // tvOne, tvTwo, tvThree and viewSpace are required by bind but not kept in fields.
    this.knowButton = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipPtbRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipPtbRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachment, when asked for, is the addView call below.
    View root = inflater.inflate(R.layout.dialog_tip_ptb_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipPtbRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(R.id.tv_know);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      // tv_three is looked up before tv_two, so when both are missing the error names tv_three.
      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(R.id.view_space);
      if (viewSpace == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogTipPtbRechargeBinding((ConstraintLayout) rootView, tvKnow, tvOne, tvThree,
          tvTwo, viewSpace);
    }
    // This line is reached only after a break, with id set to the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
