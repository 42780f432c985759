/*
 * Concrete binding for the group notice list layout. Three view ids map to slots 1 to 3 of the
 * array that mapBindings fills from the inflated tree, and slot 0 holds the ConstraintLayout root.
 * The constructor casts the slots, passes them to the base class, tags the root with this binding
 * and requests a first rebind. With no variables, executeBindings only clears mDirtyFlags, which
 * hasPendingBindings reads.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class NimActivityGroupNoticeListBindingImpl extends NimActivityGroupNoticeListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.swipe_content maps to 2, so bindings[2] is the SwipeRefreshLayout
        // carrying that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl, 1);
        sViewsWithIds.put(R.id.swipe_content, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NimActivityGroupNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public NimActivityGroupNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are ordered to match the base constructor: 3 (rv), then 2 (swipe_content),
        // then 1 (tl). The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the framework can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it marks a rebind as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used for writing, and any non-zero value means a rebind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; the value is not stored and true is returned for any
        // id.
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
            // Nothing is bound to views, so this only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
