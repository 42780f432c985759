/*
 * Declares the data-binding holder for the fragment_topic layout, with four final view fields and
 * no bindable variables. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_topic. The three-argument form only adds DataBindingUtil.getDefaultComponent()
 * as the component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.ObservableScrollView;
import com.norteria.yiyuan.overseas.R;

/**
 * Topic page: its background image and the list of the topic's games in a scroll view.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvGameList;

  /**
   * Typed as ObservableScrollView, so callers can use that class's API without casting.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, LinearLayout rootLayout, RecyclerView rvGameList, ObservableScrollView scrollView) {
    // The views are assigned only after the base constructor has set up the root and the observed
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rootLayout = rootLayout;
    this.rvGameList = rvGameList;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the deprecated overload called with the default component, which is null
    // unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

}
