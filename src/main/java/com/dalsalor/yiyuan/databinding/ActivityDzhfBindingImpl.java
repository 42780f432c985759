/*
 * Implements the page binding: setPage stores the page and marks it dirty, and executeBindings,
 * run later by the library's rebind, turns the page's total count into the RecyclerView's
 * visibility. One long of dirty flags records what changed: bit 0x1 for the page and bit 0x2 for a
 * full invalidation. Every read and write of it sits inside synchronized(this), so a setter and a
 * pending pass do not lose each other's bits. Views are resolved once in the constructor from the
 * ids in sViewsWithIds.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The likes-and-replies message page: the list and its refresh layout, shown once the page has results.
 */
public class ActivityDzhfBindingImpl extends ActivityDzhfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root, so
        // three slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityDzhfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDzhfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Slot 0 is the root view itself; its tag is cleared and setRootTag then stores this
        // binding on the root so the library can find the binding from the view.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own makes executeBindings compute the count test without applying
                // visibility, which waits for bit 0x1.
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
        // Only the page variable is accepted; the id is the one setPage passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (62 == variableId) {
            setPage((com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 must be set before requestRebind so the next pass applies the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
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
            // Copies and clears the flags under the lock; anything set while binding runs stays
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page page = mPage;
        int pageTotalCount = 0;
        boolean pageTotalCountGt0 = false;

        // Worked example: a page with totalCount 5 gives true; totalCount 0, a negative count or a
        // null page gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (page != null) {
                    // read page.totalCount
                    pageTotalCount = page.getTotalCount();
                }
                // read page.totalCount > 0
                pageTotalCountGt0 = (pageTotalCount) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when the page was set through setPage, bit 0x1.
            app.net.model.BindingAdapters.setViewVisibility(this.recyclerView, pageTotalCountGt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
