/*
 * Typed access to nim_item_emoji: one cell whose ImageView is exposed as ivEmoji and whose picture
 * comes from the path given to setEmojiPath, implemented by the concrete binding; getEmojiPath
 * returns the last value set. The inflate methods pass the layout id and component to the
 * data-binding runtime.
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
 * One emoji of the emoji grid: its image shows the asset at the bound path.
 */
public abstract class NimItemEmojiBinding extends ViewDataBinding {
  /**
   * Found by the iv_emoji id; callers may also use it directly.
   */
  @NonNull
  public final ImageView ivEmoji;

  /**
   * Last path given to setEmojiPath, null until set.
   */
  @Bindable
  protected String mEmojiPath;

  protected NimItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  public abstract void setEmojiPath(@Nullable String emojiPath);

  @Nullable
  public String getEmojiPath() {
    return mEmojiPath;
  }

  @NonNull
  public static NimItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemEmojiBinding>inflateInternal(inflater, R.layout.nim_item_emoji, root, attachToRoot, component);
  }

}
