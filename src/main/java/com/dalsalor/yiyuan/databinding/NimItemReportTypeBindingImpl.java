/*
 * Binds a report-type list row, where a text string and a selected flag drive one TextView's text,
 * background and text color. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 0x1 marks content, 0x2 marks the selected flag and 0x4
 * marks a full refresh, so invalidateAll must run once, as the constructor does, before the first
 * pass can apply every view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class NimItemReportTypeBindingImpl extends NimItemReportTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public NimItemReportTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the two views under the root (count 2) into an array; with no includes and no id
        // table, views are found only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NimItemReportTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped into fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both masks in executeBindings (0x6
                // and 0x5), so one pass rewrites text, background and color.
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
        // The ids match those passed to notifyPropertyChanged by the two setters, and any other id
        // returns false. A null variable for id 24 fails when unboxed to boolean.
        if (6 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // The selected flag is kept in the canComment field, which executeBindings reads to choose
        // the row's look.
        this.canComment = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            // Copying and zeroing under the lock means a setter called while views are updating
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = this.content;
        boolean canComment = this.canComment;
        int colorFromResourceBoolean0 = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextResourcesDrawableBgIconTextArrow = null;

        // Mask 0x6 holds when the flag changed or on a full refresh. Example: selected true gives
        // the background appcolor_4radius and white text, while false gives shape_f5f5f6_r_4 and
        // color_333333.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(canComment) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            androidxAppcompatContentResContextResourcesDrawableBgIconTextArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), canComment ? R.drawable.appcolor_4radius : R.drawable.shape_f5f5f6_r_4);
                if((dirtyFlags & 0x6L) != 0) {
                    if(canComment) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            colorFromResourceBoolean0 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, canComment ? R.color.white : R.color.color_333333);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxAppcompatContentResContextResourcesDrawableBgIconTextArrow);
            this.mboundView1.setTextColor(colorFromResourceBoolean0);
        }
        // Mask 0x5 means the text is rewritten only when content changed or on a full refresh; a
        // null content goes straight to the text adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
