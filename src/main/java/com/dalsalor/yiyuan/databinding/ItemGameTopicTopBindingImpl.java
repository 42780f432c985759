/*
 * Binds one game card from a topic content entry: icon, name, colored tag row, open-server time
 * and a first-server badge. The whole card forwards clicks to an OnIndexChangedListener. The
 * setters record which variable changed as dirty bits. executeBindings pushes item data into the
 * views and attaches the click listener only on a full invalidate. The click callback reads the
 * current handler and item when the click occurs, so swapping the handler needs no rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;
import app.game.listener.OnIndexChangedListener;

public class ItemGameTopicTopBindingImpl extends ItemGameTopicTopBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_score and tv_tag have no binding expressions and fill slots 6 and 7, after the six
        // tagged views.
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemGameTopicTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are used: tagged views 0 to 5 and the two id-only views 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemGameTopicTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the content layout, is also the root view passed to setRootTag.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.orderLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.firstServerBadge.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.openServerTimeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickHandler(this, 1);
        // Called after mCallback1 is created, because the first pass with bit 0x4 installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate; it also takes part in the 0x6 item mask.
                mDirtyFlags = 0x4L;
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
        // Id 27 is routed to the click handler and id 7 to the item; any other id is rejected with
        // false.
        if (27 == variableId) {
            setClickHandler((OnIndexChangedListener) variable);
        }
        else if (7 == variableId) {
            setItem((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable OnIndexChangedListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 falls outside both masks in executeBindings, so a new handler alone changes
            // no view; the click callback reads it at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 starts the item branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // The flags are copied and reset under the lock, so setters called during binding
            // queue another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemGameName = null;
        boolean itemOpenServerFirstInt1 = false;
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> gameTagList = null;
        java.lang.String itemGameIcon = null;
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean item = mItem;
        java.lang.String itemOpenServerTimeStr = null;
        int itemOpenServerFirst = 0;

        // Mask 0x6 matches either a changed item (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item, all strings and the tag list stay null and the first-server
                // value stays 0, so those nulls go to the adapters and the badge gets false.
                if (item != null) {
                    // read item.game_tag_list
                    gameTagList = item.getGameTagList();
                    // read item.open_server_first
                    itemOpenServerFirst = item.getOpenServerFirst();
                    // read item.open_server_time_str
                    itemOpenServerTimeStr = item.getOpenServerTimeStr();
                    // read item.game_name
                    itemGameName = item.getGameName();
                    // read item.game_icon
                    itemGameIcon = item.getGameIcon();
                }


                // read item.open_server_first == 1
                itemOpenServerFirstInt1 = (itemOpenServerFirst) == (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.bindColoredTags(this.orderLayout, gameTagList);
                // Example: open_server_first 1 gives true, so the badge is shown; 0 or any other
                // value gives false.
                BindingAdapters.setViewVisibility(this.firstServerBadge, itemOpenServerFirstInt1);
                BindingAdapters.loadImage(this.gameIcon, itemGameIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, itemGameName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openServerTimeText, itemOpenServerTimeStr);
        }
        // The listener goes on only during full invalidates; it never changes, because it reads
        // the handler and item when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
                this.contentLayout.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is the 1 given to BindingClickHandler; only one callback exists here, so the id is
     * not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        OnIndexChangedListener clickHandler = mClickHandler;
        // item
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean item = mItem;

        // A click is dropped when the handler or the item is null; otherwise the listener gets the
        // item's game id.
        if (clickHandler != null && item != null) {
            clickHandler.onIndexChanged(item.getGameId());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): item
        flag 2 (0x3L): null
    flag mapping end*/
}
