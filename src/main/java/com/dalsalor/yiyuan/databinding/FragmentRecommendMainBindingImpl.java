/*
 * Concrete data binding for the fragment_recommend_main layout, with no bound variables.
 * sViewsWithIds gives each view ID a slot in the array that mapBindings fills from the view tree.
 * The constructor hands those slots, cast to their view types, to the abstract parent. Dirty flags
 * guarded by the instance lock record pending work. invalidateAll sets them and asks for a rebind,
 * and executeBindings clears them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

public class FragmentRecommendMainBindingImpl extends FragmentRecommendMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps an ID to its index in bindings. For example, R.id.vp maps to 2, so
        // bindings[2] becomes the CatchViewPage passed as viewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fresh, 1);
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.bg_top_color, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.iv_download, 7);
        sViewsWithIds.put(R.id.iv_message, 8);
        sViewsWithIds.put(R.id.ll_search, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentRecommendMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root and slots 1 to 11 for the IDs in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count passed to the base class, matching onFieldChange, which
        // observes nothing.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.dalsalor.yiyuan.custom.CatchViewPage) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // setTag(null) clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a nonzero flag makes hasPendingBindings true until executeBindings runs
                // and clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // executeBindings has no expressions to evaluate, so it only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
