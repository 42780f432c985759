/*
 * Binds the message screen layout, whose LinearLayout root holds a custom TabLayout, a ViewPager2
 * and three counter TextViews. inflate inflates R.layout.msg_act and delegates to bind. bind
 * requires six ids in order and constructs the binding from them. If any id is missing, bind
 * throws a NullPointerException naming it. The binding exposes the root, the tab layout and the
 * three text views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.norteria.yiyuan.overseas.R;

public final class MsgActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout msgTb;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvMessageNumDianZan;

  @NonNull
  public final TextView tvMessageNumReplay;

  public MsgActBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMessageNum,
      @NonNull TabLayout msgTb, @NonNull ViewPager2 msgVp, @NonNull TextView tvMessageNum,
      @NonNull TextView tvMessageNumDianZan, @NonNull TextView tvMessageNumReplay) {
    this.rootView = rootView;
    this.msgTb = msgTb;
    this.tvMessageNum = tvMessageNum;
    this.tvMessageNumDianZan = tvMessageNumDianZan;
    this.tvMessageNumReplay = tvMessageNumReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching.
   */
  @NonNull
  public static MsgActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; addView runs only for a true flag,
   * which needs a non-null parent.
   */
  @NonNull
  public static MsgActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order fl_message_num, msg_tb, msg_vp and then the three counters.
   * When several are absent, the first one in that order is reported. The root must be a
   * LinearLayout or the final cast fails.
   */
  @NonNull
  public static MsgActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_message_num;
      FrameLayout flMessageNum = rootView.findViewById(id);
      if (flMessageNum == null) {
        break missingId;
      }

      id = R.id.msg_tb;
      // The found view is cast to the project's own TabLayout on assignment. A view of another
      // class under msg_tb throws a ClassCastException here instead of breaking to the
      // NullPointerException.
      TabLayout msgTb = rootView.findViewById(id);
      if (msgTb == null) {
        break missingId;
      }

      id = R.id.msg_vp;
      ViewPager2 msgVp = rootView.findViewById(id);
      if (msgVp == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_message_num_dian_zan;
      TextView tvMessageNumDianZan = rootView.findViewById(id);
      if (tvMessageNumDianZan == null) {
        break missingId;
      }

      id = R.id.tv_message_num_replay;
      TextView tvMessageNumReplay = rootView.findViewById(id);
      if (tvMessageNumReplay == null) {
        break missingId;
      }

      return new MsgActBinding((LinearLayout) rootView, flMessageNum, msgTb, msgVp, tvMessageNum,
          tvMessageNumDianZan, tvMessageNumReplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
