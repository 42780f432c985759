/*
 * Gives typed access to the activity_bindphone layout. inflate builds the layout, and bind looks
 * up eight required children in a fixed order, throwing with the resource name of the first one
 * missing. The constructor stores all eight as final fields and adds two alias fields.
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

public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView ok;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView voice;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final TextView confirm;

  public ActivityBindphoneBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView ok, @NonNull EditText phone, @NonNull TextView send, @NonNull TextView tip,
      @NonNull TitleLayout title, @NonNull TextView tvAreaCode, @NonNull TextView voice) {
    this.rootView = rootView;
    this.code = code;
    this.ok = ok;
    this.phone = phone;
    this.send = send;
    this.tip = tip;
    this.title = title;
    this.tvAreaCode = tvAreaCode;
    this.voice = voice;
    // areaCode and tvAreaCode hold one TextView, and confirm and ok hold another, so a change made
    // through either name affects the same view.
    this.areaCode = this.tvAreaCode;
    this.confirm = this.ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root's layout params for it. addView
    // then attaches once and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out with id still naming that view. For example, with tip and voice
    // both missing, the message names tip, the fifth lookup, because voice is eighth.
    missingId: {
      id = R.id.code;
      EditText code = (EditText) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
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
      // The view under this id must be a TitleLayout; another class fails with a
      // ClassCastException instead of the missing-view error.
      TitleLayout title = (TitleLayout) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = (TextView) rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voice = (TextView) rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBindphoneBinding((LinearLayout) rootView, code, ok, phone, send, tip,
          title, tvAreaCode, voice);
    }
    // The resource name of the missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
