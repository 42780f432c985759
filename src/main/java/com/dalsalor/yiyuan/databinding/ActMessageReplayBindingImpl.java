/*
 * Implements the act_message_replay data binding by tracking which inputs changed in a bit mask
 * and applying them to the reply and like count views when executeBindings runs. setData and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears the mask under that same lock, then reads the counts from the
 * current data. The constructor maps the layout into a ten-slot array, clears the tags on
 * expression-bound views and schedules the first full bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public class ActMessageReplayBindingImpl extends ActMessageReplayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each id-bearing view to its slot in the bindings array; slots 0, 1 and 2 are the root
     * and the two count TextViews, which the constructor reads by those indexes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.card_bottom, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.iv_message, 8);
        sViewsWithIds.put(R.id.iv_agree, 9);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a data change and bit 0x2 a full rebind; the constructor replaces the initial
     * value with 0x2 through invalidateAll, and hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public ActMessageReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActMessageReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match sViewsWithIds: index 9 is iv_agree and is cast to ImageView, and
        // index 3 is titleLayout and is cast to TitleLayout.
        super(bindingComponent, root, 0
                , (CardView) bindings[5], (ConstraintLayout) bindings[6], (ImageView) bindings[9], (ImageView) bindings[8]
                , (RecyclerView) bindings[4], (TitleLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[7]
                , (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout's binding tags from the root and the two expression-bound TextViews
        // once mapping is done with them.
        this.rootLayout.setTag(null);
        this.likeNumText.setTag(null);
        this.replyNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops a pending 0x1 bit, which does no harm because
            // any nonzero mask in the 0x3 range makes executeBindings reapply both texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 62 is accepted; any other id returns false, telling the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        // 62 is the generated variable id of "data"
        if (62 == variableId) {
            setData((MessageReplayBean.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MessageReplayBean.Data Data) {
        this.mData = Data;
        synchronized (this) {
            // The flag is set before the notification and the rebind request, so a bind that runs
            // afterward sees the change; requestRebind schedules the bind rather than running it
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is no
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData that arrives during the bind marks flags
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLikeNum = null;
        String dataReplyNum = null;
        com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data data = mData;

        // 0x3 covers both the data bit and the full-rebind bit. The first pass after construction
        // has mask 0x2, enters here, and with mData still null leaves both strings null, so both
        // TextViews are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.replyNum
                    dataReplyNum = data.getReplyNum();
                    // read data.likeNum
                    dataLikeNum = data.getLikeNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumText, dataLikeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyNumText, dataReplyNum);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
