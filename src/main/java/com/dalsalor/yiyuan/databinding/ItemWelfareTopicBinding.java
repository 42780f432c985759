/*
 * Holds the four views of a welfare-activity row: apply button, tag layout, description and title.
 * It declares no bindable variables, so callers fill these views themselves after inflating
 * R.layout.item_welfare_topic through the data-binding library.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.norteria.yiyuan.overseas.R;

/**
 * One welfare activity of a topic: title, description, tags and the apply button.
 */
public abstract class ItemWelfareTopicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected ItemWelfareTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnApply, OrderLayout orderLayout, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.orderLayout = orderLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWelfareTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent and defers to the overload below, passing root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareTopicBinding>inflateInternal(inflater, R.layout.item_welfare_topic, root, attachToRoot, component);
  }

}
