/*
 * Declares the chat room layout's binding with typed references: its root scroll view, message
 * list and new-message text, plus the bindings of its three included bars. It also declares the
 * inflate entry points. The layout declares no variables, so there are no setters or getters.
 * ActNimChartRoomBindingImpl fills the fields from the mapped views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.main.chat.model.view.NimScrollRoot;
import com.norteria.yiyuan.overseas.R;

/**
 * The chat room screen: the title bar, the message list with its new-message hint, the input bar and
 * the bottom panel (kit and emoji), the three bars being included layouts.
 */
public abstract class ActNimChartRoomBinding extends ViewDataBinding {
  @NonNull
  public final NimScrollRoot rootLayout;

  /**
   * Each included bar has its own binding object, so its views are reached through that binding's
   * fields, not through this class.
   */
  @NonNull
  public final NimChartTitleBinding titleBinding;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final NimChartInputBarBinding inputBarBinding;

  @NonNull
  public final NimChartBottomBinding bottomBinding;

  protected ActNimChartRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NimScrollRoot rootLayout, NimChartTitleBinding titleBinding, RecyclerView rvMessage, TextView tvNewMessage,
      NimChartInputBarBinding inputBarBinding, NimChartBottomBinding bottomBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.rvMessage = rvMessage;
    this.tvNewMessage = tvNewMessage;
    this.inputBarBinding = inputBarBinding;
    this.bottomBinding = bottomBinding;
  }

  @NonNull
  public static ActNimChartRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: the view comes back unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNimChartRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNimChartRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component goes to the binding created for this layout. The overloads above pass the
    // default component.
    return ViewDataBinding.<ActNimChartRoomBinding>inflateInternal(inflater, R.layout.act_nim_chart_room, root, attachToRoot, component);
  }

}
