/*
 * Binds the transfer item sub-layout, which has no variables or expressions. It only locates its
 * views, stores them through the base class and keeps a dirty flag, so the enclosing binding can
 * ask whether a pass is pending. executeBindings just clears that flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameinfoItemTransferBindingImpl extends GameinfoItemTransferBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views found by id take slots 1 to 3, and slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv_transfer, 1);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv_transfer_des, 2);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.view_space, 3);
    }

    public GameinfoItemTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GameinfoItemTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are declared, and onFieldChange returns false for any call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the root's layout marker tag now that the view has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full refresh. With no expressions, the following pass only
                // clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
