/*
 * Binds the title bar layout so callers can reach its child views without their own lookups. The
 * inflate method inflates R.layout.layout_title without attaching it, adds it to the parent only
 * when asked, and then hands the root to bind. bind looks up twelve ids in a fixed order and
 * builds the binding. If any id is not found, it throws a NullPointerException naming that
 * resource. The fields titleRightView, ivBack and tvTitle are second names for llTitleRight1,
 * backicon and titleTitleTv, so each pair refers to one view object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backicon;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final RelativeLayout llTitleRight1;

  @NonNull
  public final RelativeLayout llTitleRight2;

  @NonNull
  public final RelativeLayout titleBackImgV;

  @NonNull
  public final TextView titleTitleTv;

  @NonNull
  public final View topbar;

  @NonNull
  public final TextView tvTitleRight1;

  @NonNull
  public final View vLine;

  @NonNull
  public final RelativeLayout titleRightView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views that bind has already checked for null, so none of the stored fields can be
   * null.
   */
  public LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView backicon,
      @NonNull ConstraintLayout clTitleRight1Bg, @NonNull ImageView ivTitleRight1,
      @NonNull ImageView ivTitleRight2, @NonNull RelativeLayout llTitleRight1,
      @NonNull RelativeLayout llTitleRight2, @NonNull RelativeLayout titleBackImgV,
      @NonNull TextView titleTitleTv, @NonNull View topbar, @NonNull TextView tvTitleRight1,
      @NonNull TextView tvTitleRight2, @NonNull View vLine) {
    this.rootView = rootView;
    this.backicon = backicon;
    this.ivTitleRight1 = ivTitleRight1;
    this.llTitleRight1 = llTitleRight1;
    this.llTitleRight2 = llTitleRight2;
    this.titleBackImgV = titleBackImgV;
    this.titleTitleTv = titleTitleTv;
    this.topbar = topbar;
    this.tvTitleRight1 = tvTitleRight1;
    this.vLine = vLine;
    // These three assignments copy references, not views, so a change made through titleRightView,
    // ivBack or tvTitle shows on llTitleRight1, backicon or titleTitleTv as well.
    this.titleRightView = this.llTitleRight1;
    this.ivBack = this.backicon;
    this.tvTitle = this.titleTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false, so a non-null parent only supplies layout
   * params for the root. It is added with addView only when the flag is true. A true flag with a
   * null parent makes parent.addView throw a NullPointerException after inflation has already
   * happened.
   */
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run inside a labeled block. The first null lookup breaks out with id still holding
   * the id that failed, and a full pass returns before the throw is reached. The root is cast to
   * LinearLayout, so any other root type gives a ClassCastException.
   */
  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.backicon;
      ImageView backicon = rootView.findViewById(id);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.cl_title_right1_bg;
      ConstraintLayout clTitleRight1Bg = rootView.findViewById(id);
      if (clTitleRight1Bg == null) {
        break missingId;
      }

      id = R.id.iv_title_right1;
      ImageView ivTitleRight1 = rootView.findViewById(id);
      if (ivTitleRight1 == null) {
        break missingId;
      }

      id = R.id.iv_title_right2;
      ImageView ivTitleRight2 = rootView.findViewById(id);
      if (ivTitleRight2 == null) {
        break missingId;
      }

      id = R.id.ll_title_right1;
      RelativeLayout llTitleRight1 = rootView.findViewById(id);
      if (llTitleRight1 == null) {
        break missingId;
      }

      id = R.id.ll_title_right2;
      RelativeLayout llTitleRight2 = rootView.findViewById(id);
      if (llTitleRight2 == null) {
        break missingId;
      }

      id = R.id.title_backImgV;
      RelativeLayout titleBackImgV = rootView.findViewById(id);
      if (titleBackImgV == null) {
        break missingId;
      }

      id = R.id.title_titleTv;
      TextView titleTitleTv = rootView.findViewById(id);
      if (titleTitleTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_title_right1;
      TextView tvTitleRight1 = rootView.findViewById(id);
      if (tvTitleRight1 == null) {
        break missingId;
      }

      id = R.id.tv_title_right2;
      TextView tvTitleRight2 = rootView.findViewById(id);
      if (tvTitleRight2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutTitleBinding((LinearLayout) rootView, backicon, clTitleRight1Bg,
          ivTitleRight1, ivTitleRight2, llTitleRight1, llTitleRight2, titleBackImgV, titleTitleTv,
          topbar, tvTitleRight1, tvTitleRight2, vLine);
    }
    // The int id is turned into its resource name for the message. For example, if title_titleTv
    // is absent, id holds R.id.title_titleTv, and that name, including its package and type, ends
    // up after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
