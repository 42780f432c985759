/*
 * Binds the dialog_reserve_calendar_tip layout to typed view references. inflate builds the view
 * tree and hands it to bind, which looks up five child views by id and, if all exist, passes them
 * to the constructor. Only two of the found views reach fields, and each is stored twice: okButton
 * and ok hold the same TextView, as do selectLayout and rlSelect. A missing view stops bind at the
 * first failed lookup with a NullPointerException naming that id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wendu.dsbridge.R;

public final class DialogReserveCalendarTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RelativeLayout selectLayout;

  public DialogReserveCalendarTipBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivSelect, @NonNull TextView ok, @NonNull RelativeLayout rlSelect,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ok = ok;
    this.rlSelect = rlSelect;
    // okButton and selectLayout are second names for the same objects as ok and rlSelect, so a
    // change made through one name is visible through the other.
    this.okButton = this.ok;
    this.selectLayout = this.rlSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveCalendarTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveCalendarTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the explicit addView
    // below, after inflation has finished, and bind then runs on the same root either way.
    View root = inflater.inflate(com.norteria.yiyuan.overseas.R.layout.dialog_reserve_calendar_tip,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveCalendarTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(com.norteria.yiyuan.overseas.R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.ok;
      TextView ok = rootView.findViewById(com.norteria.yiyuan.overseas.R.id.ok);
      if (ok == null) {
        break missingId;
      }

      id = com.norteria.yiyuan.overseas.R.id.rl_select;
      RelativeLayout rlSelect = rootView.findViewById(com.norteria.yiyuan.overseas.R.id.rl_select);
      if (rlSelect == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(androidx.work.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; content and
      // title are checked above but are not kept in any field.
      return new DialogReserveCalendarTipBinding((FrameLayout) rootView, content, ivSelect, ok,
          rlSelect, title);
    }
    // This line is reached only through a break, so id holds the last id tried, which is the first
    // one whose view was not found; for example, with content and iv_select present but ok absent,
    // the message names ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
