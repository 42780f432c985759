/*
 * Binds the four views of a layout into the typed fields of FragmentTopicFullBinding, finding each
 * by its slot index in the inflated tree: a ConstraintLayout root, a RecyclerView, a LoadinIMG and
 * a RelativeLayout. Its single variable, a GameTopicBean.DataBeanX, is only stored and no view
 * reads it, so executeBindings just clears the dirty flags that invalidateAll raised.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class FragmentTopicFullBindingImpl extends FragmentTopicFullBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slot indices in the bindings array; slot 0 is the root, which the
        // constructor casts to rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_game_list, 1);
        sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 2);
        sViewsWithIds.put(R.id.rl_write_message, 3);
    }

    public FragmentTopicFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three IDs above; a view absent from the layout leaves
        // null in its slot, and the casts below pass that null straight through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentTopicFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.yiyuan.custom.LoadinIMG) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 2;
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
        // 62 is the variable ID of data; any other ID returns false so the caller knows the
        // variable was not taken.
        if (62 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX Data) {
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
