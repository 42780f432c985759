/*
 * Holds typed references to the three text views of the notice row and inflates that layout
 * through the data binding runtime. The three-argument inflate adds the default binding component
 * and calls the four-argument one, which passes R.layout.nim_item_group_notice to inflateInternal.
 * The concrete subclass then supplies the views through the protected constructor. No bindable
 * variables are declared, so callers write text straight into the public fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One notice of a chat group: its title, text and time, filled in by the holder.
 */
public abstract class NimItemGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Views arrive in the order content, time, title, and the subclass must cast its mapped view
   * array in that same order.
   */
  protected NimItemGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNoticeContent, TextView tvNoticeTime, TextView tvNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @NonNull
  public static NimItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component comes from DataBindingUtil's process-wide default, so most callers never
    // choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<NimItemGroupNoticeBinding>inflateInternal(inflater, R.layout.nim_item_group_notice, root, attachToRoot, component);
  }

}
