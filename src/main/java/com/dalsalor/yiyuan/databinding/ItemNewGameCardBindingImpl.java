/*
 * Concrete binding for the game card. setTitle sets bit 0x1 and setSubtitle sets bit 0x2, each
 * scheduling a rebind, and executeBindings writes only the text view whose bit, or the full
 * refresh bit 0x4, is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class ItemNewGameCardBindingImpl extends ItemNewGameCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_title carries no binding tag, so mapBindings finds it by id and stores it in slot 3.
        sViewsWithIds.put(R.id.rl_title, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemNewGameCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the container, 1 the subtitle, 2 the title, and 3 the rl_title view
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemNewGameCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // The argument order matters: slot 2 goes into tvTitle and slot 1 into tvSubtitle,
         // matching the superclass parameter order.
         super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );

        // Only the tagged views in slots 0–2 get their tags cleared; the view in slot 3 was found
        // by id.
        this.rlContainer.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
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
        // 8 and 54 are the same ids the two setters notify; a String cast on any other object type
        // throws ClassCastException.
        if (8 == variableId) {
            setTitle((String) variable);
        }
        else if (54 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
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
            // Clearing under the lock lets a setter running during the bind set its bit again and
            // get another pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        // Example: after only setSubtitle, the flags are 0x2, so this 0x5 test fails and only the
        // subtitle is rewritten. After invalidateAll, 0x4 passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
    }
}
