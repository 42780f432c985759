/*
 * Declares the three text views of a server-opening row and its bindable OpenData. The subclass
 * implements setData and, when bindings run, copies the data's day, time and server into day,
 * tvTime and tvServer. inflate goes through the data-binding library for
 * R.layout.item_open_service.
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

import com.dalsalor.yiyuan.bean.details.OpenData;
import com.norteria.yiyuan.overseas.R;

/**
 * One server opening of a game: its day, time and server name.
 */
public abstract class ItemOpenServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last value passed to setData, and getData returns it unchanged; it is null until
   * set.
   */
  @Bindable
  protected OpenData mData;

  protected ItemOpenServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView day, TextView tvServer, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.tvServer = tvServer;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable OpenData data);

  @Nullable
  public OpenData getData() {
    return mData;
  }

  @NonNull
  public static ItemOpenServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null, and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpenServiceBinding>inflateInternal(inflater, R.layout.item_open_service, root, attachToRoot, component);
  }

}
