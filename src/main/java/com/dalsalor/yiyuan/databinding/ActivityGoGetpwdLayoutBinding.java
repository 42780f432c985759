/*
 * Holds typed references to the views of the activity_go_getpwd_layout layout, rooted in a
 * ConstraintLayout. The inflate overloads inflate the layout without attaching it and pass the
 * root to bind. bind resolves each required id in turn and throws on the first one that is absent.
 * Four of the views are also reachable through a second field that points to the same object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityGoGetpwdLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView authImg;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView replaceImg;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final EditText yzm;

  /**
   * Same ImageView as authImg.
   */
  @NonNull
  public final ImageView authImage;

  /**
   * Same EditText as etEmail.
   */
  @NonNull
  public final EditText email;

  /**
   * Same TextView as next.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView noTip;

  /**
   * Same EditText as yzm.
   */
  @NonNull
  public final EditText verifyCode;

  /**
   * line and line2 are required by bind but not stored.
   */
  public ActivityGoGetpwdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authImg, @NonNull EditText etEmail, @NonNull View line, @NonNull View line2,
      @NonNull TextView next, @NonNull TextView noTip, @NonNull TextView replaceImg,
      @NonNull TitleLayout titleLayout, @NonNull EditText yzm) {
    this.rootView = rootView;
    this.authImg = authImg;
    this.etEmail = etEmail;
    this.next = next;
    this.replaceImg = replaceImg;
    this.titleLayout = titleLayout;
    this.yzm = yzm;
    // Aliases are copied from fields already assigned above, so each pair refers to one view.
    this.authImage = this.authImg;
    this.email = this.etEmail;
    this.nextButton = this.next;
    this.noTip = noTip;
    this.verifyCode = this.yzm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoGetpwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoGetpwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_go_getpwd_layout, parent, false);
    // parent must not be null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoGetpwdLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A miss breaks out with id set to the failing lookup. For example, if no_tip is absent, the
    // lookups for next and earlier have already succeeded and the error names no_tip.
    missingId: {
      id = R.id.auth_img;
      ImageView authImg = (ImageView) rootView.findViewById(id);
      if (authImg == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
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

      id = R.id.next;
      TextView next = (TextView) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_tip;
      TextView noTip = (TextView) rootView.findViewById(id);
      if (noTip == null) {
        break missingId;
      }

      id = R.id.replace_img;
      TextView replaceImg = (TextView) rootView.findViewById(id);
      if (replaceImg == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = (TitleLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.yzm;
      EditText yzm = (EditText) rootView.findViewById(id);
      if (yzm == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityGoGetpwdLayoutBinding((ConstraintLayout) rootView, authImg, etEmail, line,
          line2, next, noTip, replaceImg, titleLayout, yzm);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
