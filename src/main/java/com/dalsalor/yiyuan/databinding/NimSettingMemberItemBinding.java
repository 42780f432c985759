/*
 * Base binding for one member cell, with an avatar RoundImageView and a name TextView driven by a
 * single bindable NimUserInfo. A subclass implements setUserInfo and fills both views from it.
 * getUserInfo returns the last value set, which is null until then. Callers inflate through the
 * overload that supplies the default binding component.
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

import com.dalsalor.common.view.RoundImageView;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.norteria.yiyuan.overseas.R;

/**
 * One member in the row of members on the group settings screen: avatar and name.
 */
public abstract class NimSettingMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvName;

  /**
   * Changed only through setUserInfo, whose implementation marks it dirty and schedules the views'
   * update.
   */
  @Bindable
  protected NimUserInfo mUserInfo;

  protected NimSettingMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  /**
   * Implementations must accept null, which leaves the avatar and name without a source.
   */
  public abstract void setUserInfo(@Nullable NimUserInfo userInfo);

  @Nullable
  public NimUserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static NimSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands R.layout.nim_setting_member_item to the runtime's shared inflateInternal.
    return ViewDataBinding.<NimSettingMemberItemBinding>inflateInternal(inflater, R.layout.nim_setting_member_item, root, attachToRoot, component);
  }

}
