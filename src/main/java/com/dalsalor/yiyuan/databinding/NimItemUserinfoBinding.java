/*
 * Declares the views of a chat user-info row and four bindable inputs: a user bean plus enabled,
 * self and badge flags, which a generated subclass applies to those views. inflate goes through
 * the data binding runtime with the nim_item_userinfo layout, and that runtime builds the concrete
 * subclass. Callers change inputs through the abstract setters, and the getters read back the
 * stored fields. Several extra fields are second names for views already held, so code may use
 * either name for the same object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.MessageUserBean;
import com.norteria.yiyuan.overseas.R;

public abstract class NimItemUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftAvatarBorder;

  @NonNull
  public final ImageView rightAvatarBorder;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final RoundImageView leftAvatar;

  @NonNull
  public final RoundImageView rightAvatar;

  @NonNull
  public final LinearLayout leftInfoLayout;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final TextView rightNickname;

  @NonNull
  public final Space leftSpace;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final TextView leftIdaText;

  @NonNull
  public final TextView rightIdaText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flContentLeft;

  @NonNull
  public final FrameLayout flContentRight;

  @NonNull
  public final RoundImageView openStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * These inputs are written by the subclass setters and read by its executeBindings and by the
   * getters below.
   */
  @Bindable
  public boolean mEnabled;

  @Bindable
  public boolean mIsSelf;

  @Bindable
  public boolean mShowBadge;

  @Bindable
  public MessageUserBean mUserBean;

  /**
   * The first three parameters go to ViewDataBinding. The sixteen views follow in a fixed order
   * that the subclass must match when it casts its mapped array.
   */
  public NimItemUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftAvatarBorder, ImageView rightAvatarBorder, ConstraintLayout constraintRoot,
      FrameLayout leftFrame, FrameLayout centerFrame, FrameLayout rightFrame,
      RoundImageView leftAvatar, RoundImageView rightAvatar, LinearLayout leftInfoLayout,
      TextView leftNickname, TextView rightNickname, Space leftSpace, Space rightSpace,
      TextView leftIdaText, TextView rightIdaText, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAvatarBorder = leftAvatarBorder;
    this.rightAvatarBorder = rightAvatarBorder;
    this.constraintRoot = constraintRoot;
    this.leftFrame = leftFrame;
    this.centerFrame = centerFrame;
    this.rightFrame = rightFrame;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.leftInfoLayout = leftInfoLayout;
    this.leftNickname = leftNickname;
    this.rightNickname = rightNickname;
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
    this.leftIdaText = leftIdaText;
    this.rightIdaText = rightIdaText;
    this.badgeText = badgeText;
    // These are aliases, not new views: clRoot is constraintRoot, flContentLeft is leftFrame,
    // flContentRight is rightFrame, openStatus is leftAvatar and tvTime is badgeText.
    this.clRoot = this.constraintRoot;
    this.flContentLeft = this.leftFrame;
    this.flContentRight = this.rightFrame;
    this.openStatus = this.leftAvatar;
    this.tvTime = this.badgeText;
  }

  public abstract void setEnabled(boolean enabled);

  public abstract void setSelf(boolean isSelf);

  public abstract void setShowBadge(boolean showBadge);

  public abstract void setUserBean(@Nullable MessageUserBean userBean);

  @NonNull
  public static NimItemUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; passing attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemUserinfoBinding>inflateInternal(inflater, R.layout.nim_item_userinfo, root, attachToRoot, component);
  }

  @Nullable
  public MessageUserBean getUserBean() {
    return mUserBean;
  }

  public boolean getShowBadge() {
    return mShowBadge;
  }

  public boolean getIsEnabled() {
    return mEnabled;
  }

  public boolean getIsSelf() {
    return mIsSelf;
  }

  /**
   * These alternate setter names forward to setEnabled and setSelf, pairing with getIsEnabled and
   * getIsSelf.
   */
  public void setIsEnabled(boolean isEnabled) {
    setEnabled(isEnabled);
  }

  public void setIsSelf(boolean isSelf) {
    setSelf(isSelf);
  }
}
