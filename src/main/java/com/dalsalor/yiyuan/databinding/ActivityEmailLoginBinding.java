/*
 * Wraps the email login layout in one object that holds typed references to its views. Either
 * inflate overload builds the tree from R.layout.activity_email_login and passes its root to bind.
 * bind looks up each required id in a fixed order. It either returns a new binding or throws
 * NullPointerException naming the first id it could not find. Two included subtrees are wrapped in
 * their own binding classes during that lookup.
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

public final class ActivityEmailLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView clearEmail;

  @NonNull
  public final CommitTextView loginButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ItemOtherLoginTypeBinding otherLoginType;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView registerText;

  /**
   * etEmail, includeOtherLogin and pwd are set in the constructor from emailInput, otherLoginType
   * and passwordInput, so each pair of names refers to one and the same object.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ItemOtherLoginTypeBinding includeOtherLogin;

  @NonNull
  public final EditText pwd;

  /**
   * Stores the references it is given without checking them. The non-null guarantee comes from
   * bind, which calls this constructor only after every lookup has succeeded.
   */
  public ActivityEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearEmail, @NonNull CommitTextView loginButton,
      @NonNull EditText emailInput, @NonNull ImageView icon,
      @NonNull ItemOtherLoginTypeBinding otherLoginType, @NonNull View line,
      @NonNull View line2, @NonNull LayoutServicePrivacyProtocolBinding llProtocol,
      @NonNull TextView needHelp, @NonNull EditText passwordInput, @NonNull TitleLayout titleLayout,
      @NonNull TextView registerText) {
    this.rootLayout = rootView;
    this.clearEmail = clearEmail;
    this.loginButton = loginButton;
    this.emailInput = emailInput;
    this.otherLoginType = otherLoginType;
    this.needHelp = needHelp;
    this.passwordInput = passwordInput;
    this.registerText = registerText;
    // The aliases are assigned after their sources because Java rejects reading a blank final
    // field through this before it is definitely assigned.
    this.etEmail = this.emailInput;
    this.includeOtherLogin = this.otherLoginType;
    this.pwd = this.passwordInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so bind always receives the
    // layout's own root and not the parent. If attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last id tried. When a lookup returns null and the break leaves the
    // block, the code below reports exactly that id. For example, if clear_email and ctv_login are
    // found but et_email is not, id equals R.id.et_email at the break.
    missingId: {
      id = R.id.clear_email;
      ImageView clearEmail = rootView.findViewById(id);
      if (clearEmail == null) {
        break missingId;
      }

      id = R.id.ctv_login;
      CommitTextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      // This id comes from the androidx.work R class rather than the app's. findViewById matches
      // it by value like any other id.
      id = androidx.work.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.include_other_login;
      View includeOtherLogin = rootView.findViewById(id);
      if (includeOtherLogin == null) {
        break missingId;
      }
      // The included view is handed to its own binding only after the null check above has passed.
      ItemOtherLoginTypeBinding otherLoginType = ItemOtherLoginTypeBinding.bind(includeOtherLogin);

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

      id = R.id.ll_protocol;
      View llProtocolView = rootView.findViewById(id);
      if (llProtocolView == null) {
        break missingId;
      }
      LayoutServicePrivacyProtocolBinding llProtocol = LayoutServicePrivacyProtocolBinding.bind(llProtocolView);

      id = R.id.need_help;
      TextView needHelp = rootView.findViewById(id);
      if (needHelp == null) {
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

      id = R.id.tv_register;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityEmailLoginBinding((ConstraintLayout) rootView, clearEmail, loginButton,
          emailInput, icon, otherLoginType, line, line2, llProtocol, needHelp, passwordInput,
          titleLayout, registerText);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
