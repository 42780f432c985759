/*
 * Puts a room name and a divider's visibility onto nim_item_group. Each setter stores its value,
 * sets its own bit (0x1 name, 0x2 divider) and requests a rebind; executeBindings takes and zeroes
 * the flags under the lock, then updates only the views whose bit or the full-refresh bit 0x4 is
 * set. Name text goes through TextViewBindingAdapter.setText and the divider through
 * BindingAdapters.setViewVisibility with an unboxed boolean.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One chat group in the group list dialog: its name and the divider under it.
 */
public class NimItemGroupBindingImpl extends NimItemGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The layout's tv_name view fills slot 1 and becomes tvRoomName; view_line fills slot 2
        // and becomes vLine.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.view_line, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public NimItemGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: root in slot 0 plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NimItemGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes both the 0x5 and 0x6 masks match, so the first pass sets the text and
                // the divider together.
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
        // 54 and 45 are the ids the two setters notify; anything else returns false and changes
        // nothing.
        if (54 == variableId) {
            setRoomName((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setDividerVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomName(@Nullable java.lang.String RoomName) {
        this.mRoomName = RoomName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setDividerVisible(@Nullable java.lang.Boolean DividerVisible) {
        this.mDividerVisible = DividerVisible;
        synchronized(this) {
            // Only the divider bit, so a later pass leaves the name text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomName = mRoomName;
        java.lang.Boolean dividerVisible = mDividerVisible;
        boolean dividerVisibleBoolean = false;

        // safeUnbox turns null into false: after setDividerVisible(null), the pass calls
        // setViewVisibility(vLine, false).
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(dividerVisible)
                dividerVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dividerVisible);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setRoomName alone leaves flags 0x1; 0x1 & 0x5 is non-zero but 0x1 & 0x6 is
            // zero, so only the text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, roomName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.vLine, dividerVisibleBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomName
        flag 1 (0x2L): dividerVisible
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
