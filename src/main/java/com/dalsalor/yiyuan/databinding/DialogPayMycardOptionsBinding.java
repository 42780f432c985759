/*
 * Binds the dialog_pay_mycard_options layout. bind checks that the list, confirm, tip and title
 * views all exist under a ConstraintLayout root, then keeps only the list and the confirm text,
 * the latter under two names.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * A view binding for a layout resource.
 */
public final class DialogPayMycardOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView confirmText;

  /**
   * tvTip and tvTitle are accepted but not stored, so they cannot be reached through this binding.
   * confirmText and tvConfirm refer to one TextView.
   */
  public DialogPayMycardOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvConfirm, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.confirmText = this.tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayMycardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayMycardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view manually after a non-attaching inflate, so bind sees the layout root.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_pay_mycard_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayMycardOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tv_tip and tv_title are still required: a layout lacking either makes bind throw, even
      // though the binding keeps neither.
      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogPayMycardOptionsBinding((ConstraintLayout) rootView, rv, tvConfirm, tvTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
