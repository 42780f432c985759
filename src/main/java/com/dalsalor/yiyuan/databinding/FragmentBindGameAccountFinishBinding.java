/*
 * Inflates the fragment_bind_game_account_finish layout, or wraps a view already inflated from it,
 * and holds the root and the one view with id btn_finish. Both inflate overloads end in bind, the
 * only place the id lookup happens, so a layout without btn_finish fails when the holder is
 * created rather than on first use.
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
 * Views of the last step of binding a game account: the finish button.
 */
public final class FragmentBindGameAccountFinishBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnFinish;

  private FragmentBindGameAccountFinishBinding(@NonNull View rootView, @NonNull View btnFinish) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindGameAccountFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindGameAccountFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the returned view stays the inflated
    // root. Attaching is done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bind_game_account_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindGameAccountFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_finish;
      View btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      return new FragmentBindGameAccountFinishBinding(rootView, btnFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
