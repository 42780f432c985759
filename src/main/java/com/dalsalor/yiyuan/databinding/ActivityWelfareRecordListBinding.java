/*
 * Binds the welfare record-list layout, whose root is a LinearLayout. inflate creates the view
 * tree and hands its root to bind. bind requires a tab strip, a title bar and a pager to be
 * present and throws with the first missing ID's resource name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityWelfareRecordListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the root and the three children in the order bind finds them.
   */
  public ActivityWelfareRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TitleLayout tlTitleRebate, @NonNull ViewPager vp) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root itself is returned; attaching happens below only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_welfare_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tabLayout, then tl_title_rebate, then vp, stopping at the first one missing.
   */
  @NonNull
  public static ActivityWelfareRecordListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tl_title_rebate;
      TitleLayout tlTitleRebate = rootView.findViewById(id);
      if (tlTitleRebate == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityWelfareRecordListBinding((LinearLayout) rootView, tabLayout, tlTitleRebate,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
