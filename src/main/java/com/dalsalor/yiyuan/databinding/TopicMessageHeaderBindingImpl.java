/*
 * Drives the topic header from two booleans. setIsTop and setIsEmpty store a value, set a dirty
 * bit and request a rebind. executeBindings then pushes isTop to the root view itself and isEmpty
 * to the empty text. The dirty bits are read and cleared under a lock on this, and the constructor
 * marks all bindings invalid so the first pass runs.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * Binds isTop to the header's own visibility and isEmpty to the empty-state text.
 */
public class TopicMessageHeaderBindingImpl extends TopicMessageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        // Only the two text views are mapped, to slots 1 and 2. The root always takes slot 0 and
        // becomes mboundView0.
        sViewsWithIds.put(R.id.tv_empty, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public TopicMessageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopicMessageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 alone, which both masks in executeBindings include, so a full
                // rebind updates both views.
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
        // 63 and 64 match the ids the setters notify, and any other id gives false. A null or
        // non-Boolean value fails on the cast.
        if (63 == variableId) {
            setIsTop((boolean) variable);
        }
        else if (64 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTop(boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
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
        boolean isTop = mIsTop;
        boolean isEmpty = mIsEmpty;
        // 0x5 covers isTop and invalidate-all, and 0x6 covers isEmpty and invalidate-all. After
        // setIsEmpty(true) alone the flags are 0x2, so only tvEmpty is touched and the root keeps
        // its visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            // The target is the header's own root rather than a child view, so isTop is applied to
            // the whole header, title included.
            app.net.model.BindingAdapters.setViewVisibility(this.mboundView0, isTop);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.tvEmpty, isEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTop
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
