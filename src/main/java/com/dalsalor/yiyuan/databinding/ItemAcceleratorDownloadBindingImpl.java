/*
 * Keeps the accelerator download item's views in step with a SpeedAppBean through a dirty-flag
 * bitmask. Setting the bean or invalidating raises a bit and requests a rebind. executeBindings
 * later snapshots and clears the bits under the object lock, and while bit 0x1 or 0x2 is set it
 * writes the bean's icon URL, description and name into the views. Nothing observes fields inside
 * the bean, so changes to an already-set bean show only after setSpeedApp or invalidateAll runs
 * again.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.net.model.BindingAdapters;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.SpeedAppBean;
import com.norteria.yiyuan.overseas.R;

public class ItemAcceleratorDownloadBindingImpl extends ItemAcceleratorDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 4 of the mapped bindings array holds the btn_download view, which the second
        // constructor casts into btnDownload.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_download, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new SpeedAppBean and 0x2 a full invalidation. The constructor replaces the
     * initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemAcceleratorDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0 to 3 are cast to the root, icon, name and desc, and slot 4 to btnDownload. Their
     * tags are cleared after mapping, and invalidating then makes the first executeBindings write
     * every view.
     */
    public ItemAcceleratorDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[4], (RoundImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.desc.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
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
        if (7 == variableId) {
            setSpeedApp((SpeedAppBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpeedApp(@Nullable SpeedAppBean speedApp) {
        this.mSpeedApp = speedApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter running during the update raises a new
        // bit and requests its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconUrl = null;
        java.lang.String speedAppName = null;
        java.lang.String speedAppDesc = null;
        com.dalsalor.yiyuan.bean.details.SpeedAppBean speedApp = mSpeedApp;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all three values null, so the views are written with null
                // text and a null image URL.
                if (speedApp != null) {
                    speedAppName = speedApp.getName();
                    speedAppDesc = speedApp.getDesc();
                    iconUrl = speedApp.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.icon, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, speedAppDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, speedAppName);
        }
    }
}
