/*
 * Declares the data-binding form of the item_my_game_info layout: six view references plus one
 * bindable MyGameResult variable. Subclasses supply setGameResult, which stores the value and
 * triggers a rebind, and getGameResult reads back whatever was last stored. Both inflate overloads
 * go through ViewDataBinding.inflateInternal, which inflates the layout and returns the binding
 * the library maps to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemMyGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivGameIcon;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWriteComment;

  @NonNull
  public final View viewTriangle;

  /**
   * Last value given to setGameResult. It is null until one is set, and in that case the
   * implementation passes null to its view adapters.
   */
  @Bindable
  public MyGameResult mGameResult;

  public ItemMyGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivGameIcon, RecyclerView rvRole, TextView tvGameName, TextView tvTime,
      TextView tvWriteComment, View viewTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.rvRole = rvRole;
    this.tvGameName = tvGameName;
    this.tvTime = tvTime;
    this.tvWriteComment = tvWriteComment;
    this.viewTriangle = viewTriangle;
  }

  public abstract void setGameResult(@Nullable MyGameResult gameResult);

  @NonNull
  public static ItemMyGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, so callers that need no custom component
    // can use this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds only if the library maps item_my_game_info to a subclass of this type.
    return (ItemMyGameInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_game_info,
        parent, attachToParent, component);
  }

  @Nullable
  public MyGameResult getGameResult() {
    return mGameResult;
  }
}
