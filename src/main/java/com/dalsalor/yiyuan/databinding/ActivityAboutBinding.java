/*
 * Gives typed access to the views of the activity_about layout. Either inflate overload builds the
 * layout and hands its root to bind, which looks up each required child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The fields are final
 * and set once in the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;

import wendu.dsbridge.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fwxy;

  @NonNull
  public final View rightIcon;

  @NonNull
  public final TextView ver;

  @NonNull
  public final TextView yszc;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView fwxy, @NonNull View rightIcon, @NonNull TitleLayout titleLayout,
      @NonNull TextView updatenew, @NonNull TextView ver, @NonNull TextView yszc) {
    this.rootView = rootView;
    this.fwxy = fwxy;
    this.rightIcon = rightIcon;
    this.ver = ver;
    this.yszc = yszc;
    // privacyPolicy and yszc hold the same TextView, as do userAgreement and fwxy, so text or a
    // listener set through one name shows through the other.
    this.privacyPolicy = this.yszc;
    this.userAgreement = this.fwxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent's type.
    // Attaching is left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id. For example, if
    // both ver and yszc are absent, the error names ver because it is checked first.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.fwxy;
      TextView fwxy = (TextView) rootView.findViewById(id);
      if (fwxy == null) {
        break missingId;
      }

      id = androidx.work.R.id.right_icon;
      View rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.title_layout;
      TitleLayout titleLayout = (TitleLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.updatenew;
      TextView updatenew = (TextView) rootView.findViewById(id);
      if (updatenew == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.ver;
      TextView ver = (TextView) rootView.findViewById(id);
      if (ver == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.yszc;
      TextView yszc = (TextView) rootView.findViewById(id);
      if (yszc == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, content, fwxy, rightIcon,
          titleLayout, updatenew, ver, yszc);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
