/*
 * Binds one item of the replay layout, either a plain reply or a top entry. setReplayData, setSelf
 * and setListener store values, set dirty bits and request a rebind. executeBindings reads and
 * clears the bits and updates only the views whose masks match. getShowTop, showGoodIcon and the
 * self flag each record a branch bit, and those bits decide whether getOneself and getShowReplay
 * are read at all. Five click handlers built in the constructor lead into
 * _internalCallbackOnClick, which turns each tapped view into an action number on the current
 * listener.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;

/**
 * Implements BindingClickHandler.Callback so that this instance can be the callback of each
 * handler built in the constructor.
 */
public class ItemGameinfoReplayBindingImpl extends ItemGameinfoReplayBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 18 to 20 hold the views found by id and slots 0 to 17 the tagged ones, which gives the
     * 21 slots asked of mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 18);
        sViewsWithIds.put(R.id.iv_list, 19);
        sViewsWithIds.put(R.id.iv_agree, 20);
    }
    // views
    @NonNull
    public final android.widget.ImageView goodIcon;
    /**
     * goodIcon, ownerBadge and sourceView are held here rather than in the superclass and are read
     * from slots 3, 5 and 6.
     */
    @NonNull
    public final android.widget.ImageView ownerBadge;
    @NonNull
    public final com.dalsalor.yiyuan.custom.SourceView sourceView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener replyLayoutClickListener;
    /**
     * Built once in the constructor and attached only when the full-rebind bit 0x8 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener rootLayoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener moreLayoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener lookMoreTextClickListener;
    @Nullable
    public final android.view.View.OnClickListener replyIconClickListener;

    /**
     * mapBindings fills 21 slots from the root view for the second constructor to read by index.
     */
    public ItemGameinfoReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemGameinfoReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.common.view.EmptyView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Clears the tag that mapBindings used to find each view; setRootTag attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        this.avatar.setTag(null);
        this.replyIcon.setTag(null);
        this.vipIcon.setTag(null);
        this.replyLayout.setTag(null);
        this.moreLayout.setTag(null);
        this.goodIcon = (android.widget.ImageView) bindings[3];
        this.goodIcon.setTag(null);
        this.ownerBadge = (android.widget.ImageView) bindings[5];
        this.ownerBadge.setTag(null);
        this.sourceView = (com.dalsalor.yiyuan.custom.SourceView) bindings[6];
        this.sourceView.setTag(null);
        this.likeText.setTag(null);
        this.lookMoreText.setTag(null);
        this.topLabel.setTag(null);
        this.replyNumText.setTag(null);
        this.nicknameText.setTag(null);
        this.timeText.setTag(null);
        this.topDivider.setTag(null);
        this.splitLine.setTag(null);
        setRootTag(root);
        // listeners
        replyLayoutClickListener = new BindingClickHandler(this, 5);
        rootLayoutClickListener = new BindingClickHandler(this, 1);
        moreLayoutClickListener = new BindingClickHandler(this, 2);
        lookMoreTextClickListener = new BindingClickHandler(this, 3);
        replyIconClickListener = new BindingClickHandler(this, 4);
        // Called last, so the first pass attaches the listener fields already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (62 == variableId) {
            setReplayData((com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data) variable);
        }
        else if (37 == variableId) {
            setSelf((boolean) variable);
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
    public void setReplayData(@Nullable com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data ReplayData) {
        this.mReplayData = ReplayData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSelf(boolean Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        MessageReplayBean.Data ReplayData = mReplayData;
        boolean Self = mSelf;
        boolean ReplayDataShowVIcon = false;
        String ReplayDataCreatTimeShow = null;
        String ReplayDataVIcon = null;
        String ReplayDataLikeNum = null;
        String ReplayDataHeadImg = null;
        float ReplayDataStarNum = 0.0F;
        boolean ReplayDataShowGoodIcon = false;
        boolean ReplayDataShowTop = false;
        String ReplayDataReplyNum = null;
        String ReplayDataGoodIcon = null;
        String ReplayDataNickname = null;
        boolean ReplayDataShowEmpty = false;
        boolean ReplayDataShowSplit = false;
        boolean ReplayDataUserTypeEQUALS4 = false;

        // Mask 0x9 means the data changed or a full rebind is due. Null data leaves every value at
        // its default.
        if ((dirtyFlags & 0x9L) != 0) {
            int ReplayDataUserType = 0;
            if (ReplayData != null) {
                ReplayDataShowVIcon = ReplayData.showVIcon();
                ReplayDataCreatTimeShow = ReplayData.getCreatTimeShow();
                ReplayDataVIcon = ReplayData.getVIcon();
                ReplayDataLikeNum = ReplayData.getLikeNum();
                ReplayDataHeadImg = ReplayData.getHeadImg();
                ReplayDataStarNum = ReplayData.getStarNum();
                ReplayDataShowGoodIcon = ReplayData.showGoodIcon();
                ReplayDataUserType = ReplayData.getUserType();
                ReplayDataShowTop = ReplayData.getShowTop();
                ReplayDataReplyNum = ReplayData.getReplyNum();
                ReplayDataGoodIcon = ReplayData.getGoodIcon();
                ReplayDataNickname = ReplayData.getNickname();
                ReplayDataShowEmpty = ReplayData.getShowEmpty();
                ReplayDataShowSplit = ReplayData.getShowSplit();
            }

            // Branch bits record showGoodIcon (0x80 for true, 0x40 for false) and showTop (0x20
            // for true, 0x10 for false). Bit 0x10 later decides whether getShowReplay is read.
            if(ReplayDataShowGoodIcon) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(ReplayDataShowTop) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Halves the star number, so 9.0 reaches sourceView as 4.5. ownerBadge is shown only
            // for user type 4.
            ReplayDataStarNum /= 2.0F;
            ReplayDataUserTypeEQUALS4 = ReplayDataUserType == 4;
        }

        // Mask 0xb covers data, self or a full rebind; it sets 0x200 when self is true and 0x100
        // when it is false.
        if ((dirtyFlags & 0xbL) != 0) {
            if(Self) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }

        boolean ReplayDataOneself = false;
        boolean ReplayDataShowReplay = false;
        // 0x210 means self is true or showTop is false. Within it, getOneself is read only when
        // self is true and getShowReplay only when showTop is false, each needing non-null data.
        if ((dirtyFlags & 0x210L) != 0) {
            ReplayDataOneself = (dirtyFlags & 0x200L) != 0 && ReplayData != null ? ReplayData.getOneself() : false;
            ReplayDataShowReplay = (dirtyFlags & 0x10L) != 0 && ReplayData != null ? ReplayData.getShowReplay() : false;
        }
        // goodIcon is shown only when showGoodIcon and showTop are both true. For example,
        // showGoodIcon true with showTop false hides it.
        boolean ShowGoodIconAndTop = (dirtyFlags & 0x9L) != 0 && ReplayDataShowGoodIcon ? ReplayDataShowTop : false;

        // the reply icon is always shown on top entries, otherwise only when replies are allowed
        boolean ShowReplyIcon = ReplayDataShowReplay;
        // With showTop true the icon is shown even though getShowReplay was never read. The false
        // set outside mask 0x9 is never applied, since the view is updated only under that mask.
        if ((dirtyFlags & 0x9L) != 0) {
            if (ReplayDataShowTop) {
                ShowReplyIcon = true;
            }
        }
        else {
            ShowReplyIcon = false;
        }
        // moreLayout is shown only when self and getOneself are both true; null data keeps it
        // hidden.
        boolean SelfReplayDataOneself = (dirtyFlags & 0xbL) != 0 ? (Self ? ReplayDataOneself : false) : false;

        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClickListener);
            this.replyIcon.setOnClickListener(replyIconClickListener);
            this.replyLayout.setOnClickListener(replyLayoutClickListener);
            this.moreLayout.setOnClickListener(moreLayoutClickListener);
            this.lookMoreText.setOnClickListener(lookMoreTextClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // sourceView, topLabel, replyNumText and topDivider all follow showTop. vipIcon uses
            // setInvisibleVisibility unlike the rest, and images are loaded even while their view
            // is hidden.
            BindingAdapters.setViewVisibility(this.emptyView, ReplayDataShowEmpty);
            BindingAdapters.loadImage(this.avatar, ReplayDataHeadImg);
            BindingAdapters.setViewVisibility(this.replyIcon, ShowReplyIcon);
            BindingAdapters.setInvisibleVisibility(this.vipIcon, ReplayDataShowVIcon);
            BindingAdapters.loadImage(this.vipIcon, ReplayDataVIcon);
            BindingAdapters.setViewVisibility(this.goodIcon, ShowGoodIconAndTop);
            BindingAdapters.loadImage(this.goodIcon, ReplayDataGoodIcon);
            BindingAdapters.setViewVisibility(this.ownerBadge, ReplayDataUserTypeEQUALS4);
            this.sourceView.setSource(ReplayDataStarNum);
            BindingAdapters.setViewVisibility(this.sourceView, ReplayDataShowTop);
            TextViewBindingAdapter.setText(this.likeText, ReplayDataLikeNum);
            BindingAdapters.setViewVisibility(this.topLabel, ReplayDataShowTop);
            BindingAdapters.setViewVisibility(this.replyNumText, ReplayDataShowTop);
            TextViewBindingAdapter.setText(this.replyNumText, ReplayDataReplyNum);
            TextViewBindingAdapter.setText(this.nicknameText, ReplayDataNickname);
            TextViewBindingAdapter.setText(this.timeText, ReplayDataCreatTimeShow);
            BindingAdapters.setViewVisibility(this.topDivider, ReplayDataShowTop);
            BindingAdapters.setViewVisibility(this.splitLine, ReplayDataShowSplit);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setViewVisibility(this.moreLayout, SelfReplayDataOneself);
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
                    listener.onAction(5);
                }
                break;
            }
            case 4: {
                TopicMessageAdapter.ReplyActionListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(4);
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
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: replayData
        0x2L: self
        0x4L: listener
        0x8L: full rebind
        0x10L: replayData.showTop is false
        0x20L: replayData.showTop is true
        0x40L: replayData.showGoodIcon() is false
        0x80L: replayData.showGoodIcon() is true
        0x100L: self is false
        0x200L: self is true
    flag mapping end*/
}
