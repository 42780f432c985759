/*
 * Concrete binding for the gift list layout with one variable, refreshing, which drives the tab
 * layout's visibility. setRefreshing stores the value and sets a dirty bit. executeBindings then
 * snapshots and clears the bits under the instance lock and applies the value through the app's
 * visibility adapter.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class FragmentGiftListBindingImpl extends FragmentGiftListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids map to slots 2 to 4 of the five-slot bindings array. Slot 0 is the root and
        // slot 1 the tab layout; neither comes from this map, and the constructor untags both.
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.fresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[1]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After clearing the root and tab layout tags, marks all bits dirty so the first pass
        // applies the initial refreshing value, false.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind, while setRefreshing uses 0x1, and executeBindings acts
                // on either through mask 0x3.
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
        // Variable id 46 is the only accepted id. The value is unboxed, so passing null throws
        // NullPointerException and a non-Boolean value throws ClassCastException.
        if (46 == variableId) {
            setRefreshing((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshing(boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // Reading and clearing under one lock means a concurrent setRefreshing marks a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refreshing = mRefreshing;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setRefreshing(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and true
            // is passed for the tab layout.
            BindingAdapters.setViewVisibility(this.tabLayout, refreshing);
        }
    }
}
