/*
 * Declares the share sheet's five tap targets and its listener slot; a subclass implements
 * setShareListener and wires the clicks. Every inflate overload ends in inflateInternal on
 * R.layout.layout_game_share, which builds the concrete binding for that layout. The forms without
 * a component argument fall back to the default binding component.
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

import com.dalsalor.yiyuan.dialog.GameShareDialog;
import com.norteria.yiyuan.overseas.R;

/**
 * The share sheet: WeChat friend (type 0), WeChat moments (1), copy the link (2), QQ friend (4) and QQ zone (5).
 */
public abstract class LayoutGameShareBinding extends ViewDataBinding {
  @NonNull
  public final View wxFriendShare;

  @NonNull
  public final View wxCircleShare;

  @NonNull
  public final View copyLinkShare;

  @NonNull
  public final View qqFriendShare;

  @NonNull
  public final View qqZoneShare;

  /**
   * Read by the click path at tap time. The subclass's setShareListener writes it and notifies
   * property id 5.
   */
  @Bindable
  protected GameShareDialog.ShareListener mShareListener;

  protected LayoutGameShareBinding(Object _bindingComponent, View _root, int _localFieldCount, View wxFriendShare,
      View wxCircleShare, View copyLinkShare, View qqFriendShare, View qqZoneShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wxFriendShare = wxFriendShare;
    this.wxCircleShare = wxCircleShare;
    this.copyLinkShare = copyLinkShare;
    this.qqFriendShare = qqFriendShare;
    this.qqZoneShare = qqZoneShare;
  }

  public abstract void setShareListener(@Nullable GameShareDialog.ShareListener shareListener);

  @Nullable
  public GameShareDialog.ShareListener getShareListener() {
    return mShareListener;
  }

  @NonNull
  public static LayoutGameShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the sheet is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameShareBinding>inflateInternal(inflater, R.layout.layout_game_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view somewhere
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameShareBinding>inflateInternal(inflater, R.layout.layout_game_share, null, false, component);
  }

}
