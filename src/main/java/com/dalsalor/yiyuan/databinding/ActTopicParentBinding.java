/*
 * Holds the views of the topic layout together with five bindable values (data loaded, scroll
 * ratio, show share, show title bar, show top) that decide their visibility and alpha. The views
 * are assigned once in the constructor and never change. The values are written only through the
 * abstract setters, whose implementation marks them dirty and schedules a rebind; the getters just
 * read back the last stored value. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the act_topic_parent layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

/**
 * Topic screen: the content list, the title bar that fades in on scroll, the pinned game card and the comment bar.
 */
public abstract class ActTopicParentBinding extends ViewDataBinding {
  @NonNull
  public final View cardBottom;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final View ivBack;

  @NonNull
  public final View ivMessage;

  @NonNull
  public final View ivShape;

  @NonNull
  public final View ivShapeTitleLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View statusBarTop;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The included game card has its own binding rather than a plain view; its root is shown or
   * hidden by the show-top value, and its bindings run after this binding's own.
   */
  @NonNull
  public final ItemGameTopicTopBinding topLayout;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final View tvHint;

  @NonNull
  public final TextView tvMessageNum;

  @Bindable
  protected boolean mDataLoaded;

  /**
   * Used as the title bar's alpha, capped at 1, so values from 0 to 1 fade it in and larger values
   * keep it fully opaque.
   */
  @Bindable
  protected float mScrollRatio;

  @Bindable
  protected boolean mShowShare;

  @Bindable
  protected boolean mShowTitleBar;

  @Bindable
  protected boolean mShowTop;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the implementation
   * passes 0.
   */
  protected ActTopicParentBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardBottom, ImageView ivAgree, View ivBack, View ivMessage, View ivShape, View ivShapeTitleLayout, RecyclerView rvContent, View statusBarTop, TitleLayout titleLayout, ItemGameTopicTopBinding topLayout, TextView tvAgreeNum, View tvHint, TextView tvMessageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottom = cardBottom;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.ivShape = ivShape;
    this.ivShapeTitleLayout = ivShapeTitleLayout;
    this.rvContent = rvContent;
    this.statusBarTop = statusBarTop;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.tvAgreeNum = tvAgreeNum;
    this.tvHint = tvHint;
    this.tvMessageNum = tvMessageNum;
  }

  /**
   * Each setter only stores the value and requests a rebind; the views change later, when the
   * pending bindings execute.
   */
  public abstract void setDataLoaded(boolean dataLoaded);

  public boolean getDataLoaded() {
    return mDataLoaded;
  }

  public abstract void setScrollRatio(float scrollRatio);

  public float getScrollRatio() {
    return mScrollRatio;
  }

  public abstract void setShowShare(boolean showShare);

  public boolean getShowShare() {
    return mShowShare;
  }

  public abstract void setShowTitleBar(boolean showTitleBar);

  public boolean getShowTitleBar() {
    return mShowTitleBar;
  }

  public abstract void setShowTop(boolean showTop);

  public boolean getShowTop() {
    return mShowTop;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root is added to
   * root.
   */
  @NonNull
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTopicParentBinding>inflateInternal(inflater, R.layout.act_topic_parent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActTopicParentBinding>inflateInternal(inflater, R.layout.act_topic_parent, null, false, component);
  }

}
