package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.net.model.BindingAdapters;

/**
 * Generated binding for activity_message. Here page.totalCount alone decides whether the empty
 * view or the list is visible.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view is tagged; all four occupy slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the empty view, the refresh container and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.EmptyView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            );
        this.emptyView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind. It falls within the mask 0x3 that executeBindings
                // checks.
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
            // 62 must match the ID notified in setPage.
            if (62 == variableId) {
                setPage((com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules a rebind. Visibility updates on the next executeBindings, not
     * immediately.
     */
    @Override
    public void setPage(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page page = mPage;
        // page.totalCount
        int pageTotalCount = 0;
        // page.totalCount <= 0
        boolean pageTotalCountJavaLangIntegerLe0 = false;
        // page.totalCount > 0
        boolean pageTotalCountJavaLangIntegerGt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null page leaves pageTotalCount at 0, which shows emptyView and hides the
                // list.
                if (page != null) {
                    // read page.totalCount
                    pageTotalCount = page.getTotalCount();
                }

                // The two flags are exact opposites. Example: totalCount=5 shows refreshLayout and
                // recyclerView and hides emptyView, while 0 or a negative value does the reverse.
                pageTotalCountJavaLangIntegerLe0 = (pageTotalCount) <= (0);
                pageTotalCountJavaLangIntegerGt0 = (pageTotalCount) > (0);
        }

        // This is the same mask as the block above, so the flags are always freshly computed
        // whenever they are applied.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setViewVisibility(this.emptyView, pageTotalCountJavaLangIntegerLe0);
            BindingAdapters.setViewVisibility(this.refreshLayout, pageTotalCountJavaLangIntegerGt0);
            BindingAdapters.setViewVisibility(this.recyclerView, pageTotalCountJavaLangIntegerGt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
