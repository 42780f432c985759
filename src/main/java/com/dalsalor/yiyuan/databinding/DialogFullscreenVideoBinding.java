/*
 * Abstract data-binding base for the fullscreen video dialog layout. It holds the FrameLayout root
 * view and creates instances through ViewDataBinding.inflateInternal, which returns the concrete
 * binding for that layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

public abstract class DialogFullscreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public DialogFullscreenVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is never attached to one.
    return ViewDataBinding.<DialogFullscreenVideoBinding>inflateInternal(inflater, R.layout.dialog_fullscreen_video, null, false, component);
  }
}
