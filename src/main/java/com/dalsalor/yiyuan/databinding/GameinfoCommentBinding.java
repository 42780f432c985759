/*
 * Abstract data-binding base for the comment layout. It holds three bindable variables (a loading
 * flag, a FilterClickListener and a GameCommentBean.Data) and thirteen view references passed in
 * by the subclass. It adds six more fields that are only second names for six of those views.
 * inflate goes through ViewDataBinding.inflateInternal to build the concrete binding for the
 * layout; the setters are abstract, and the subclass sets dirty flags and requests a rebind in
 * them.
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

public abstract class GameinfoCommentBinding extends ViewDataBinding {
  // variables
  @Bindable
  public boolean mLoading;
  /**
   * Not read during binding; the click handlers read it at click time.
   */
  @Bindable
  public com.dalsalor.yiyuan.main.game.fragment.CommentFragment.FilterClickListener mListener;
  /**
   * Supplies the score text, the five star ratios and the comment page whose size drives
   * visibility.
   */
  @Bindable
  public com.dalsalor.yiyuan.bean.details.GameCommentBean.Data mData;
  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentList;
  @NonNull
  public final android.widget.LinearLayout commentLayout;
  @NonNull
  public final android.widget.TextView emptyText;
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final com.dalsalor.common.view.ObservableScrollView scrollView;
  @NonNull
  public final android.widget.TextView scoreText;
  @NonNull
  public final android.widget.TextView scoreTitle;
  @NonNull
  public final android.widget.TextView selectTypeText;
  @NonNull
  public final android.widget.TextView tabAll;
  @NonNull
  public final android.widget.TextView tabBad;
  @NonNull
  public final android.widget.TextView tabGood;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabList;

  /**
   * The constructor sets cvFilter through tvSource to the same objects as cardView, commentList,
   * tabList, scoreTitle, selectTypeText and scoreText.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvFilter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGameTab;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvSelectType;

  @NonNull
  public final android.widget.TextView tvSource;

  /**
   * The parameter order differs from the field order; the subclass passes slots in this order, so
   * reordering the parameters means reordering its casts.
   */
  public GameinfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView cardView, android.widget.LinearLayout commentLayout
      , android.view.View divider, androidx.recyclerview.widget.RecyclerView commentList
      , androidx.recyclerview.widget.RecyclerView tabList, com.dalsalor.common.view.ObservableScrollView scrollView
      , android.widget.TextView tabAll, android.widget.TextView tabGood, android.widget.TextView tabBad
      , android.widget.TextView emptyText, android.widget.TextView scoreTitle
      , android.widget.TextView scoreText, android.widget.TextView selectTypeText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.commentLayout = commentLayout;
    this.emptyText = emptyText;
    this.divider = divider;
    this.scrollView = scrollView;
    this.scoreText = scoreText;
    this.scoreTitle = scoreTitle;
    this.selectTypeText = selectTypeText;
    this.tabAll = tabAll;
    this.tabBad = tabBad;
    this.tabGood = tabGood;
    this.tabList = tabList;
    this.commentList = commentList;
    this.cvFilter = this.cardView;
    this.recyclerView = this.commentList;
    this.rvGameTab = this.tabList;
    this.tvHint = this.scoreTitle;
    this.tvSelectType = this.selectTypeText;
    this.tvSource = this.scoreText;
  }
  public abstract void setLoading(boolean LoadingXX);
  public boolean getLoading() {
    return mLoading;
  }
  public abstract void setListener(@Nullable com.dalsalor.yiyuan.main.game.fragment.CommentFragment.FilterClickListener Listener);
  public abstract void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameCommentBean.Data Data);
  @NonNull
  public static GameinfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GameinfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding built for the layout is GameinfoCommentBindingImpl or
    // another subclass of this type.
    return (GameinfoCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gameinfo_comment, root, attachToRoot, component);
  }

  @Nullable
  public com.dalsalor.yiyuan.main.game.fragment.CommentFragment.FilterClickListener getListener() {
    return mListener;
  }

  @Nullable
  public com.dalsalor.yiyuan.bean.details.GameCommentBean.Data getData() {
    return mData;
  }
}
