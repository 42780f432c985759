/*
 * Binds one game comment item to its views. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits and updates
 * only the views whose masks match. Comment fields feed the texts, images and visibilities through
 * BindingAdapters, the reply-list size decides the reply rows, and the reply flag decides whether
 * the comment's oneself value is read. Six click handlers built in the constructor lead into
 * _internalCallbackOnClick, which turns each tapped view into an action number on the current
 * ReplyActionListener.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;

import java.util.List;

/**
 * Implements BindingClickHandler.Callback so that this instance can be passed as the callback of
 * each handler built in the constructor.
 */
public class ItemGameinfoCommentBindingImpl extends ItemGameinfoCommentBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, each mapped to a slot in the bindings array.
     * Slots 22 to 25 follow the tagged views in slots 0 to 21, which is why mapBindings is asked
     * for 26 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 22);
        sViewsWithIds.put(R.id.iv_list, 23);
        sViewsWithIds.put(R.id.iv_message, 24);
        sViewsWithIds.put(R.id.iv_agree, 25);
    }
    // views
    @NonNull
    public final android.widget.ImageView ownerBadge;
    /**
     * ownerBadge and goodIcon are held here rather than in the superclass; the constructor reads
     * them from slots 4 and 7.
     */
    @NonNull
    public final android.widget.ImageView goodIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener vDividerClickListener;
    /**
     * Each listener is built once in the constructor and attached to its view only on a full
     * rebind (bit 0x20).
     */
    @Nullable
    public final android.view.View.OnClickListener rlItemClickListener;
    @Nullable
    public final android.view.View.OnClickListener llIconClickListener;
    @Nullable
    public final android.view.View.OnClickListener llReplyLayoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener flContentLayoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener tvLikeClickListener;

    /**
     * mapBindings walks the root view and fills a 26-slot array with the tagged views and the ids
     * in sViewsWithIds, which the second constructor reads by index.
     */
    public ItemGameinfoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ItemGameinfoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the layout's binding tags and sViewsWithIds. The 0 is the count
        // of observed local fields, so nothing is watched and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dalsalor.yiyuan.custom.SourceView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            );
        // Clears the tag that mapBindings used to find each view; setRootTag below attaches this
        // binding to the root view.
        this.flContentLayout.setTag(null);
        this.llContentLayout.setTag(null);
        this.rlItem.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBadge.setTag(null);
        this.llReplyLayout.setTag(null);
        this.llIcon.setTag(null);
        this.ownerBadge = (android.widget.ImageView) bindings[4];
        this.ownerBadge.setTag(null);
        this.goodIcon = (android.widget.ImageView) bindings[7];
        this.goodIcon.setTag(null);
        this.sourceView.setTag(null);
        this.tvNickname.setTag(null);
        this.tvReplay1.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvReplyCountShow.setTag(null);
        this.tvAgreeNum.setTag(null);
        this.tvGameTimes.setTag(null);
        this.tvDevice.setTag(null);
        this.tvFloor.setTag(null);
        this.tvCreatTimeShow.setTag(null);
        this.vDivider.setTag(null);
        this.vFirst.setTag(null);
        setRootTag(root);
        // listeners
        vDividerClickListener = new BindingClickHandler(this, 4);
        rlItemClickListener = new BindingClickHandler(this, 1);
        llIconClickListener = new BindingClickHandler(this, 2);
        llReplyLayoutClickListener = new BindingClickHandler(this, 5);
        flContentLayoutClickListener = new BindingClickHandler(this, 3);
        tvLikeClickListener = new BindingClickHandler(this, 6);
        // Runs after the listener fields exist, so the first executeBindings sees the full-rebind
        // bit and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setLiked((boolean) variable);
        }
        else if (62 == variableId) {
            setComment((com.dalsalor.yiyuan.bean.details.GameCommentBean.Data.DataPage.Result) variable);
        }
        else if (37 == variableId) {
            setReply((boolean) variable);
        }
        else if (40 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (4 == variableId) {
            setListener((com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiked(boolean Liked) {
        this.mLiked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.dalsalor.yiyuan.bean.details.GameCommentBean.Data.DataPage.Result Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setReply(boolean Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Liked = mLiked;
        GameCommentBean.Data.DataPage.Result Comment = mComment;
        boolean Reply = mReply;
        boolean Expanded = mExpanded;
        boolean CommentShowVIcon = false;
        String CommentCreatTimeShow = null;
        boolean CommentShowLookMore = false;
        String CommentVIcon = null;
        String CommentLikeNum = null;
        String CommentHeadImg = null;
        float CommentStarNum = 0.0F;
        String CommentGameTimesShow = null;
        boolean CommentShowGoodIcon = false;
        List<GameCommentBean.Data.DataPage.Result> CommentReplyList = null;
        String CommentReplyNum = null;
        String CommentGoodIcon = null;
        String CommentComment = null;
        String CommentNickname = null;
        boolean CommentUserTypeEQUALS4 = false;
        boolean CommentShowSplit = false;
        boolean CommentHasReply = false;
        boolean CommentHasMoreReplies = false;

        // Mask 0x22 means the comment changed or a full rebind is due.
        if ((dirtyFlags & 0x22L) != 0) {
            int CommentUserType = 0;
            boolean CommentNotShowSplit = false;
            if (Comment != null) {
                CommentShowVIcon = Comment.showVIcon();
                CommentCreatTimeShow = Comment.getCreatTimeShow();
                CommentShowLookMore = Comment.getShowLookMore();
                CommentVIcon = Comment.getVIcon();
                CommentLikeNum = Comment.getLikeNum();
                CommentHeadImg = Comment.getHeadImg();
                CommentStarNum = Comment.getStarNum();
                CommentGameTimesShow = Comment.getGameTimesShow();
                CommentShowGoodIcon = Comment.showGoodIcon();
                CommentReplyList = Comment.getReplyList();
                CommentUserType = Comment.getUserType();
                CommentReplyNum = Comment.getReplyNum();
                CommentGoodIcon = Comment.getGoodIcon();
                CommentComment = Comment.getComment();
                CommentNickname = Comment.getNickname();
                CommentNotShowSplit = Comment.getNotShowSplit();
            }
            // Halves the star number before sourceView gets it: 7.0 from getStarNum reaches the
            // view as 3.5. ownerBadge is shown only for user type 4.
            CommentStarNum /= 2.0F;
            CommentUserTypeEQUALS4 = (CommentUserType) == (4);
            CommentShowSplit = !CommentNotShowSplit;

            // A null reply list counts as size 0. With one reply, llContentLayout and tvReplay1
            // are shown and tvDevice is hidden; with two or more, tvDevice is shown too.
            int CommentReplyListSize = 0;
            if (CommentReplyList != null) {
                CommentReplyListSize = CommentReplyList.size();
            }
            CommentHasReply = CommentReplyListSize > 0;
            CommentHasMoreReplies = CommentReplyListSize > 1;
        }

        // Records the live branch of the reply flag, 0x80 for true and 0x40 for false, so
        // getOneself below runs only when reply is true.
        if ((dirtyFlags & 0x26L) != 0) {
            if(Reply) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        boolean CommentOneself = (dirtyFlags & 0x80L) != 0 && Comment != null ? Comment.getOneself() : false;
        // llIcon is shown only in reply mode and for the user's own comment
        boolean ReplyCommentOneself = (dirtyFlags & 0x26L) != 0 ? (Reply ? CommentOneself : false) : false;

        // Listeners are attached only on a full rebind, since the handler objects do not change
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.flContentLayout.setOnClickListener(flContentLayoutClickListener);
            this.rlItem.setOnClickListener(rlItemClickListener);
            this.llReplyLayout.setOnClickListener(llReplyLayoutClickListener);
            this.llIcon.setOnClickListener(llIconClickListener);
            this.tvLike.setOnClickListener(tvLikeClickListener);
            this.vDivider.setOnClickListener(vDividerClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setViewVisibility(this.flContentLayout, Expanded);
            BindingAdapters.setViewVisibility(this.vDivider, Expanded);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setViewVisibility(this.llContentLayout, CommentHasReply);
            BindingAdapters.loadImage(this.ivAvatar, CommentHeadImg);
            // ivBadge uses setInvisibleVisibility, unlike the other views in this block, and its
            // image is loaded whether or not the badge is shown.
            BindingAdapters.setInvisibleVisibility(this.ivBadge, CommentShowVIcon);
            BindingAdapters.loadImage(this.ivBadge, CommentVIcon);
            BindingAdapters.setViewVisibility(this.ownerBadge, CommentUserTypeEQUALS4);
            BindingAdapters.setViewVisibility(this.goodIcon, CommentShowGoodIcon);
            BindingAdapters.loadImage(this.goodIcon, CommentGoodIcon);
            this.sourceView.setSource(CommentStarNum);
            TextViewBindingAdapter.setText(this.tvAgreeNum, CommentLikeNum);
            TextViewBindingAdapter.setText(this.tvContent, CommentComment);
            TextViewBindingAdapter.setText(this.tvGameTimes, CommentGameTimesShow);
            BindingAdapters.setViewVisibility(this.tvLike, CommentShowLookMore);
            TextViewBindingAdapter.setText(this.tvReplyCountShow, CommentReplyNum);
            TextViewBindingAdapter.setText(this.tvNickname, CommentNickname);
            BindingAdapters.setViewVisibility(this.tvReplay1, CommentHasReply);
            BindingAdapters.setViewVisibility(this.tvDevice, CommentHasMoreReplies);
            TextViewBindingAdapter.setText(this.tvCreatTimeShow, CommentCreatTimeShow);
            BindingAdapters.setViewVisibility(this.vFirst, CommentShowSplit);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.setViewVisibility(this.llIcon, ReplyCommentOneself);
        }
        // tvFloor's visibility follows the liked variable alone, under mask 0x21.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setViewVisibility(this.tvFloor, Liked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                TopicMessageAdapter.ReplyActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(2);
                }
                break;
            }
            case 2: {
                TopicMessageAdapter.ReplyActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(0);
                }
                break;
            }
            case 3: {
                TopicMessageAdapter.ReplyActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(1);
                }
                break;
            }
            case 4: {
                TopicMessageAdapter.ReplyActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(1);
                }
                break;
            }
            case 5: {
                TopicMessageAdapter.ReplyActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(3);
                }
                break;
            }
            case 6: {
                TopicMessageAdapter.ReplyActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(4);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: liked
        0x2L: comment
        0x4L: reply
        0x8L: expanded
        0x10L: listener
        0x20L: full rebind
        0x40L: reply is false
        0x80L: reply is true
    flag mapping end*/
}
