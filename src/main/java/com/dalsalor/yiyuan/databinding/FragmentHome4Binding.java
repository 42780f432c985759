/*
 * Declares the view references and five bindable variables for the fourth home layout, and leaves
 * every setter except setPresenter to a concrete subclass. The getters return the stored fields
 * directly, so they show only values that a subclass setter has written. The presenter is another
 * name for the click handler: getPresenter reads the same field, and setPresenter forwards to
 * setClickHandler.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.kyleduo.switchbutton.SwitchButton;
import com.norteria.yiyuan.overseas.R;

import app.download.listener.OnCountChangedListener;

public abstract class FragmentHome4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView actionView;

  /**
   * The subclass setters write these fields, which stay at their defaults, null or false, until
   * set.
   */
  @Bindable
  public String mSubtitle;

  @Bindable
  public UserData mUserData;

  @Bindable
  public OnCountChangedListener mClickHandler;

  @Bindable
  public boolean mSwitchChecked;

  @Bindable
  public boolean mShowDivider;

  public FragmentHome4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, ImageView arrowView, LinearLayout itemLayout,
      SwitchButton switchButton, TextView nameView, TextView valueView, TextView hintView,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.arrowView = arrowView;
    this.itemLayout = itemLayout;
    this.switchButton = switchButton;
    this.nameView = nameView;
    this.valueView = valueView;
    this.hintView = hintView;
    this.actionView = actionView;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setUserData(@Nullable UserData userData);

  public abstract void setClickHandler(@Nullable OnCountChangedListener clickHandler);

  @Nullable
  public OnCountChangedListener getPresenter() {
    return mClickHandler;
  }

  /**
   * Routing through setClickHandler gives presenter updates the same handling as the subclass
   * setter, instead of a bare field write.
   */
  public void setPresenter(@Nullable OnCountChangedListener presenter) {
    setClickHandler(presenter);
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public UserData getUserData() {
    return mUserData;
  }

  /**
   * Returns false until setSwitchChecked has run.
   */
  public boolean getSwitchChecked() {
    return mSwitchChecked;
  }

  public boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setSwitchChecked(boolean switchChecked);

  public abstract void setShowDivider(boolean showDivider);

  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, while the overload below takes an explicit one
    // and is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource decides which concrete subclass is returned.
    return ViewDataBinding.<FragmentHome4Binding>inflateInternal(inflater, R.layout.fragment_home_4, root, attachToRoot, bindingComponent);
  }
}
