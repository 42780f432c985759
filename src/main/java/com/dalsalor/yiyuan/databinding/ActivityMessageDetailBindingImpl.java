/*
 * Implements the message detail binding. It maps the layout's views into an array, keeps a
 * dirty-flag word, and copies the message title and creation time into their text views when
 * bindings run. setMessageDetail sets bit 0x1, invalidateAll sets bit 0x2, and each then asks for
 * a rebind. executeBindings takes and clears the flags under the lock, then writes both views
 * whenever either bit was set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.MessageDetailBean;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id entry, and it goes to slot 3. The constructor reads
        // slot 0 as the root, slot 1 as the title and slot 2 as the creation time.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers slots 0 to 3, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping so the views' tag slots are free. setRootTag then records
        // this binding on the root.
        this.rootLayout.setTag(null);
        this.createTimeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show the current messageDetail, which is still null
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings reacts to any bit in 0x3.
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
        // 62 is the generated id of the messageDetail variable
        if (62 == variableId) {
            setMessageDetail((com.dalsalor.yiyuan.bean.message.MessageDetailBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetail(@Nullable MessageDetailBean.Data messageDetail) {
        this.messageDetail = messageDetail;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed. Notifying property 62 then lets observers of
            // this binding react as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a set that arrives during this
            // pass schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String titleMessageDetailTitle = null;
        com.dalsalor.yiyuan.bean.message.MessageDetailBean.Data messageDetail = this.messageDetail;
        long messageDetailCreateTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the title stays null and the time stays 0, and those
                // defaults are still written to the views below.
                if (messageDetail != null) {
                    // read messageDetail.title
                    titleMessageDetailTitle = messageDetail.getTitle();
                    // read messageDetail.createTime
                    messageDetailCreateTime = messageDetail.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setMessageDetail(null), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
            // bindDate therefore receives 0 and the title receives null.
            BindingAdapters.bindDate(this.createTimeView, messageDetailCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleMessageDetailTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
