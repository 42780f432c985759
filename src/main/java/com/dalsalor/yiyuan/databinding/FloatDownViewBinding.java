/*
 * Declares the data-binding base for a layout with an ImageView and a ProgressBar and one bindable
 * String variable, icon. Four static inflate overloads exist: two take a parent and two do not,
 * and each pair has a deprecated form taking an explicit component. All end in inflateInternal,
 * which returns the concrete subclass, whose setIcon drives the ImageView.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The floating download ball: the icon of the game being downloaded and the progress around it.
 */
public abstract class FloatDownViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the last value passed to setIcon; null until it is first called.
   */
  @Bindable
  protected String mIcon;

  protected FloatDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  @NonNull
  public static FloatDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatDownViewBinding>inflateInternal(inflater, R.layout.float_down_view, root, attachToRoot, component);
  }

  @NonNull
  public static FloatDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; it likewise supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false means the root's XML layout params are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<FloatDownViewBinding>inflateInternal(inflater, R.layout.float_down_view, null, false, component);
  }

}
