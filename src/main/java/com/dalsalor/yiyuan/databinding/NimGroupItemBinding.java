/*
 * Typed access to the nim_group_item layout, which declares no bindable variables; both inflate
 * methods end in the data-binding runtime, which inflates that layout id into the parent when
 * asked and returns the concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * A chat group row's data-binding layout; nothing is bound in it.
 */
public abstract class NimGroupItemBinding extends ViewDataBinding {
  protected NimGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, so callers only choose the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimGroupItemBinding>inflateInternal(inflater, R.layout.nim_group_item, root, attachToRoot, component);
  }

}
