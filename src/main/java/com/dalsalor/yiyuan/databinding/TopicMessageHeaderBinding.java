/*
 * Declares the title and the empty-state text of the topic header, plus the bindable isTop and
 * isEmpty flags. It inflates topic_message_header into the concrete subclass, which applies isTop
 * to the header's root view and isEmpty to the empty text.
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

import com.norteria.yiyuan.overseas.R;

/**
 * The header over the messages of a topic: shown only while comments are open (isTop), with an
 * empty-state text when there are no comments (isEmpty).
 */
public abstract class TopicMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Write this through setIsTop: a direct assignment sets no dirty bit, so no rebind follows. The
   * same applies to mIsEmpty and setIsEmpty.
   */
  @Bindable
  public boolean mIsTop;

  @Bindable
  public boolean mIsEmpty;

  protected TopicMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setIsTop(boolean isTop);

  public abstract void setIsEmpty(boolean isEmpty);

  @NonNull
  public static TopicMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicMessageHeaderBinding>inflateInternal(inflater, R.layout.topic_message_header, root, attachToRoot, component);
  }

}
