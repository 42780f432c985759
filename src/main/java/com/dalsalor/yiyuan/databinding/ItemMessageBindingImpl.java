/*
 * Implements the message-row binding by mapping the inflated layout's views into slots and
 * tracking changes in a bit mask. On each rebind it copies the icon, title, profile and read
 * status from the bound result into the views. setPageResult and invalidateAll only set bits and
 * request a rebind; the library later calls executeBindings, which takes and clears the mask under
 * the object lock and then writes the views. Bit 0x1 marks a new result and bit 0x2 marks a full
 * redraw.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One system message: icon, title, text and the unread dot, shown while readStatus is 0.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array that the private constructor reads. Slot
        // 0 is the root, so five slots are mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message_num, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a five-entry array by these slot numbers, which
        // the private constructor then casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root, so the
        // view maps back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings writes every view even if no result is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full redraw already covers a pending result
                // change: both bits pass the same 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id returns false, so the caller can tell the
        // value was not applied.
        if (62 == variableId) {
            setPageResult((com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageResult(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result PageResult) {
        this.mPageResult = PageResult;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full redraw (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never
        // anything to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting in one locked step means a setPageResult that arrives
            // while the views are being written sets a fresh bit and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result pageResult = mPageResult;
        java.lang.String pageResultIcon = null;
        java.lang.String pageResultTitle = null;
        java.lang.String pageResultProfile = null;
        int pageResultReadStatus = 0;
        boolean readStatusEquals0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null result every string stays null and pageResultReadStatus stays 0. The
                // views therefore receive nulls, and readStatusEquals0 comes out true, as it would
                // for an unread message.
                if (pageResult != null) {
                    // read pageResult.icon
                    pageResultIcon = pageResult.getIcon();
                    // read pageResult.title
                    pageResultTitle = pageResult.getTitle();
                    // read pageResult.profile
                    pageResultProfile = pageResult.getProfile();
                    // read pageResult.readStatus
                    pageResultReadStatus = pageResult.getReadStatus();
                }
                // read pageResult.readStatus == 0
                readStatusEquals0 = (pageResultReadStatus) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            app.net.model.BindingAdapters.loadImage(this.ivIcon, pageResultIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, pageResultProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pageResultTitle);
            // For example, readStatus 0 passes true and readStatus 1 passes false; any non-zero
            // status gives false.
            app.net.model.BindingAdapters.setViewVisibility(this.unreadDot, readStatusEquals0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageResult
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
