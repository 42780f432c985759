/*
 * Declares the game-account row's two text views and its bindable account data, and leaves
 * setUserAccount to a subclass. The inflate methods resolve the item_game_accont layout through
 * ViewDataBinding.inflateInternal; the shorter one supplies the default component.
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

import com.dalsalor.yiyuan.bean.login.LoginData;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemGameAccontBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvUsername;

  /**
   * Set by the subclass's setUserAccount and returned by getUserAccount; null until an account is
   * bound.
   */
  @Bindable
  public LoginData.UserAccountData mUserAccount;

  public ItemGameAccontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvBind, TextView tvBindAccount, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBindAccount = tvBindAccount;
    this.tvUsername = tvUsername;
  }

  public abstract void setUserAccount(@Nullable LoginData.UserAccountData userAccount);

  @NonNull
  public static ItemGameAccontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameAccontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameAccontBinding>inflateInternal(inflater, R.layout.item_game_accont, root, attachToRoot, component);
  }

  @Nullable
  public LoginData.UserAccountData getUserAccount() {
    return mUserAccount;
  }
}
