/*
 * Binds the agreement row by looking up four views and exposing each under more than one field
 * name. bind finds iv_agree, ll_agree, tv_privacy_protocol and tv_user_protocol in that order and
 * throws on the first that is missing. The constructor then stores each view two or three times.
 * Because the aliases are the same objects, a listener or state set through one name is seen
 * through the others.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The agreement row under the sign-in forms: the agree mark, its tap area and the two agreement links.
 */
public final class LayoutServicePrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final View llAgree;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * This is the same object as llAgree, and so is agreeLayout; only four distinct views stand
   * behind the nine fields.
   */
  @NonNull
  public final View agreeArea;

  @NonNull
  public final View agreeLayout;

  @NonNull
  public final ImageView agreeCheck;

  @NonNull
  public final TextView serviceLink;

  @NonNull
  public final TextView privacyLink;

  private LayoutServicePrivacyProtocolBinding(@NonNull View rootView, @NonNull ImageView ivAgree, @NonNull View llAgree, @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
    // Each alias is copied from an argument, never looked up, so it can't disagree with its
    // original: agreeArea and agreeLayout are llAgree, agreeCheck is ivAgree, serviceLink is
    // tvUserProtocol and privacyLink is tvPrivacyProtocol.
    this.agreeArea = llAgree;
    this.agreeLayout = llAgree;
    this.agreeCheck = ivAgree;
    this.serviceLink = tvUserProtocol;
    this.privacyLink = tvPrivacyProtocol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always sees this layout's root; attachToParent then adds it to
    // parent.
    View root = inflater.inflate(R.layout.layout_service_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePrivacyProtocolBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id holds the failed id and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_agree;
      ImageView ivAgree = (ImageView) rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      View llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = (TextView) rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = (TextView) rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      return new LayoutServicePrivacyProtocolBinding(rootView, ivAgree, llAgree, tvPrivacyProtocol, tvUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
