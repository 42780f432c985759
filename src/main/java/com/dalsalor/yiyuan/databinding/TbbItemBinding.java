/*
 * Abstract data-binding type for the tbb_item layout. It declares no views and no variables, so
 * inflating it only builds the row and yields the concrete subclass.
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
 * A platform-coin record row's data-binding layout; nothing is bound in it.
 */
public abstract class TbbItemBinding extends ViewDataBinding {
  protected TbbItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TbbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the library's default binding component. The deprecated overload below accepts
    // an explicit component and passes R.layout.tbb_item to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TbbItemBinding>inflateInternal(inflater, R.layout.tbb_item, root, attachToRoot, component);
  }

}
