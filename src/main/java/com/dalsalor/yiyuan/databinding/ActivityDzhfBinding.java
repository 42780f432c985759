/*
 * Declares the data-binding base for a layout with a SwipeRefreshLayout, a RecyclerView and one
 * bindable variable, a MessageBean page. Instances come from inflateInternal, which returns the
 * concrete subclass for this layout. That subclass implements setPage and decides how the page
 * drives the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.norteria.yiyuan.overseas.R;

/**
 * The likes-and-replies message page: the list and its refresh layout, shown once the page has results.
 */
public abstract class ActivityDzhfBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout fresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass's setPage; getPage returns the last value set, null until then.
   */
  @Bindable
  protected MessageBean.Data.Page mPage;

  protected ActivityDzhfBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout fresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fresh = fresh;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable MessageBean.Data.Page page);

  @Nullable
  public MessageBean.Data.Page getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityDzhfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDzhfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ActivityDzhfBinding>inflateInternal(inflater, R.layout.activity_dzhf, root, attachToRoot, component);
  }

}
