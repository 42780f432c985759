/*
 * Binds the email registration layout: the email, verification code and password fields, the two
 * action buttons, and the countdown and timeout areas. inflate creates the tree from
 * R.layout.activity_email_register and passes the root to bind. bind checks each required id in a
 * fixed order before calling the constructor. The first id it cannot find is reported in a
 * NullPointerException. Most fields have a second, shorter-named alias that points to the same
 * object, so code can use either name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.CommitTextView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityEmailRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommitTextView getVerifyCodeButton;

  @NonNull
  public final CommitTextView registerButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final LinearLayout editEmailPasswordLayout;

  /**
   * Holds a nested binding rather than a View. The protocol subtree's own views are reached
   * through this object, and its root is found under R.id.ll_protocol.
   */
  @NonNull
  public final LayoutServicePrivacyProtocolBinding protocolLayout;

  @NonNull
  public final LinearLayout timeoutLayout;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView downTimeText;

  @NonNull
  public final TextView reGetVerifyCodeText;

  @NonNull
  public final TextView tipReceiveText;

  /**
   * The fields from email through tvTipReceive are aliases. Each is assigned in the constructor
   * from one of the fields above, such as email from emailInput and llProtocol from
   * protocolLayout. reGetVerifyCodeText and titleLayout have no alias.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llEditEmailPassword;

  @NonNull
  public final LayoutServicePrivacyProtocolBinding llProtocol;

  @NonNull
  public final LinearLayout llTimeout;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvTipReceive;

  /**
   * Parameters are positional, and several share a type: four EditText, three LinearLayout and
   * three TextView. Swapping two arguments of the same type still compiles but binds the wrong
   * view to a field.
   */
  public ActivityEmailRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommitTextView getVerifyCodeButton, @NonNull CommitTextView registerButton,
      @NonNull EditText emailInput, @NonNull EditText verifyCodeInput, @NonNull ImageView icon,
      @NonNull View line, @NonNull View line2, @NonNull LinearLayout editEmailPasswordLayout,
      @NonNull LayoutServicePrivacyProtocolBinding protocolLayout,
      @NonNull LinearLayout timeoutLayout, @NonNull LinearLayout verifyCodeLayout,
      @NonNull EditText passwordInput, @NonNull TitleLayout titleLayout,
      @NonNull TextView downTimeText, @NonNull TextView reGetVerifyCodeText,
      @NonNull TextView tipReceiveText) {
    this.rootLayout = rootView;
    this.getVerifyCodeButton = getVerifyCodeButton;
    this.registerButton = registerButton;
    this.emailInput = emailInput;
    this.verifyCodeInput = verifyCodeInput;
    this.editEmailPasswordLayout = editEmailPasswordLayout;
    this.protocolLayout = protocolLayout;
    this.timeoutLayout = timeoutLayout;
    this.verifyCodeLayout = verifyCodeLayout;
    this.passwordInput = passwordInput;
    this.titleLayout = titleLayout;
    this.downTimeText = downTimeText;
    this.reGetVerifyCodeText = reGetVerifyCodeText;
    this.tipReceiveText = tipReceiveText;
    // The alias block must come after the primary assignments, because each reads a final field
    // through this and Java requires that field to be assigned first.
    this.email = this.emailInput;
    this.etVerifyCode = this.verifyCodeInput;
    this.llEditEmailPassword = this.editEmailPasswordLayout;
    this.llProtocol = this.protocolLayout;
    this.llTimeout = this.timeoutLayout;
    this.llVerifyCode = this.verifyCodeLayout;
    this.pwd = this.passwordInput;
    this.tvDownTime = this.downTimeText;
    this.tvTipReceive = this.tipReceiveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind gets the layout's own root. If
    // attachToParent is true, the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_email_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if both et_verify_code and pwd are absent, only et_verify_code is named, because the break
    // happens at the first failure.
    missingId: {
      id = R.id.ctv_get_verify_code;
      CommitTextView getVerifyCodeButton = rootView.findViewById(id);
      if (getVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.ctv_register;
      CommitTextView registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      // The declared local type must match the inflated view's class or a superclass of it.
      // findViewById returns a generic type, so a mismatch surfaces as a ClassCastException on
      // this assignment, not as a null.
      id = R.id.email;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText verifyCodeInput = rootView.findViewById(id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      // Uses the icon id from the androidx.work R class. Like every id in this block, a missing
      // match aborts binding.
      id = androidx.work.R.id.icon;
      ImageView icon = rootView.findViewById(id);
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

      id = R.id.ll_edit_email_password;
      LinearLayout editEmailPasswordLayout = rootView.findViewById(id);
      if (editEmailPasswordLayout == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      View llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }
      // The ll_protocol view is wrapped by LayoutServicePrivacyProtocolBinding.bind only after it
      // is known to be non-null.
      LayoutServicePrivacyProtocolBinding protocolLayout = LayoutServicePrivacyProtocolBinding.bind(llProtocol);

      id = R.id.ll_timeout;
      LinearLayout timeoutLayout = rootView.findViewById(id);
      if (timeoutLayout == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout verifyCodeLayout = rootView.findViewById(id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView downTimeText = rootView.findViewById(id);
      if (downTimeText == null) {
        break missingId;
      }

      id = R.id.tv_re_get_verify_code;
      TextView reGetVerifyCodeText = rootView.findViewById(id);
      if (reGetVerifyCodeText == null) {
        break missingId;
      }

      id = R.id.tv_tip_receive;
      TextView tipReceiveText = rootView.findViewById(id);
      if (tipReceiveText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityEmailRegisterBinding((ConstraintLayout) rootView, getVerifyCodeButton,
          registerButton, emailInput, verifyCodeInput, icon, line, line2, editEmailPasswordLayout,
          protocolLayout, timeoutLayout, verifyCodeLayout, passwordInput, titleLayout, downTimeText,
          reGetVerifyCodeText, tipReceiveText);
    }
    // Reached only through a break, with id still set to the failing lookup. getResourceName
    // expands it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
