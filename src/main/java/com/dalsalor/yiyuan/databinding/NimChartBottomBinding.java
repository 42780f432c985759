/*
 * Declares the chat bottom panel's binding: a FrameLayout, two nested bindings for the emoji pages
 * and the kit, and a bindable ChartRoomViewModel. The nested bindings are passed in already built,
 * so callers reach the emoji and kit views through them rather than by id. Inflation goes through
 * inflateInternal on R.layout.nim_chart_bottom, which picks the concrete subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.norteria.yiyuan.overseas.R;

/**
 * The panel under the chat input: the emoji pages and the tool kit.
 */
public abstract class NimChartBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final NimChartEmojiBinding emojiBinding;

  @NonNull
  public final NimChartKitBinding kitBinding;

  /**
   * Written through setViewModel in a subclass; getViewModel returns null until then.
   */
  @Bindable
  protected ChartRoomViewModel mViewModel;

  protected NimChartBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, NimChartEmojiBinding emojiBinding, NimChartKitBinding kitBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emojiBinding = emojiBinding;
    this.kitBinding = kitBinding;
  }

  public abstract void setViewModel(@Nullable ChartRoomViewModel viewModel);

  @Nullable
  public ChartRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NimChartBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and receives the panel
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimChartBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimChartBottomBinding>inflateInternal(inflater, R.layout.nim_chart_bottom, root, attachToRoot, component);
  }

}
