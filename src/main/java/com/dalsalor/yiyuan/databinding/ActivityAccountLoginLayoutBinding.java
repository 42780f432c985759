/*
 * Gives typed access to the activity_account_login_layout views. inflate builds the layout, and
 * bind looks up ten required children by id in a fixed order, stopping at the first missing one
 * and throwing with its resource name. The binding exposes rootView plus six of those children as
 * final fields, set once in the constructor.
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

import com.dalsalor.common.view.CommitTextView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityAccountLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final CommitTextView login;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView registe;

  public ActivityAccountLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText account, @NonNull ImageView icon, @NonNull View line,
      @NonNull View line2, @NonNull CommitTextView login, @NonNull TextView needHelp,
      @NonNull TextView phoneLogin, @NonNull EditText pwd, @NonNull TextView registe,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.account = account;
    this.login = login;
    this.needHelp = needHelp;
    this.phoneLogin = phoneLogin;
    this.pwd = pwd;
    this.registe = registe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // addView below then attaches it once, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_account_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup must succeed before the constructor runs. A null result breaks here with id
    // still naming that view. For example, if need_help and pwd are both missing, the message
    // names need_help, since it is checked sixth and pwd eighth.
    missingId: {
      id = R.id.account;
      EditText account = (EditText) rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = androidx.work.R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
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

      id = R.id.login;
      // The cast assumes the login id is declared as a CommitTextView; a different view class
      // fails with a ClassCastException rather than the missing-view error.
      CommitTextView login = (CommitTextView) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = (TextView) rootView.findViewById(id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.phone_login;
      TextView phoneLogin = (TextView) rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = (EditText) rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.registe;
      TextView registe = (TextView) rootView.findViewById(id);
      if (registe == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = (TitleLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityAccountLoginLayoutBinding((ConstraintLayout) rootView, account, icon, line,
          line2, login, needHelp, phoneLogin, pwd, registe, titleLayout);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
