/*
 * Declares the fetch-more row's binding: a progress view and a bindable isLoading flag. Only the
 * abstract setter is declared here; the subclass stores the flag and schedules the rebind that
 * passes it to the progress view. Inflation goes through inflateInternal on
 * R.layout.nim_fetch_more_item.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The row on top of the chat that fetches older messages: a spinner while loading.
 */
public abstract class NimFetchMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final View progressBar;

  /**
   * Starts false, the Java default, until setIsLoading runs; getIsLoading returns this stored
   * value, not the view's state.
   */
  @Bindable
  protected boolean mIsLoading;

  protected NimFetchMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static NimFetchMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimFetchMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimFetchMoreItemBinding>inflateInternal(inflater, R.layout.nim_fetch_more_item, root, attachToRoot, component);
  }

}
