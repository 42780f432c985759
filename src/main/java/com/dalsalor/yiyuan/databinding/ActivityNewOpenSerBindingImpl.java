/*
 * Implements the open-server binding. It maps the layout's views into a seven-slot array, tracks a
 * dirty-flag word, and on each binding pass derives two visibility switches and the remark text
 * from openServer. setOpenServer sets bit 0x1, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings clears the flags under the lock before reading the bean. The list-count
 * view shows only when the data list is non-empty, and the remark panel only when the remark text
 * is non-empty.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.OpenData;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

import java.util.List;

public class ActivityNewOpenSerBindingImpl extends ActivityNewOpenSerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 6. Slots 1 to 3 hold the remark panel, the remark text
        // and the list count, and slot 0 holds the root.
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityNewOpenSerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match indices 0 to 6, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityNewOpenSerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.listCountView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkLayout.setTag(null);
        this.remarkView.setTag(null);
        setRootTag(root);
        // The first pass runs with openServer still null, which hides both the count and the
        // remark panel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is the generated id of the openServer variable
        if (7 == variableId) {
            setOpenServer((com.dalsalor.yiyuan.bean.details.OpenServerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenServer(@Nullable OpenServerBean openServer) {
        this.openServer = openServer;
        synchronized(this) {
            // Bit 0x1 marks openServer as changed. Notifying id 7 afterwards lets outside
            // observers see the change too.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a set during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.OpenServerBean openServer = this.openServer;
        java.lang.String openServerNoOpenRemark = null;
        // hasData becomes true only for a positive list size, so a null bean, a null list and an
        // empty list all hide the count.
        boolean hasData = false;
        boolean hasRemark;

        if ((dirtyFlags & 0x3L) != 0) {
                List<OpenData> openServerDataList;
                if (openServer != null) {
                    // read openServer.noOpenRemark
                    openServerNoOpenRemark = openServer.getNoOpenRemark();
                    // read openServer.dataList
                    openServerDataList = openServer.getDataList();
                } else {
                    // A null bean leaves the remark null and the list null, and both are treated
                    // below as empty.
                    openServerDataList = null;
                }
                // read android.text.TextUtils.isEmpty(openServer.noOpenRemark)
                boolean androidTextUtilsIsEmptyOpenServerNoOpenRemark = TextUtils.isEmpty(openServerNoOpenRemark);
                // read openServer.dataList.size()
                int openServerDataListSize = openServerDataList != null ? openServerDataList.size() : 0;
                hasRemark = !androidTextUtilsIsEmptyOpenServerNoOpenRemark;
                if (openServerDataListSize > 0) {
                    hasData = true;
                }
        } else {
            // No view is written on this branch, since the writes below use the same 0x3 test.
            // This value only gives hasRemark a definite assignment.
            hasRemark = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setViewVisibility(this.listCountView, hasData);
            BindingAdapters.setViewVisibility(this.remarkLayout, hasRemark);
            // The remark text is written even when its panel is hidden, so a null bean clears any
            // earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, openServerNoOpenRemark);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openServer
        flag 1 (0x2L): null
    flag mapping end*/
}
