/*
 * Base binding for one shortcut bar entry. It holds the container view, the title text view and a
 * bindable NimQuickBean item. A subclass implements setItem and writes the item's title into
 * tvTitle. getItem returns whatever was set last, which is null before any call.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.NimQuickBean;
import com.norteria.yiyuan.overseas.R;

/**
 * One entry of the chat room's shortcut bar: its title.
 */
public abstract class NimItemOperatorBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setItem, which also marks it dirty; assigning the field directly
   * would skip the rebind.
   */
  @Bindable
  protected NimQuickBean mItem;

  protected NimItemOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the item and schedule a rebind so tvTitle follows it; null is
   * accepted.
   */
  public abstract void setItem(@Nullable NimQuickBean item);

  @Nullable
  public NimQuickBean getItem() {
    return mItem;
  }

  @NonNull
  public static NimItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the nim_item_operator layout to the shared inflateInternal path of the runtime.
    return ViewDataBinding.<NimItemOperatorBinding>inflateInternal(inflater, R.layout.nim_item_operator, root, attachToRoot, component);
  }

}
