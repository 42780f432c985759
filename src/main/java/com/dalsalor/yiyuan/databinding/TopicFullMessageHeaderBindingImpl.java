/*
 * Keeps the full-page topic header in step with two booleans. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then applies only the views whose bit,
 * or the invalidate-all bit, is set. The dirty bits are read and cleared under a lock on this, so
 * a setter running during a pass keeps its bit for the next pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * Binds empty to the empty-state text and loadingMore to the loading spinner.
 */
public class TopicFullMessageHeaderBindingImpl extends TopicFullMessageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The title, the empty text and the spinner take slots 1 to 3, in the
        // order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public TopicFullMessageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicFullMessageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every binding invalid, so the first pass applies both flags, even their
        // default false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 65 and 66 are the ids the two setters notify. The value is unboxed, so null throws
        // NullPointerException and a non-Boolean value throws ClassCastException.
        if (65 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (66 == variableId) {
            setLoadingMore((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLoadingMore(boolean LoadingMore) {
        this.mLoadingMore = LoadingMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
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
        boolean empty = mEmpty;
        boolean loadingMore = mLoadingMore;
        // 0x5 is the empty bit plus the invalidate bit, and 0x6 is the loadingMore bit plus the
        // invalidate bit. For example, setLoadingMore(true) alone leaves the flags at 0x2. Then
        // 0x2 & 0x5 is 0, so tvEmpty is left alone, while 0x2 & 0x6 is 0x2, so the spinner is
        // updated. tvTitle is never bound here.
        if ((dirtyFlags & 0x5L) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.tvEmpty, empty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.pbLoading, loadingMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): loadingMore
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
