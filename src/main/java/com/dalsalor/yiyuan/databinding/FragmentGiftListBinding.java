/*
 * Declares the view references and the refreshing variable for the gift list layout, and leaves
 * the setter to a concrete subclass. Instances come from the inflate methods, which inflate the
 * layout through data binding with the default component unless the caller passes one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.norteria.yiyuan.overseas.R;

public abstract class FragmentGiftListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout freshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * An alias of freshLayout: both names refer to the same SwipeRefreshLayout instance, assigned in
   * the constructor.
   */
  @NonNull
  public final SwipeRefreshLayout fresh;

  /**
   * Holds the last value passed to setRefreshing, which the subclass reads when it rebinds.
   */
  @Bindable
  public boolean mRefreshing;

  public FragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout freshLayout, RecyclerView recyclerView, TabLayout tabLayout,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freshLayout = freshLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.fresh = this.freshLayout;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setRefreshing(boolean refreshing);

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the concrete binding chosen for this layout resource, and attachToRoot decides
    // whether the inflated root is added to root.
    return ViewDataBinding.<FragmentGiftListBinding>inflateInternal(inflater, R.layout.fragment_gift_list, root, attachToRoot, bindingComponent);
  }
}
