/*
 * Declares the toolbar binding for the game-info screen, exposing its icons, title, share
 * container and status-bar spacer, plus two bindable alpha values. The concrete subclass applies
 * leftAlpha to one group of views and rightAlpha to another after those values are set and a
 * rebind runs.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

public abstract class GameinfoTopBarV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivIcon7;

  @NonNull
  public final ImageView ivIcon8;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Null is allowed here, and the subclass unboxes null to 0 when binding, which makes the left
   * group fully transparent.
   */
  @Bindable
  public Float leftAlpha;

  /**
   * Follows the same rule as leftAlpha, applied to the right-hand icon group.
   */
  @Bindable
  public Float rightAlpha;

  /**
   * Views arrive in the subclass's chosen order and are copied into the matching final fields.
   */
  public GameinfoTopBarV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIconTitle,
      ImageView ivIcon4, ImageView ivIcon5, ImageView ivIcon6, ImageView ivIcon7,
      ImageView ivIcon8, RelativeLayout rlAccelerator, RelativeLayout rlShare, Toolbar toolbar,
      TextView tvTitle, View vLine, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivIcon8 = ivIcon8;
    this.rlShare = rlShare;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implementations store the value and schedule a rebind, so the alpha takes effect on the next
   * binding pass, not immediately.
   */
  public abstract void setLeftAlpha(@Nullable Float leftAlpha);

  public abstract void setRightAlpha(@Nullable Float rightAlpha);

  public static GameinfoTopBarV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameinfoTopBarV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GameinfoTopBarV2Binding)bind(bindingComponent, view, R.layout.gameinfo_top_bar_v2);
  }
}
