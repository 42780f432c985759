/*
 * Typed access to nim_item_group_member: five views found by id, a MemberInfo bean and a
 * member-click listener. The concrete binding fills the avatar and name from the bean and, on a
 * tap of the root, passes the bean's user info to the listener; the other three views are only
 * exposed for callers. Getters return stored values; the inflate methods go through the
 * data-binding runtime.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.MemberInfo;
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter;
import com.norteria.yiyuan.overseas.R;

/**
 * One member of a chat group: avatar and name; a tap hands the member to the select listener, if one is set.
 */
public abstract class NimItemGroupMemberBinding extends ViewDataBinding {
  /**
   * Gets the avatar URL from the bean's user info on each rebind.
   */
  @NonNull
  public final RoundImageView ivHead;

  /**
   * Not set by the binding; callers update it directly.
   */
  @NonNull
  public final ImageView ivOfficial;

  /**
   * Given the bean's name, or null when there is no bean.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Not set by the binding; callers update it directly.
   */
  @NonNull
  public final TextView tvRoleName;

  /**
   * Only exposed; the binding never changes it.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Source for the avatar and name; null gives both views null on the next pass.
   */
  @Bindable
  protected MemberInfo mBean;

  /**
   * Read at click time, not at bind time, so a change takes effect on the next tap without a
   * rebind.
   */
  @Bindable
  protected NimMemberListAdapter.OnMemberClickListener mSelectListener;

  protected NimItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivHead, ImageView ivOfficial, TextView tvName, TextView tvRoleName, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.tvName = tvName;
    this.tvRoleName = tvRoleName;
    this.viewSpace = viewSpace;
  }

  public abstract void setBean(@Nullable MemberInfo bean);

  @Nullable
  public MemberInfo getBean() {
    return mBean;
  }

  public abstract void setSelectListener(@Nullable NimMemberListAdapter.OnMemberClickListener selectListener);

  @Nullable
  public NimMemberListAdapter.OnMemberClickListener getSelectListener() {
    return mSelectListener;
  }

  @NonNull
  public static NimItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemGroupMemberBinding>inflateInternal(inflater, R.layout.nim_item_group_member, root, attachToRoot, component);
  }

}
