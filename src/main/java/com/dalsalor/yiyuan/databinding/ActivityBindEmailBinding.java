/*
 * Gives typed access to the activity_bind_email layout. inflate builds the layout, and bind looks
 * up six required children in a fixed order, throwing with the resource name of the first one
 * missing. Otherwise it passes them to the constructor, which keeps them in final fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView send;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final EditText etEmail;

  public ActivityBindEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull EditText email, @NonNull TextView ok, @NonNull TextView send, @NonNull TextView tip,
      @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.code = code;
    this.email = email;
    this.ok = ok;
    this.send = send;
    this.title = title;
    // etEmail is the same EditText as email, so either name reads or edits one field.
    this.etEmail = this.email;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out with id still set. For example, if ok and send are both missing,
    // the error names ok because it is checked third and send fourth.
    missingId: {
      id = R.id.code;
      EditText code = (EditText) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The view declared with id et_email is the one stored as email.
      EditText email = (EditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = (TextView) rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      // The view under this id must be a TitleLayout, or the cast throws before any null check.
      TitleLayout title = (TitleLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBindEmailBinding((LinearLayout) rootView, code, email, ok, send, tip,
          title);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
