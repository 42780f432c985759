/*
 * Declares the typed view fields of the fragment_recommend_main layout as an abstract data
 * binding. A concrete subclass supplies the looked-up views through the constructor. Both inflate
 * overloads hand the layout ID to ViewDataBinding.inflateInternal, which creates the layout and
 * picks the concrete binding. fresh and vp are second names for freshLayout and viewPager.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.norteria.yiyuan.overseas.R;

public abstract class FragmentRecommendMainBinding extends ViewDataBinding {
  @NonNull
  public final View bgTopColor;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SwipeRefreshLayout freshLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CatchViewPage viewPager;

  @NonNull
  public final SwipeRefreshLayout fresh;

  @NonNull
  public final CatchViewPage vp;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * arguments are views in the order a subclass passes them, and only some of them are kept in
   * fields.
   */
  public FragmentRecommendMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTopColor, ConstraintLayout clTop, SwipeRefreshLayout freshLayout,
      ImageView ivDownload, ImageView ivMessage, LinearLayout llSearch, LinearLayout llTop,
      TabLayout tabLayout, RelativeLayout titleLayout, TextView tvSearch,
      CatchViewPage viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopColor = bgTopColor;
    this.clTop = clTop;
    this.freshLayout = freshLayout;
    this.ivDownload = ivDownload;
    this.ivMessage = ivMessage;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
    // fresh and vp hold the same objects as freshLayout and viewPager, so either name reaches the
    // same view.
    this.fresh = this.freshLayout;
    this.vp = this.viewPager;
  }

  @NonNull
  public static FragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil, which can be null if none was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID and the attach flag are passed through as given. Whether the result is
    // attached to parent follows attachToParent.
    return ViewDataBinding.<FragmentRecommendMainBinding>inflateInternal(inflater, R.layout.fragment_recommend_main, parent, attachToParent, component);
  }
}
