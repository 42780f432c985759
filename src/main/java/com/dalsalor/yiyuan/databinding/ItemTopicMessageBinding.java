/*
 * Declares the bindable state of a topic comment item (a listener, the comment result and three
 * display flags) together with references to the item's views. An implementing subclass supplies
 * the setters that push this state into those views. inflate builds an instance from the
 * item_topic_message layout, and the getters read the bindable fields back directly. Several view
 * fields are second names for the same objects, so a write through either name reaches the same
 * widget.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter;
import com.norteria.yiyuan.overseas.R;

/**
 * 话题详情评论项
 */
public abstract class ItemTopicMessageBinding extends ViewDataBinding {
  /**
   * Receives the action codes raised by clicks on the item; it may be null.
   */
  @Bindable
  public TopicMessageAdapter.ReplyActionListener mListener;

  /**
   * The comment whose text, counts, images and reply list feed most of the item's views; it may be
   * null.
   */
  @Bindable
  public TopicCommentBean.DataPage.Result mResult;

  /**
   * Drives the visibility of the action area and the reply container together.
   */
  @Bindable
  public boolean mEditable;

  /**
   * Combined with the result's oneself flag to decide the visibility of the owner actions row.
   */
  @Bindable
  public boolean mShowOwnerActions;

  /**
   * Drives only the footer text's visibility.
   */
  @Bindable
  public boolean mShowFooter;

  @NonNull
  public final ConstraintLayout actionArea;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final ImageView agreeIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView moreReplies;

  @NonNull
  public final LinearLayout ownerActions;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final View replyContainer;

  @NonNull
  public final TextView replyLabel;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplay1;

  @NonNull
  public final TextView tvReplay2;

  @NonNull
  public final TextView tvReplayNum;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  /**
   * Parameters arrive in layout order and are renamed when assigned. For example, tvFavorite
   * becomes likeCount, tvTopicDetailsBottomSign becomes footerText and clMessageItem becomes root.
   */
  public ItemTopicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionArea, LinearLayout actionLayout, ConstraintLayout clMessageItem,
      ImageView ivAgree, RoundImageView ivHead, ImageView ivMessage, ImageView ivVip,
      LinearLayout llLike, LinearLayout llOwnerActions, LinearLayout llHead, TextView tvFavorite,
      TextView tvMessage, TextView tvMessageReplyCount, TextView tvNickname, TextView tvReplyLabel,
      TextView tvReplyShowMore, TextView tvTopicDetailsBottomSign, TextView tvCreateTime,
      View viewReply, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionArea = actionArea;
    this.actionLayout = actionLayout;
    this.root = clMessageItem;
    this.agreeIcon = ivAgree;
    this.headImage = ivHead;
    this.vipIcon = ivVip;
    this.likeLayout = llLike;
    this.ownerActions = llOwnerActions;
    this.likeCount = tvFavorite;
    this.content = tvMessage;
    this.replyCount = tvMessageReplyCount;
    this.nickname = tvNickname;
    this.replyLabel = tvReplyLabel;
    this.moreReplies = tvReplyShowMore;
    this.footerText = tvTopicDetailsBottomSign;
    this.createTime = tvCreateTime;
    this.replyContainer = viewReply;
    // From here on the fields are aliases, not new lookups: ivAgree is agreeIcon, tvAgreeNum is
    // likeCount, tvReplay1 is replyLabel, tvReplay2 is moreReplies, tvReplayNum is footerText and
    // userInfoLayout is root.
    this.ivAgree = this.agreeIcon;
    this.tvAgreeNum = this.likeCount;
    this.tvContent = this.content;
    this.tvReplay1 = this.replyLabel;
    this.tvReplay2 = this.moreReplies;
    this.tvReplayNum = this.footerText;
    this.userInfoLayout = this.root;
  }

  /**
   * The subclass implements each setter by storing the value, marking its dirty bit and requesting
   * a rebind.
   */
  public abstract void setListener(@Nullable TopicMessageAdapter.ReplyActionListener listener);

  public abstract void setResult(@Nullable TopicCommentBean.DataPage.Result result);

  public abstract void setEditable(boolean editable);

  public abstract void setShowOwnerActions(boolean showOwnerActions);

  public abstract void setShowFooter(boolean showFooter);

  /**
   * getShowOwnerActions, getOwnerActionShown and getIsOwnerActionShown all return the same field.
   */
  public boolean getShowOwnerActions() {
    return mShowOwnerActions;
  }

  @NonNull
  public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates item_topic_message, optionally attaching it to root, and returns
    // the binding created for that layout.
    return ViewDataBinding.<ItemTopicMessageBinding>inflateInternal(inflater, R.layout.item_topic_message, root, attachToRoot, component);
  }

  @Nullable
  public TopicMessageAdapter.ReplyActionListener getListener() {
    return mListener;
  }

  @Nullable
  public TopicCommentBean.DataPage.Result getResult() {
    return mResult;
  }

  public boolean getEditable() {
    return mEditable;
  }

  public boolean getShowFooter() {
    return mShowFooter;
  }

  public boolean getOwnerActionShown() {
    return mShowOwnerActions;
  }

  public boolean getIsOwnerActionShown() {
    return mShowOwnerActions;
  }
}
