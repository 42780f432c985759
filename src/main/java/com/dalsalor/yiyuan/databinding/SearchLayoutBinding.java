/*
 * Declares the bound views and the one bindable bean of the search-result row, and inflates
 * R.layout.search_layout through the data-binding library, which returns the concrete subclass.
 * Callers inflate the row and then hand a SearchBean to setSearchBean. The subclass copies the
 * bean's icon and name into the two views on the next binding pass.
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

import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.norteria.yiyuan.overseas.R;

/**
 * One search result: the game's icon and name.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  /**
   * In the shown subclass only setSearchBean writes this field, so getSearchBean returns the last
   * bean set, or null if none has been set.
   */
  @Bindable
  protected SearchBean mSearchBean;

  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGameIcon, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  public abstract void setSearchBean(@Nullable SearchBean searchBean);

  @Nullable
  public SearchBean getSearchBean() {
    return mSearchBean;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component and falls through to the deprecated overload
    // below, which also accepts an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }

}
