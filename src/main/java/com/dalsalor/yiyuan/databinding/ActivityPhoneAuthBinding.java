/*
 * Binds the phone-auth layout, whose root is a ConstraintLayout. inflate creates the tree from the
 * app's activity_phone_auth layout, optionally attaches it, and passes it to bind. bind requires
 * one view, a LoadinIMG found under the loading id. It throws a NullPointerException with that
 * id's resource name if the view is absent, and otherwise wraps the root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.luck.picture.lib.R;

public final class ActivityPhoneAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityPhoneAuthBinding(@NonNull ConstraintLayout rootView, @NonNull LoadinIMG loading) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the imported R belongs to the picture library. That
    // imported R supplies the loading id used in bind.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.activity_phone_auth, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      LoadinIMG loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new ActivityPhoneAuthBinding((ConstraintLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
