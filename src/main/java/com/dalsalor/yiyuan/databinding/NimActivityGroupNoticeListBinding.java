/*
 * Base class for the data-binding form of the group notice list layout, holding a
 * SwipeRefreshLayout field. The concrete subclass supplies the RecyclerView, SwipeRefreshLayout
 * and TitleLayout through the constructor. The static inflate methods go through
 * ViewDataBinding.inflateInternal with R.layout.nim_activity_group_notice_list, a null parent and
 * no attaching.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public abstract class NimActivityGroupNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeContent;

  /**
   * The view arguments come already cast from the subclass's bindings array, and swipeContent is
   * the one kept as a field.
   */
  public NimActivityGroupNoticeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, SwipeRefreshLayout swipeContent, TitleLayout tl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeContent = swipeContent;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set.
   */
  @NonNull
  public static NimActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given data binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NimActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root carries no parent layout params.
    return ViewDataBinding.<NimActivityGroupNoticeListBinding>inflateInternal(inflater, R.layout.nim_activity_group_notice_list, null, false, component);
  }
}
