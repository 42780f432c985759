/*
 * Declares the bindable state and the view references for the item_class_layout_top row: a
 * presenter and a CategoryGameBean that a concrete subclass turns into view updates, plus the
 * views that subclass writes to. The static inflate methods inflate R.layout.item_class_layout_top
 * and return the binding the data binding library creates for it.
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

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.norteria.yiyuan.overseas.R;

import app.game.listener.OnIndexChangedListener;

public abstract class ItemClassLayoutTopBinding extends ViewDataBinding {

  /**
   * Both fields are written by the subclass setters and read by its executeBindings and click
   * handler; nothing in this class updates views from them.
   */
  @Bindable
  public OnIndexChangedListener mPresenter;
  @Bindable
  public CategoryGameBean mGameBean;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RoundImageView roundIconView;

  @NonNull
  public final TextView scoreDescView;

  @NonNull
  public final ImageView tagIconView;

  @NonNull
  public final TextView gameNameView;

  /**
   * The views arrive already located and cast by the subclass constructor, and this constructor
   * only keeps references to them.
   */
  public ItemClassLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ImageView iconView, RoundImageView roundIconView,
      LinearLayout llTopTag, TextView scoreDescView, ImageView tagIconView, TextView gameNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.iconView = iconView;
    this.roundIconView = roundIconView;
    this.scoreDescView = scoreDescView;
    this.tagIconView = tagIconView;
    this.gameNameView = gameNameView;
  }

  /**
   * Declared so that setVariable in the subclass can route variable id 25 here.
   */
  public abstract void setShowTag(@Nullable Boolean showTag);

  public abstract void setPresenter(@Nullable OnIndexChangedListener presenter);

  public abstract void setGameBean(@Nullable CategoryGameBean gameBean);

  @NonNull
  public static ItemClassLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return ViewDataBinding.<ItemClassLayoutTopBinding>inflateInternal(inflater, R.layout.item_class_layout_top, root, attachToRoot, component);
  }
}
