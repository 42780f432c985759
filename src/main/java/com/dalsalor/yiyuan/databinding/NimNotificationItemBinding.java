/*
 * Declares the views and bindable flags of a notification list item: a container and two text
 * views, plus showTip, selected and collapsed flags. The generated subclass implements the three
 * abstract setters to store each flag and update the views. inflate builds that subclass through
 * the data binding runtime from the nim_notification_item layout. tvNotification and tvTime are
 * second names for titleText and tipText, not separate views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

public abstract class NimNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTime;

  @Bindable
  public boolean mShowTip;

  @Bindable
  public boolean mIsSelected;

  @Bindable
  public boolean mCollapsed;

  /**
   * Views arrive in the order container, title, tip, and the subclass supplies them from its
   * mapped array.
   */
  public NimNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.tipText = tipText;
    this.tvNotification = this.titleText;
    this.tvTime = this.tipText;
  }

  public abstract void setShowTip(boolean showTip);

  public abstract void setSelected(boolean isSelected);

  public abstract void setCollapsed(boolean collapsed);

  /**
   * Returns the stored flag, which changes only through setSelected.
   */
  public boolean isSelected() {
    return mIsSelected;
  }

  @NonNull
  public static NimNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimNotificationItemBinding>inflateInternal(inflater, R.layout.nim_notification_item, root, attachToRoot, component);
  }

  public boolean getShowTip() {
    return mShowTip;
  }

  public boolean getIsCollapsed() {
    return mCollapsed;
  }

  /**
   * Alias setter so a property named isCollapsed reaches setCollapsed.
   */
  public void setIsCollapsed(boolean isCollapsed) {
    setCollapsed(isCollapsed);
  }
}
