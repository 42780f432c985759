/*
 * Declares the views and bindable state for a game comment item: reply, expanded and liked flags,
 * the comment record and a reply action listener. The static inflate methods inflate
 * item_gameinfo_comment through the data binding library and return the concrete binding. The
 * getIs and setIs accessors are second names for the plain getters and setters, and each setter
 * passes through to an abstract method that a subclass implements.
 */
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

public abstract class ItemGameinfoCommentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout flContentLayout;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RecyclerView ivList;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llReplyLayout;

  @NonNull
  public final SourceView sourceView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatTimeShow;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvReplyCountShow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvGameTimes;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vFirst;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvReplay1;

  @NonNull
  public final TextView tvReplay2;

  @NonNull
  public final TextView tvReplayNum;

  /**
   * Bindable state read by the layout's expressions; subclasses update it through the abstract
   * setters below.
   */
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
   * Parameter names differ from the field names. The mapping is set only by the assignments below,
   * and some of the parameters are not stored.
   */
  public ItemGameinfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout actionLayout, ConstraintLayout contentLayout,
      ImageView iconImage, RoundImageView avatarImage, RecyclerView imagesList, ImageView imageView,
      ImageView actionImage, LinearLayout footerLayout, LinearLayout replyLayout, LinearLayout layout,
      SourceView sourceView, TextView gameTimesText, TextView dateText, TextView deviceText,
      TextView floorText, TextView likeCountText, TextView nicknameText, TextView contentText,
      TextView replyCountText, TextView scoreText, TextView timeText, View divider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields point to the same view: rlItem and contentLayout, tvUserLevel and tvNickname,
    // tvTime and tvCreatTimeShow, tvReplay2 and tvDevice, and tvReplayNum and tvReplyCountShow. An
    // update through one name shows under the other.
    this.flContentLayout = rootLayout;
    this.llIcon = actionLayout;
    this.contentLayout = contentLayout;
    this.ivAgree = iconImage;
    this.ivAvatar = avatarImage;
    this.ivList = imagesList;
    this.ivBadge = actionImage;
    this.llContentLayout = footerLayout;
    this.llReplyLayout = replyLayout;
    this.sourceView = sourceView;
    this.tvContent = contentText;
    this.tvCreatTimeShow = dateText;
    this.tvDevice = deviceText;
    this.tvFloor = floorText;
    this.tvNickname = nicknameText;
    this.tvUserLevel = nicknameText;
    this.tvTime = dateText;
    this.tvReplyCountShow = replyCountText;
    this.tvLike = scoreText;
    this.tvGameTimes = gameTimesText;
    this.vDivider = divider;
    this.vFirst = bottomDivider;
    this.rlItem = contentLayout;
    this.tvAgreeNum = likeCountText;
    this.tvReplay1 = timeText;
    this.tvReplay2 = deviceText;
    this.tvReplayNum = replyCountText;
  }

  @NonNull
  public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for this layout id; the cast works only because
    // that layout binds to a subclass of this type.
    return (ItemGameinfoCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gameinfo_comment, root, attachToRoot, component);
  }

  /**
   * Returns the stored flag and never triggers a rebind.
   */
  public boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setListener(@Nullable TopicMessageAdapter.ReplyActionListener listener);

  public abstract void setReply(boolean reply);

  public abstract void setExpanded(boolean expanded);

  public abstract void setLiked(boolean liked);

  public abstract void setComment(@Nullable GameCommentBean.Data.DataPage.Result comment);

  @Nullable
  public GameCommentBean.Data.DataPage.Result getComment() {
    return mComment;
  }

  @Nullable
  public TopicMessageAdapter.ReplyActionListener getListener() {
    return mListener;
  }

  public boolean getReply() {
    return mReply;
  }

  public boolean getLiked() {
    return mLiked;
  }

  /**
   * getIsReply, getIsExpanded and getIsLiked return the same fields as getReply, getExpanded and
   * getLiked.
   */
  public boolean getIsReply() {
    return mReply;
  }

  /**
   * Passes through to the abstract setReply, so the subclass's dirty marking and rebind logic runs
   * here as well.
   */
  public void setIsReply(boolean isReply) {
    setReply(isReply);
  }

  public boolean getIsExpanded() {
    return mExpanded;
  }

  public void setIsExpanded(boolean isExpanded) {
    setExpanded(isExpanded);
  }

  public boolean getIsLiked() {
    return mLiked;
  }

  public void setIsLiked(boolean isLiked) {
    setLiked(isLiked);
  }
}
