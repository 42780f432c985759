package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.custom.SourceView;
import com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter;
import com.norteria.yiyuan.overseas.R;

/**
 * Abstract binding for the item_gameinfo_comment layout, holding comment data, reply and expand
 * state, like state and a reply action listener.
 */
public abstract class ItemGameinfoCommentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final SourceView sourceView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public boolean mReply;
  @Bindable
  public boolean mExpanded;
  @Bindable
  public boolean mLiked;
  @Bindable
  public GameCommentBean.Data.DataPage.Result mComment;
  @Bindable
  public TopicMessageAdapter.ReplyActionListener mListener;

  /**
   * imageView and layout are accepted but never stored, so they have no field; the argument order
   * must still match what the subclass passes.
   */
  public ItemGameinfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout actionLayout, ConstraintLayout contentLayout,
      ImageView iconImage, RoundImageView avatarImage, RecyclerView imagesList, ImageView imageView,
      ImageView actionImage, LinearLayout footerLayout, LinearLayout replyLayout, LinearLayout layout,
      SourceView sourceView, TextView contentText, TextView dateText, TextView deviceText,
      TextView floorText, TextView likeCountText, TextView levelText, TextView nicknameText,
      TextView replyCountText, TextView scoreText, TextView timeText, View divider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.imagesList = imagesList;
    this.actionImage = actionImage;
    this.footerLayout = footerLayout;
    this.replyLayout = replyLayout;
    this.sourceView = sourceView;
    this.contentText = contentText;
    this.dateText = dateText;
    this.deviceText = deviceText;
    this.floorText = floorText;
    this.likeCountText = likeCountText;
    this.levelText = levelText;
    this.nicknameText = nicknameText;
    this.replyCountText = replyCountText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which applies to any custom binding
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the item_gameinfo_comment layout is a data-binding layout generating
    // this class; otherwise inflateInternal returns a different type.
    return (ItemGameinfoCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gameinfo_comment, root, attachToRoot, component);
  }

  /**
   * Plain read of the expanded flag with no lock; setExpanded in the subclass is what schedules
   * the rebind.
   */
  public boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setListener(@Nullable TopicMessageAdapter.ReplyActionListener listener);

  /**
   * Primitive booleans default to false until set, so an unbound item starts collapsed, not liked
   * and not a reply.
   */
  public abstract void setReply(boolean reply);

  public abstract void setExpanded(boolean expanded);

  public abstract void setLiked(boolean liked);

  public abstract void setComment(@Nullable GameCommentBean.Data.DataPage.Result comment);
}
