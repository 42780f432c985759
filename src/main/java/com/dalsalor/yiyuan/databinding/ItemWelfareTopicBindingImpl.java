/*
 * Binding for a welfare topic item with no binding expressions. It only finds four views by id for
 * the base class and keeps the dirty-flag cycle. invalidateAll sets one bit and executeBindings
 * simply clears it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class ItemWelfareTopicBindingImpl extends ItemWelfareTopicBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slots 1 to 4 hold the id-only views and slot 0 the root, so mapBindings is sized 5.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.order_layout, 3);
        sViewsWithIds.put(R.id.btn_apply, 4);
    }


    public ItemWelfareTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemWelfareTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: button from slot 4, OrderLayout from 3,
        // description from 2 and title from 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.dalsalor.common.view.OrderLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks a pending pass. hasPendingBindings reports true until
                // executeBindings runs.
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
        // No observable fields are watched (local field count 0), so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views. Clearing the flags makes hasPendingBindings
            // return false after the pass.
            mDirtyFlags = 0;
        }
    }
}
