/*
 * Gives typed access to the code-entry layout: the EditText, four underline views and four digit
 * TextViews. Both inflate forms inflate R.layout.layout_phone_code detached, add it to the parent
 * if asked, and hand the root to bind. bind looks up all nine views and builds the binding only
 * when every one is found. The fields are final and set once, so a binding always refers to the
 * views it was bound to.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The four-digit code input: the hidden input, four digit texts and the line under each.
 */
public final class LayoutPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  /**
   * The arguments arrive in lookup order and are stored as given; nothing is checked here, because
   * bind has already made sure none is null.
   */
  private LayoutPhoneCodeBinding(@NonNull View rootView, @NonNull EditText etCode, @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneCodeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so the error path can name it.
    int id;
    // Lookups stop at the first miss. Example: if line3 is absent, et_code, line1 and line2 are
    // found, id is R.id.line3 when the break happens, and the message ends with line3's resource
    // name; the four TextViews are never searched.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = (TextView) rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = (TextView) rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = (TextView) rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = (TextView) rootView.findViewById(id);
      if (tvCode4 == null) {
        break missingId;
      }

      return new LayoutPhoneCodeBinding(rootView, etCode, line1, line2, line3, line4, tvCode1, tvCode2, tvCode3, tvCode4);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
