/*
 * Binds one reply item in a message list: it holds a reply's data, an owner flag and an action
 * listener, and pushes them into the item's views. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views tied to the bits it found. Five click handlers are built once in
 * the constructor, and all of them route into _internalCallbackOnClick. That method reads the
 * current listener when the tap happens and forwards a fixed action code for the clicked view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;

public class ItemMessageReplayBindingImpl extends ItemMessageReplayBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get the fixed slots 16 (llHead) and 17
     * (ivAgree) in the bindings array, so the constructor can cast them by index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 16);
        sViewsWithIds.put(R.id.iv_agree, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickDelete;
    @Nullable
    public final android.view.View.OnClickListener onClickReply;
    @Nullable
    public final android.view.View.OnClickListener onClickMore;
    @Nullable
    public final android.view.View.OnClickListener onClickAvatar;
    @Nullable
    public final android.view.View.OnClickListener onClickAgree;

    /**
     * mapBindings walks the inflated tree into an 18-slot array, with slot 0 being the root, and
     * passes it to the main constructor.
     */
    public ItemMessageReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects. Slot 4 (ivIcon) is kept as a
     * field of this class instead. Each bound view's tag is cleared after mapping, and setRootTag
     * links the root view back to this binding.
     */
    public ItemMessageReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.common.view.EmptyView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.ivAgree.setTag(null);
        this.llEmpty.setTag(null);
        this.head.setTag(null);
        this.ivDeleteReplay.setTag(null);
        this.ivVip.setTag(null);
        this.ivJbmg.setTag(null);
        this.ivJbmg3.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.ivIcon.setTag(null);
        this.tvManageContent.setTag(null);
        this.llHead.setTag(null);
        this.tvManageTime.setTag(null);
        this.tvRopPosblog.setTag(null);
        this.tvTeamReview.setTag(null);
        this.tvTextSet.setTag(null);
        this.vLine.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickDelete = new BindingClickHandler(this, 4);
        this.onClickReply = new BindingClickHandler(this, 2);
        this.onClickMore = new BindingClickHandler(this, 5);
        this.onClickAvatar = new BindingClickHandler(this, 3);
        this.onClickAgree = new BindingClickHandler(this, 1);
        // Marks the initial bind (bit 0x8), so the first executeBindings also attaches the click
        // listeners, which no other bit does.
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
            setData((com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data) variable);
        }
        else if (37 == variableId) {
            setOwner((boolean) variable);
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
    public void setData(@Nullable com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setOwner(boolean Owner) {
        this.owner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener Listener) {
        this.listener = Listener;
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
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data data = this.data;
        java.lang.String dataCreatTimeShow = null;
        int dataUserType = 0;
        java.lang.String dataVIcon = null;
        boolean dataShowVIcon = false;
        boolean dataShowTop = false;
        java.lang.String dataReplyNum = null;
        boolean dataShowReplay = false;
        boolean dataShowEmpty = false;
        java.lang.String dataNickname = null;
        java.lang.String dataHeadImg = null;
        boolean showTopOrReplay = false;
        boolean ownerBoolean1 = false;
        boolean dataShowSplit = false;
        boolean ownerBoolean = this.owner;
        java.lang.String dataLikeNum = null;
        boolean dataOneself = false;
        boolean userTypeInt4 = false;

        // Data or the initial bind reads every eager field. With null data they keep their
        // defaults: null strings, false flags and user type 0, so ivIcon is hidden.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.showVIcon()
                    dataShowVIcon = data.showVIcon();
                    // read data.creatTimeShow
                    dataCreatTimeShow = data.getCreatTimeShow();
                    // read data.showTop
                    dataShowTop = data.getShowTop();
                    // read data.VIcon
                    dataVIcon = data.getVIcon();
                    // read data.replyNum
                    dataReplyNum = data.getReplyNum();
                    // read data.likeNum
                    dataLikeNum = data.getLikeNum();
                    // read data.nickname
                    dataNickname = data.getNickname();
                    // read data.showEmpty
                    dataShowEmpty = data.getShowEmpty();
                    // read data.headImg
                    dataHeadImg = data.getHeadImg();
                    // read data.userType
                    dataUserType = data.getUserType();
                    // read data.showSplit
                    dataShowSplit = data.getShowSplit();
                }
            // Records which branch of showTop ? true : showReplay is live: 0x20 for true, 0x10 for
            // false. This lets showReplay be read only when its value matters.
            if((dirtyFlags & 0x9L) != 0) {
                if(dataShowTop) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read data.userType == 4
            userTypeInt4 = (dataUserType) == (4);
        }
        // Owner, data or the initial bind picks the branch of owner ? oneself : false: 0x80 when
        // owner is true, 0x40 when it is false.
        if ((dirtyFlags & 0xbL) != 0) {

                if(ownerBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

        // 0x90 covers both deferred reads: oneself only under 0x80 (owner true) and showReplay
        // only under 0x10 (showTop false).
        if ((dirtyFlags & 0x90L) != 0) {
                if((dirtyFlags & 0x80L) != 0) {
                        if(data != null) {
                            // read data.oneself
                            dataOneself = data.getOneself();
                        }
                }
                if((dirtyFlags & 0x10L) != 0) {
                        if(data != null) {
                            // read data.showReplay
                            dataShowReplay = data.getShowReplay();
                        }
                }
        }
        // Example: if showTop is true, the result is true without reading showReplay. If showTop
        // is false and showReplay is true, the result is still true, so ivDeleteReplay shows in
        // both cases.
        if ((dirtyFlags & 0x9L) != 0) {

                if(dataShowTop) {
                        showTopOrReplay = true;
                }
                else {
                        showTopOrReplay = dataShowReplay;
                }
        }
        // Example: if owner is false, the result is false whatever data holds. If owner is true
        // and oneself is true, the result is true. With owner true and null data, oneself stays
        // false.
        if ((dirtyFlags & 0xbL) != 0) {

                if(ownerBoolean) {
                        ownerBoolean1 = dataOneself;
                }
                else {
                        ownerBoolean1 = false;
                }
        }
        // Only the initial bind attaches listeners; later rebinds leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAgree.setOnClickListener(onClickAgree);
            this.ivDeleteReplay.setOnClickListener(onClickDelete);
            this.ivJbmg.setOnClickListener(onClickMore);
            this.ivJbmg3.setOnClickListener(onClickReply);
            this.llHead.setOnClickListener(onClickAvatar);
        }
        // ivIcon shows only when userType equals 4. ivVip gets both a visibility adapter and an
        // image load from the same data, and vLine and tvManageTime follow showTop together.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setViewVisibility(this.llEmpty, dataShowEmpty);
            BindingAdapters.loadImage(this.head, dataHeadImg);
            BindingAdapters.setViewVisibility(this.ivDeleteReplay, showTopOrReplay);
            BindingAdapters.setInvisibleVisibility(this.ivVip, dataShowVIcon);
            BindingAdapters.loadImage(this.ivVip, dataVIcon);
            BindingAdapters.setViewVisibility(this.ivIcon, userTypeInt4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManageContent, dataLikeNum);
            BindingAdapters.setViewVisibility(this.tvManageTime, dataShowTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRopPosblog, dataReplyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamReview, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextSet, dataCreatTimeShow);
            BindingAdapters.setViewVisibility(this.vLine, dataShowTop);
            BindingAdapters.setViewVisibility(this.viewTop, dataShowSplit);
        }
        // Reached on owner or data changes, so ivJbmg3 is the only view that depends on owner.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setViewVisibility(this.ivJbmg3, ownerBoolean1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(2);
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(0);
                }
                break;
            }
            case 3: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(5);
                }
                break;
            }
            case 4: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(4);
                }
                break;
            }
            case 5: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAction(3);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): owner
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): data.showTop ? true : data.showReplay
        flag 5 (0x20L): data.showTop ? true : data.showReplay
        flag 6 (0x40L): owner ? data.oneself : false
        flag 7 (0x80L): owner ? data.oneself : false
    flag mapping end*/
}
