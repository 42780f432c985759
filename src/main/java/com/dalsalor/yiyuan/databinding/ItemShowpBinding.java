/*
 * Declares the base binding for an item bound to a SearchBean and a click listener. It has view
 * fields for an icon, a name, a sub text and a number icon, and the subclass supplies the setters
 * and rebinding. The inflate methods build an instance with inflateInternal and the item_showp
 * layout, and the getters return the current variables.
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
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.norteria.yiyuan.overseas.R;

import app.game.listener.OnIndexChangedListener;

public abstract class ItemShowpBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ImageView numIcon;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView numIv;

  /**
   * Receives the search bean's game id when the item is clicked.
   */
  @Bindable
  public OnIndexChangedListener mListener;

  /**
   * Supplies the icon and name shown, and the game id passed to mListener.
   */
  @Bindable
  public SearchBean mSearchBean;

  public ItemShowpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView icon, TextView nameText, TextView subText, ImageView numIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
    this.subText = subText;
    this.numIcon = numIcon;
    // These are aliases, not separate views. num is the same TextView as subText and numIv the
    // same ImageView as numIcon; the subclass fills them from the num and num_iv ids.
    this.num = this.subText;
    this.numIv = this.numIcon;
  }

  public abstract void setListener(@Nullable OnIndexChangedListener listener);

  public abstract void setSearchBean(@Nullable SearchBean searchBean);

  @NonNull
  public static ItemShowpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowpBinding>inflateInternal(inflater, R.layout.item_showp, root, attachToRoot, component);
  }

  @Nullable
  public OnIndexChangedListener getListener() {
    return mListener;
  }

  @Nullable
  public SearchBean getSearchBean() {
    return mSearchBean;
  }
}
