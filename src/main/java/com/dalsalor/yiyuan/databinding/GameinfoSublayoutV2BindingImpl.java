/*
 * Binds the sublayout shown inside the game-info screen. Its layout has no variables, so the
 * binding only collects views and keeps a dirty flag. Views are found into a 12-slot array and
 * passed to the base constructor in that constructor's parameter order. The enclosing binding
 * calls invalidateAll, hasPendingBindings and executeBindings here to fold this binding into its
 * own pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameinfoSublayoutV2BindingImpl extends GameinfoSublayoutV2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven views with ids fill slots 1 to 11, and slot 0 is the root, found through its
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.cl_recharge, 1);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv_recharge_rebate, 2);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.textView2, 3);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv_recharge_rebate_count, 4);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.new_info_card_sub_1, 5);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.new_info_card_sub_2, 6);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv_quick_get, 7);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.sub_iv_1, 8);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.sub_iv_2, 9);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv_sub_count_1, 10);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv_sub_count_2, 11);
    }

    public GameinfoSublayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers slot 0 plus the eleven ids above, so adding an id here needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public GameinfoSublayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts follow the base constructor's parameter
        // order, not slot order, so slot 1 comes first and the root at slot 0 is fifth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // the root layout, held by the base class
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with the single full-refresh bit before asking for a rebind.
                mDirtyFlags = 0x1L;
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

    /**
     * There is nothing to store, and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since nothing in this layout is bound to data.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
