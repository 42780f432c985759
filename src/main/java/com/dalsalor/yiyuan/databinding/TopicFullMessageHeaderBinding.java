/*
 * Declares the title, the empty-state text and the loading spinner of the full-page topic header,
 * plus two bindable flags. It inflates topic_full_message_header into the concrete subclass.
 * Callers set the flags through setEmpty and setLoadingMore, which record the change and request a
 * rebind that updates the matching view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The header over the messages of a full-page topic: an empty-state text when there are no
 * comments (empty) and a spinner while the next page loads (loadingMore).
 */
public abstract class TopicFullMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The field is public, but assigning it directly sets no dirty bit and requests no rebind. The
   * view only follows a change made through setEmpty, and the same holds for mLoadingMore and
   * setLoadingMore.
   */
  @Bindable
  public boolean mEmpty;

  @Bindable
  public boolean mLoadingMore;

  protected TopicFullMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvEmpty, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
    this.pbLoading = pbLoading;
  }

  public abstract void setEmpty(boolean empty);

  public abstract void setLoadingMore(boolean loadingMore);

  @NonNull
  public static TopicFullMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and falls through to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFullMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicFullMessageHeaderBinding>inflateInternal(inflater, R.layout.topic_full_message_header, root, attachToRoot, component);
  }

}
