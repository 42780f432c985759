/*
 * Data binding base for the kit item layout, which has no views with ids and no variables, so it
 * exposes only the root held by ViewDataBinding. Both inflate overloads end in inflateInternal
 * with R.layout.nim_item_kit; the shorter one supplies the default binding component.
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
 * One tool of the chat tool kit; its content is fixed in the layout.
 */
public abstract class NimItemKitBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected NimItemKitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimItemKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemKitBinding>inflateInternal(inflater, R.layout.nim_item_kit, root, attachToRoot, component);
  }

}
