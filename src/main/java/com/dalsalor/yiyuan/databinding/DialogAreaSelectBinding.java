/*
 * Declares the data-binding base for the area-select dialog layout and its inflate entry points.
 * Both inflate overloads go through inflateInternal, which creates the view tree and returns the
 * generated implementation as this type. The list and confirm views are kept as final fields for
 * dialog code to use.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteria.yiyuan.overseas.R;

public abstract class DialogAreaSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Refers to the same RecyclerView as rvList, so either name reaches that single list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Arguments follow the order set by the implementation: the list, the confirm text, then the
   * title text.
   */
  public DialogAreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.rv = this.rvList;
  }

  @NonNull
  public static DialogAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as a plain Object.
   */
  @Deprecated
  @NonNull
  public static DialogAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root is
    // placed.
    return ViewDataBinding.<DialogAreaSelectBinding>inflateInternal(inflater, R.layout.dialog_area_select, null, false, component);
  }
}
