/*
 * Declares the data-binding holder for the item_img layout, with two final view fields and one
 * bindable String. Inflation goes through ViewDataBinding.inflateInternal with R.layout.item_img.
 * The URL is set through the abstract setImageUrl and read back with getImageUrl.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One picture of a comment: its thumbnail, tapped to open the viewer.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
  /**
   * ItemImgBindingImpl passes the root view itself into this field, so rootLayout and getRoot()
   * are the same view.
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final ImageView ivImg;

  /**
   * Holds null until setImageUrl is called, and getImageUrl returns whatever it holds at that
   * moment.
   */
  @Bindable
  protected String mImageUrl;

  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootLayout, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivImg = ivImg;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, root, attachToRoot, component);
  }

}
