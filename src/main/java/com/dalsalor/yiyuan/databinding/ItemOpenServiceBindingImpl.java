/*
 * Implements the server-opening row binding by mapping three text views into slots and marking
 * changes in a two-bit mask. On each rebind it copies day, time and server from the bound OpenData
 * into day, tvTime and tvServer. setData and invalidateAll only set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock before reading mData.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One server opening of a game: its day, time and server name.
 */
public class ItemOpenServiceBindingImpl extends ItemOpenServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is the root, which makes four entries in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.tv_server, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemOpenServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOpenServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all three views even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 7 is accepted and routed to setData; any other id returns false.
        if (7 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.OpenData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.OpenData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full redraw is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields (the local field count is 0) there is never anything to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask in one locked step keeps a setData made during the
            // view writes from being lost: it sets a new bit, and another pass follows.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.OpenData data = mData;
        java.lang.String dataDay = null;
        java.lang.String dataTime = null;
        java.lang.String dataServer = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all three strings stay null, so each TextView receives null.
                if (data != null) {
                    // read data.day
                    dataDay = data.getDay();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.server
                    dataServer = data.getServer();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setData the mask is 0x1, and 0x1 & 0x3 is 1, so all three views
            // are rewritten even if only one field differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, dataDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, dataServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
