/*
 * Declares the views of a system-message row and its one bindable input, a
 * MessageBean.Data.Page.Result. Callers can reach ivIcon, tvProfile, tvTitle and unreadDot
 * directly and hand the row a result through setPageResult. The subclass implements that setter
 * and copies the result's fields into these views when bindings run. inflate goes through the
 * data-binding library, which builds the concrete binding for R.layout.item_message.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.norteria.yiyuan.overseas.R;

/**
 * One system message: icon, title, text and the unread dot, shown while readStatus is 0.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View unreadDot;

  /**
   * Holds the last result passed to setPageResult, and getPageResult returns it unchanged; it is
   * null until one is set.
   */
  @Bindable
  protected MessageBean.Data.Page.Result mPageResult;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvProfile, TextView tvTitle, View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvProfile = tvProfile;
    this.tvTitle = tvTitle;
    this.unreadDot = unreadDot;
  }

  public abstract void setPageResult(@Nullable MessageBean.Data.Page.Result pageResult);

  @Nullable
  public MessageBean.Data.Page.Result getPageResult() {
    return mPageResult;
  }

  /**
   * Uses the app's default DataBindingComponent, which may be null, and defers to the
   * four-argument overload.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

}
