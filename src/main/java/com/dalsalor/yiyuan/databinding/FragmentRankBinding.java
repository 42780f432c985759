/*
 * Gives typed access to the views of the fragment_rank layout through fields. inflate creates the
 * layout and passes its root to bind. bind requires a ConstraintLayout root and four children
 * found by ID, and it names the first missing child in a NullPointerException. The root is stored
 * as both rootView and containerLayout. clRoot and vp are second names for containerLayout and
 * viewPager.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.InterceptParentLayout;
import com.dalsalor.yiyuan.custom.VPViewPager;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.norteria.yiyuan.overseas.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final InterceptParentLayout interceptLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final VPViewPager viewPager;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final VPViewPager vp;

  public FragmentRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull InterceptParentLayout interceptLayout, @NonNull TabLayout tabLayout,
      @NonNull View topBg, @NonNull VPViewPager viewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.interceptLayout = interceptLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // These aliases hold the same objects as containerLayout and viewPager, so code that uses
    // either name touches the same view.
    this.clRoot = this.containerLayout;
    this.vp = this.viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root itself. Passing a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root throws
      // ClassCastException before any missing-ID check can run.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.intercept_layout;
      InterceptParentLayout interceptLayout = (InterceptParentLayout) rootView.findViewById(id);
      if (interceptLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // top_bg is required like the others, so a layout without it fails binding even though no
      // field keeps it.
      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.vp;
      VPViewPager viewPager = (VPViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRankBinding(containerLayout, containerLayout, interceptLayout,
          tabLayout, topBg, viewPager);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
