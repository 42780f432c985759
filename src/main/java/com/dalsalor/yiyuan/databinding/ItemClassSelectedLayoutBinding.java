/*
 * Declares the bindable presenter and CategoryGameBean plus the view references for the
 * item_class_selected_layout row, including a CardView, an inner ConstraintLayout and a spacer
 * view. A concrete subclass implements the two setters and writes to these views. The static
 * inflate methods inflate that layout through the data binding library and return the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.norteria.yiyuan.overseas.R;

import app.game.listener.OnIndexChangedListener;

public abstract class ItemClassSelectedLayoutBinding extends ViewDataBinding {

  /**
   * Both fields are assigned by the subclass setters and read later by its bindings and click
   * handling.
   */
  @Bindable
  public OnIndexChangedListener mPresenter;
  @Bindable
  public CategoryGameBean mGameBean;
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView roundIconView;

  @NonNull
  public final TextView gameNameView;

  @NonNull
  public final View spaceView;

  /**
   * Receives views already located and cast by the subclass, and keeps references to six of them.
   */
  public ItemClassSelectedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderLayout orderLayout, CardView cardView,
      ConstraintLayout rootLayout, RoundImageView roundIconView, LinearLayout llTopTag,
      TextView gameNameView, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.roundIconView = roundIconView;
    this.gameNameView = gameNameView;
    this.spaceView = spaceView;
  }

  /**
   * No setter for variable id 25 is declared in this class, unlike the two other category row
   * bindings.
   */
  public abstract void setPresenter(@Nullable OnIndexChangedListener presenter);

  public abstract void setGameBean(@Nullable CategoryGameBean gameBean);

  @NonNull
  public static ItemClassSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_class_selected_layout and returns its binding;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemClassSelectedLayoutBinding>inflateInternal(inflater, R.layout.item_class_selected_layout, root, attachToRoot, component);
  }
}
