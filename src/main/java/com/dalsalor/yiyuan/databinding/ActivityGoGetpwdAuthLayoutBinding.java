/*
 * Holds typed references to the views of the activity_go_getpwd_auth_layout layout, whose root
 * must be a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind,
 * which looks up every required view by id and then calls the constructor. bind can also be called
 * directly on a root that was inflated elsewhere. Three views are exposed under two field names
 * each, and five of the looked-up views are only checked for presence, not kept.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityGoGetpwdAuthLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText etInputPasswordAgain;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final TextView noTip;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView reGetCode;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Refers to the same EditText as newPwd; the constructor copies it from that field.
   */
  @NonNull
  public final EditText newPassword;

  /**
   * Refers to the same TextView as ok.
   */
  @NonNull
  public final TextView okButton;

  /**
   * Refers to the same EditText as etInputPasswordAgain.
   */
  @NonNull
  public final EditText passwordAgain;

  /**
   * getvoice, line, line2, line3 and ll are accepted but not stored. bind fails before reaching
   * this call if any of them is absent.
   */
  public ActivityGoGetpwdAuthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText code, @NonNull EditText etInputPasswordAgain, @NonNull TextView getvoice,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull LinearLayout ll,
      @NonNull EditText newPwd, @NonNull TextView noTip, @NonNull TextView ok,
      @NonNull TextView reGetCode, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.code = code;
    this.etInputPasswordAgain = etInputPasswordAgain;
    this.newPwd = newPwd;
    this.noTip = noTip;
    this.ok = ok;
    this.reGetCode = reGetCode;
    this.titleLayout = titleLayout;
    // These aliases run after the originals are set, so they copy references that are already
    // assigned.
    this.newPassword = this.newPwd;
    this.okButton = this.ok;
    this.passwordAgain = this.etInputPasswordAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoGetpwdAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoGetpwdAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root rather than the parent.
    // The parent then only supplies layout params, and the attach step is done by hand below.
    View root = inflater.inflate(R.layout.activity_go_getpwd_auth_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoGetpwdAuthLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // The success path returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.code;
      EditText code = (EditText) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.et_input_password_again;
      EditText etInputPasswordAgain = (EditText) rootView.findViewById(id);
      if (etInputPasswordAgain == null) {
        break missingId;
      }

      id = R.id.getvoice;
      TextView getvoice = (TextView) rootView.findViewById(id);
      if (getvoice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = androidx.work.R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      EditText newPwd = (EditText) rootView.findViewById(id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.no_tip;
      TextView noTip = (TextView) rootView.findViewById(id);
      if (noTip == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.re_get_code;
      TextView reGetCode = (TextView) rootView.findViewById(id);
      if (reGetCode == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = (TitleLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGoGetpwdAuthLayoutBinding((ConstraintLayout) rootView, code,
          etInputPasswordAgain, getvoice, line, line2, line3, ll, newPwd, noTip, ok, reGetCode,
          titleLayout);
    }
    // Converts the integer id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
