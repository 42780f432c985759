/*
 * Typed access to nim_img_item, whose one bound value is a picture URL: callers set it with
 * setThumbUrl, which the concrete binding implements to schedule a rebind, and read it back with
 * getThumbUrl. The inflate methods pass the layout id and the default component to the
 * data-binding runtime.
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

import com.norteria.yiyuan.overseas.R;

/**
 * The picture of a chat message, merged into the message frame it is inflated into.
 */
public abstract class NimImgItemBinding extends ViewDataBinding {
  /**
   * Last value passed to setThumbUrl; null until then, and null is allowed.
   */
  @Bindable
  protected String mThumbUrl;

  protected NimImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setThumbUrl(@Nullable String thumbUrl);

  @Nullable
  public String getThumbUrl() {
    return mThumbUrl;
  }

  @NonNull
  public static NimImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimImgItemBinding>inflateInternal(inflater, R.layout.nim_img_item, root, attachToRoot, component);
  }

}
