/*
 * Declares a message row's views (profile text, title text and an unread dot) and its bindable
 * page result, and leaves setPageResult to a subclass. The inflate methods resolve the item_dzhf
 * layout through ViewDataBinding.inflateInternal; the shorter one uses the default component.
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

import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemDzhfBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View unreadDot;

  /**
   * Set by the subclass's setPageResult and returned by getPageResult; null until a result is
   * bound.
   */
  @Bindable
  public MessageBean.Data.Page.Result mPageResult;

  public ItemDzhfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProfile, TextView tvTitle, View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProfile = tvProfile;
    this.tvTitle = tvTitle;
    this.unreadDot = unreadDot;
  }

  public abstract void setPageResult(@Nullable MessageBean.Data.Page.Result pageResult);

  @NonNull
  public static ItemDzhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDzhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDzhfBinding>inflateInternal(inflater, R.layout.item_dzhf, root, attachToRoot, component);
  }

  @Nullable
  public MessageBean.Data.Page.Result getPageResult() {
    return mPageResult;
  }
}
