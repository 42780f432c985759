/*
 * Binds an already inflated LinearLayout that holds one ImageView and one TextView. Callers pass
 * the root to bind, which requires both ids and otherwise throws a NullPointerException naming the
 * missing one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class NewGameSubAttentionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView attionHeat;

  @NonNull
  public final TextView attionTv;

  public NewGameSubAttentionBinding(@NonNull LinearLayout rootView, @NonNull ImageView attionHeat,
      @NonNull TextView attionTv) {
    this.rootView = rootView;
    this.attionHeat = attionHeat;
    this.attionTv = attionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks attion_heat first and attion_tv second. A root missing both reports attion_heat.
   */
  @NonNull
  public static NewGameSubAttentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.attion_heat;
      ImageView attionHeat = rootView.findViewById(id);
      if (attionHeat == null) {
        break missingId;
      }

      id = R.id.attion_tv;
      TextView attionTv = rootView.findViewById(id);
      if (attionTv == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A wrong root type therefore surfaces as a
      // ClassCastException rather than as a missing-view error.
      return new NewGameSubAttentionBinding((LinearLayout) rootView, attionHeat, attionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
