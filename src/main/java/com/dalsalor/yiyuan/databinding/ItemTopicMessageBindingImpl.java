/*
 * Turns the comment item's bindable state into view updates and click callbacks. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the instance lock and refreshes only the view groups whose masks match.
 * Five click handlers are attached on a full rebind, and each routes its click through
 * _internalCallbackOnClick, which maps the clicked view to an action code for the current
 * listener. Bits: 0x1 showFooter, 0x2 result, 0x4 showOwnerActions, 0x8 editable, 0x10 listener,
 * 0x20 everything; 0x40 and 0x80 record which branch of the owner-actions choice applies.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;

public class ItemTopicMessageBindingImpl extends ItemTopicMessageBinding implements BindingClickHandler.Callback {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    // View map
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Places views that are looked up by id into fixed slots 17 to 20 of the bindings array;
        // the constructor reads those same indexes, for example iv_agree from slot 19.
        VIEW_ID_MAP.put(R.id.ll_head, 17);
        VIEW_ID_MAP.put(R.id.iv_message, 18);
        VIEW_ID_MAP.put(R.id.iv_agree, 19);
        VIEW_ID_MAP.put(R.id.view_split, 20);
    }

    /**
     * Held only by this class, from slot 4; its visibility follows the user type check in
     * executeBindings.
     */
    @NonNull
    public final ImageView userTypeIcon;

    /**
     * Created once in the constructor and attached in executeBindings; the number each handler is
     * given selects its case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    // Initial value constant
    private static final long dirtyFlags_INITIAL = 0xffffffffffffffffL;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x20.
     */
    public long dirtyFlags_var = dirtyFlags_INITIAL;

    // Constructor
    public ItemTopicMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into 21 slots before the main constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    public ItemTopicMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must agree with VIEW_ID_MAP and the layout, otherwise a cast here throws
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.LinearLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[19], (com.dalsalor.common.view.RoundImageView) bindings[1], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[17], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13], (android.view.View) bindings[12], (android.view.View) bindings[20]);
        // Resets each mapped view's tag to null now that the view has been located.
        this.actionArea.setTag(null);
        this.actionLayout.setTag(null);
        this.root.setTag(null);
        this.headImage.setTag(null);
        this.vipIcon.setTag(null);
        this.likeLayout.setTag(null);
        this.ownerActions.setTag(null);
        this.userTypeIcon = (ImageView) bindings[4];
        this.userTypeIcon.setTag(null);
        this.likeCount.setTag(null);
        this.content.setTag(null);
        this.replyCount.setTag(null);
        this.nickname.setTag(null);
        this.replyLabel.setTag(null);
        this.moreReplies.setTag(null);
        this.footerText.setTag(null);
        this.createTime.setTag(null);
        this.replyContainer.setTag(null);
        // Associates this binding with the root view so the binding can later be obtained from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickHandler(this, 2);
        mCallback5 = new BindingClickHandler(this, 5);
        mCallback1 = new BindingClickHandler(this, 1);
        mCallback3 = new BindingClickHandler(this, 3);
        mCallback4 = new BindingClickHandler(this, 4);
        // Marks the whole binding dirty so the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int action, android.view.View view) {
        boolean buttonListenerNull = false;
        boolean buttonListenerNullcallbackmListenerNull = false;
        boolean callbackmListenerNull = false;
        com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener callbackmListener = null;
        com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener callbackmListener_2 = null;
        boolean callbackmListenerNull_1 = false;
        com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener callbackmListener_2_3 = null;
        boolean callbackmListenerNull_2 = false;
        com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener callbackmListener_2_4 = null;
        com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener callbackmListener_2_5 = null;
        // An action number outside 1 to 5 matches no case and is ignored.
        switch(action) {
            case 1: {
                callbackmListener = mListener;
                // callbackmListener != null
                buttonListenerNull = (callbackmListener) != (null);
                if (buttonListenerNull) {

                    // callbackmListener.onAction(2)
                    callbackmListener.onAction(2);
                }
                break;
            }
            case 2: {
                callbackmListener_2 = mListener;
                // callbackmListener_2 != null
                buttonListenerNullcallbackmListenerNull = (callbackmListener_2) != (null);
                if (buttonListenerNullcallbackmListenerNull) {

                    // callbackmListener_2.onAction(0)
                    callbackmListener_2.onAction(0);
                }
                break;
            }
            case 3: {
                callbackmListener_2_3 = mListener;
                // callbackmListener_2_3 != null
                callbackmListenerNull_1 = (callbackmListener_2_3) != (null);
                if (callbackmListenerNull_1) {

                    // callbackmListener_2_3.onAction(1)
                    callbackmListener_2_3.onAction(1);
                }
                break;
            }
            case 4: {
                callbackmListener_2_4 = mListener;
                // callbackmListener_2_4 != null
                callbackmListenerNull_2 = (callbackmListener_2_4) != (null);
                if (callbackmListenerNull_2) {

                    // callbackmListener_2_4.onAction(1)
                    callbackmListener_2_4.onAction(1);
                }
                break;
            }
            case 5: {
                callbackmListener_2_5 = mListener;
                // callbackmListener_2_5 != null
                callbackmListenerNull = (callbackmListener_2_5) != (null);
                if (callbackmListenerNull) {

                    // callbackmListener_2_5.onAction(3)
                    callbackmListener_2_5.onAction(0x3);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags in one locked step means a setter running during
        // this pass sets its bit again and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags_var;
            this.dirtyFlags_var = 0;
        }
        // Fields are read after the snapshot, so this pass may already see a value whose bit
        // landed in the next pass; the later pass simply writes the same value again.
        boolean showFooter = mShowFooter;
        com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result result = mResult;
        boolean showOwnerActions = mShowOwnerActions;
        boolean editable = mEditable;
        int resultUserType = 0;
        java.lang.String resultVIcon = null;
        boolean resultGetReplyListSizeGT0 = false;
        int resultGetReplyListSize = 0;
        java.util.List<com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result.ReplyList> resultGetReplyList = null;
        boolean resultGetReplyListSizeGT1 = false;
        java.lang.String resultCreatTimeShow = null;
        java.lang.String resultLikeNum = null;
        java.lang.String resultComment = null;
        java.lang.String resultHeadImg = null;
        java.lang.String resultNickname = null;
        java.lang.String resultReplyNum = null;
        boolean resultShowVicon = false;
        boolean ownerActionsVisible = false;
        boolean resultUserTypeBoolean = false;
        boolean resultOneself = false;
        // 0x22 matches a changed result or a full rebind. A null result or a null reply list
        // leaves the size at 0, so both reply checks come out false.
        if ((dirtyFlags & 0x22L) != 0) {

                if (result != null) {
                    resultCreatTimeShow = result.getCreatTimeShow();
                    resultVIcon = result.getVIcon();
                    resultLikeNum = result.getLikeNum();
                    resultHeadImg = result.getHeadImg();
                    resultShowVicon = result.showVicon();
                    resultGetReplyList = result.getReplyList();
                    resultUserType = result.getUserType();
                    resultReplyNum = result.getReplyNum();
                    resultComment = result.getComment();
                    resultNickname = result.getNickname();
                }

                if (resultGetReplyList != null) {
                    resultGetReplyListSize = resultGetReplyList.size();
                }

                // user type 4 shows the badge
                resultUserTypeBoolean = (resultUserType) == (4);
                // Size 0 gives false and false, size 1 gives true and false, and 2 or more gives
                // true and true. The first value drives actionLayout and replyLabel; the second
                // drives moreReplies.
                resultGetReplyListSizeGT0 = (resultGetReplyListSize) > (0);
                resultGetReplyListSizeGT1 = (resultGetReplyListSize) > (1);
        }
        // 0x26 matches a change to result or showOwnerActions, or a full rebind. Setting 0x80 or
        // 0x40 records the branch, so getOneself is read only when showOwnerActions is true.
        if ((dirtyFlags & 0x26L) != 0) {
            if((dirtyFlags & 0x26L) != 0) {
                if(showOwnerActions) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                // result != null
                if (result != null) {

                    // result.getOneself()
                    resultOneself = result.getOneself();
                }
        }
        // For example, showOwnerActions true with getOneself() true gives true. showOwnerActions
        // false gives false without consulting the result, and a null result gives false either
        // way.
        if ((dirtyFlags & 0x26L) != 0) {

                // showOwnerActions ? result.getOneself() : false
                ownerActionsVisible = ((showOwnerActions) ? (resultOneself) : (false));
        }

        // Only a full rebind attaches listeners. Bit 0x10 appears in no mask, so setListener alone
        // changes no view; clicks read mListener themselves.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionArea.setOnClickListener(mCallback3);
            this.root.setOnClickListener(mCallback1);
            this.likeLayout.setOnClickListener(mCallback5);
            this.ownerActions.setOnClickListener(mCallback2);
            this.replyContainer.setOnClickListener(mCallback4);
        }
        // 0x28 matches editable or a full rebind; both views follow the same flag.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setViewVisibility(this.actionArea, editable);
            BindingAdapters.setViewVisibility(this.replyContainer, editable);
        }
        // vipIcon gets both a visibility call from showVicon and an image load from getVIcon, both
        // taken from the same result.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setViewVisibility(this.actionLayout, resultGetReplyListSizeGT0);
            BindingAdapters.loadImage(this.headImage, resultHeadImg);
            BindingAdapters.setInvisibleVisibility(this.vipIcon, resultShowVicon);
            BindingAdapters.loadImage(this.vipIcon, resultVIcon);
            BindingAdapters.setViewVisibility(this.userTypeIcon, resultUserTypeBoolean);
            TextViewBindingAdapter.setText(this.likeCount, resultLikeNum);
            TextViewBindingAdapter.setText(this.content, resultComment);
            TextViewBindingAdapter.setText(this.replyCount, resultReplyNum);
            TextViewBindingAdapter.setText(this.nickname, resultNickname);
            BindingAdapters.setViewVisibility(this.replyLabel, resultGetReplyListSizeGT0);
            BindingAdapters.setViewVisibility(this.moreReplies, resultGetReplyListSizeGT1);
            TextViewBindingAdapter.setText(this.createTime, resultCreatTimeShow);
        }
        // Also re-run when only showOwnerActions changed, because ownerActionsVisible depends on
        // it as well as on result.
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.setViewVisibility(this.ownerActions, ownerActionsVisible);
        }
        // Depends only on showFooter (0x1) or a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setViewVisibility(this.footerText, showFooter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter or invalidateAll has left a bit that executeBindings has not yet
        // consumed.
        synchronized(this) {
            if(this.dirtyFlags_var != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced, but 0x20 alone already
                // matches every mask tested in executeBindings.
                this.dirtyFlags_var = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids map to setters: 41 showFooter, 62 result, 37 showOwnerActions, 40 editable
        // and 4 listener. Any other id returns false, telling the caller the variable was not
        // consumed.
        boolean variableSet = true;
        if (41 == variableId) {
            this.setShowFooter((boolean) variable);
        }
        else if (62 == variableId) {
            this.setResult((com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result) variable);
        }
        else if (37 == variableId) {
            this.setShowOwnerActions((boolean) variable);
        }
        else if (40 == variableId) {
            this.setEditable((boolean) variable);
        }
        else if (4 == variableId) {
            this.setListener((com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter.ReplyActionListener Listener) {
        // Announces id 4, the same id setVariable uses, then schedules executeBindings; no mask
        // reads 0x10, so that pass updates no view for this change alone.
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags_var |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result Result) {
        // Bit 0x2 reaches every view derived from the comment, as well as the owner-actions check.
        this.mResult = Result;
        synchronized(this) {
            dirtyFlags_var |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        // Bit 0x8 reaches only the visibility of the action area and the reply container.
        this.mEditable = Editable;
        synchronized(this) {
            dirtyFlags_var |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setShowOwnerActions(boolean ShowOwnerActions) {
        // Bit 0x4 reaches only the owner actions row, through the 0x26 mask.
        this.mShowOwnerActions = ShowOwnerActions;
        synchronized(this) {
            dirtyFlags_var |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setShowFooter(boolean ShowFooter) {
        // Bit 0x1 reaches only the footer text, through the 0x21 mask.
        this.mShowFooter = ShowFooter;
        synchronized(this) {
            dirtyFlags_var |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

}
