/*
 * Declares the kit panel's binding, which holds one RecyclerView and no variables. Both inflate
 * overloads reach inflateInternal on R.layout.nim_chart_kit; the three-argument form supplies the
 * default binding component. The bottom panel binding holds an instance of this as kitBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteria.yiyuan.overseas.R;

/**
 * The chat tool kit: the grid of tools.
 */
public abstract class NimChartKitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewKit;

  protected NimChartKitBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewKit) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; what fills the grid and how it is laid out is left to the caller.
    this.recyclerViewKit = recyclerViewKit;
  }

  @NonNull
  public static NimChartKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimChartKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimChartKitBinding>inflateInternal(inflater, R.layout.nim_chart_kit, root, attachToRoot, component);
  }

}
