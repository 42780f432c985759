/*
 * Gives typed access to the nim_gone_item layout, which binds no variables: the static inflate
 * methods pass the layout id, parent, attach flag and binding component to the data-binding
 * runtime, which builds the concrete binding over the inflated view.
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
 * The empty row that stands for a chat message that is not shown.
 */
public abstract class NimGoneItemBinding extends ViewDataBinding {
  protected NimGoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimGoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one; the
    // four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimGoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimGoneItemBinding>inflateInternal(inflater, R.layout.nim_gone_item, root, attachToRoot, component);
  }

}
