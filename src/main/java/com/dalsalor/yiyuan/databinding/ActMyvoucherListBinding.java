/*
 * Gives typed access to a screen's tab strip and pager. inflate creates the layout and hands its
 * root to bind. bind finds the two views in order and throws, naming the first missing id.
 * Otherwise the binding holds both views for its lifetime.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.norteria.yiyuan.overseas.R;

/**
 * Views of the my-vouchers screen: the tabs and the pager of voucher lists.
 */
public final class ActMyvoucherListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActMyvoucherListBinding(@NonNull View rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyvoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyvoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the new view as the return value. A requested attach is done with addView
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_myvoucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyvoucherListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      // The view with this id must be this package's TabLayout, or the cast fails before the null
      // check is reached.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActMyvoucherListBinding(rootView, tabLayout, viewPager);
    }
    // Reached only by the breaks above, so id is whichever of tab_layout or view_pager came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
