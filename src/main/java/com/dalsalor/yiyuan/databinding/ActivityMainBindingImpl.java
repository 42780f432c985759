/*
 * Concrete binding for activity_main that maps 17 views and drives one visibility from showTab.
 * setShowTab stores the value, sets bit 0x1 under the lock and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits and, when either is set,
 * passes showTab to BindingAdapters.setViewVisibility for overlayView.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 16 come from view ids. Slots 0 and 1, the root and overlayView, are found
        // through their binding tags instead.
        sViewsWithIds.put(R.id.fl_fragment, 2);
        sViewsWithIds.put(R.id.home_bottom_bar, 3);
        sViewsWithIds.put(R.id.ll_home, 4);
        sViewsWithIds.put(R.id.iv_home, 5);
        sViewsWithIds.put(R.id.tv_home, 6);
        sViewsWithIds.put(R.id.ll_category, 7);
        sViewsWithIds.put(R.id.iv_category, 8);
        sViewsWithIds.put(R.id.tv_category, 9);
        sViewsWithIds.put(R.id.ll_service, 10);
        sViewsWithIds.put(R.id.iv_service, 11);
        sViewsWithIds.put(R.id.tv_service, 12);
        sViewsWithIds.put(R.id.ll_game, 13);
        sViewsWithIds.put(R.id.fl_webview, 14);
        sViewsWithIds.put(R.id.iv_game, 15);
        sViewsWithIds.put(R.id.tv_game, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The only view this binding writes to. It is taken from slot 1, which is not among the base
     * constructor's arguments.
     */
    @NonNull
    public final android.view.View overlayView;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: tagged slots 0 and 1 plus the 15 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (android.view.View) bindings[1];
        this.overlayView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so overlayView gets a visibility from mShowTab,
        // which is false until setShowTab runs.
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
            // 31 is the id that setShowTab announces with notifyPropertyChanged. A null Boolean
            // here fails on unboxing, and any other id returns false.
            if (31 == variableId) {
                setShowTab((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShowTab(boolean ShowTab) {
        this.mShowTab = ShowTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setShowTab during this pass sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTab = mShowTab;

        // Mask 0x3 covers both setShowTab and invalidateAll, so either one refreshes overlayView.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setViewVisibility(this.overlayView, showTab);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
