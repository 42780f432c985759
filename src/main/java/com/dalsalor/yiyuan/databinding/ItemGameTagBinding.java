/*
 * Declares the typed data binding for a tag item whose single text view shows an order type.
 * inflate goes through the data binding runtime, and the object it returns is a subclass that
 * implements setOrderType and stores the value in mOrderType, which getOrderType returns.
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

import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemGameTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Holds the value most recently passed to setOrderType; the subclass reads it during each
   * binding pass.
   */
  @Bindable
  public GameCommentBean.Data.OrderType mOrderType;

  /**
   * Called by the implementation subclass with the text view already resolved from the view tree.
   */
  public ItemGameTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setOrderType(@Nullable GameCommentBean.Data.OrderType orderType);

  @NonNull
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_game_tag and returns the binding the runtime maps to that
    // layout, typed as this class.
    return ViewDataBinding.<ItemGameTagBinding>inflateInternal(inflater, R.layout.item_game_tag, root, attachToRoot, component);
  }

  @Nullable
  public GameCommentBean.Data.OrderType getOrderType() {
    return mOrderType;
  }
}
