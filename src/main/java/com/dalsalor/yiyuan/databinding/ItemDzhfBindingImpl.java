/*
 * Shows one message result in a row: its icon loaded into a round image, its profile and title as
 * text, and an unread dot whose visibility follows whether readStatus equals 0. setPageResult
 * stores the result and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the
 * bits under the lock and rewrites all four views when either bit is set. The round image is held
 * in mboundView1 because the abstract superclass has no field for it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDzhfBindingImpl extends ItemDzhfBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView mboundView1;

    public ItemDzhfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, unreadDot 1, round image 2, tvTitle 3, tvProfile 4. Every view is
        // tagged, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDzhfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects tvProfile, tvTitle, unreadDot, which are slots 4, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalsalor.common.view.RoundImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.tvProfile.setTag(null);
        this.tvTitle.setTag(null);
        this.unreadDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass binds all four views.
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
        // Only variable id 62 maps to setPageResult; other ids return false.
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
            // Sets bit 0x1, which passes the 0x3 test in executeBindings, so the whole row is
            // rebound.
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
            // Copy and clear under the lock so that a result set during the pass marks the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageResultProfile = null;
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result pageResult = mPageResult;
        java.lang.String pageResultIcon = null;
        java.lang.String pageResultTitle = null;
        int pageResultReadStatus = 0;
        boolean readStatusEquals0 = false;

        // The readStatus comparison is recomputed whenever either bit is set, so the dot always
        // matches the current result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null result the strings stay null and readStatus stays 0, so
                // readStatusEquals0 is true and the dot is passed true.
                if (pageResult != null) {
                    // read pageResult.profile
                    pageResultProfile = pageResult.getProfile();
                    // read pageResult.icon
                    pageResultIcon = pageResult.getIcon();
                    // read pageResult.title
                    pageResultTitle = pageResult.getTitle();
                    // read pageResult.readStatus
                    pageResultReadStatus = pageResult.getReadStatus();
                }


                // read (pageResult.readStatus) == (0)
                readStatusEquals0 = (pageResultReadStatus) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string goes to loadImage on the round image held in mboundView1.
            app.net.model.BindingAdapters.loadImage(this.mboundView1,pageResultIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, pageResultProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pageResultTitle);
            // For example, readStatus 0 passes true and readStatus 1 passes false to
            // setViewVisibility.
            app.net.model.BindingAdapters.setViewVisibility(this.unreadDot, readStatusEquals0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageResult
        flag 1 (0x2L): null
    flag mapping end*/
}
