/*
 * Gives typed access to the activity_account_register layout. inflate builds the layout, and bind
 * looks up each required child by id in order, throwing with the resource name of the first one
 * missing. The included ll_protocol view is wrapped in its own
 * LayoutServicePrivacyProtocolBinding, which the binding exposes as protocol.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.CommitTextView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityAccountRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final LayoutServicePrivacyProtocolBinding protocol;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final CommitTextView registe;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityAccountRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText account, @NonNull ImageView icon, @NonNull View line,
      @NonNull View line2, @NonNull LayoutServicePrivacyProtocolBinding protocol,
      @NonNull EditText pwd, @NonNull CommitTextView registe, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.account = account;
    this.protocol = protocol;
    this.pwd = pwd;
    this.registe = registe;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup exits this block with id still holding the missing view's id, which the code
    // after the block reports.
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

      // ll_protocol is checked for presence here, then handed to the nested binding's bind. Any
      // failure from that call surfaces before pwd, registe and titleLayout are looked up.
      id = R.id.ll_protocol;
      View llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }
      LayoutServicePrivacyProtocolBinding protocol = LayoutServicePrivacyProtocolBinding.bind(llProtocol);

      id = R.id.pwd;
      EditText pwd = (EditText) rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.registe;
      // registe must be declared as a CommitTextView for this cast to succeed.
      CommitTextView registe = (CommitTextView) rootView.findViewById(id);
      if (registe == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = (TitleLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivityAccountRegisterBinding((ConstraintLayout) rootView, account, icon, line,
          line2, protocol, pwd, registe, titleLayout);
    }
    // The message uses the resource name of the first missing id. For example, with both pwd and
    // titleLayout absent it names pwd, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
