/*
 * Binds one nullable Boolean, selected, to the visibility arguments of three views: ivLoginType1
 * gets selected, while ivLoginType3 and mboundView3 get its negation. setSelected stores the
 * value, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings takes a
 * snapshot of the dirty bits, clears them under the lock, and then applies all three visibility
 * calls in one pass. The constructor maps the seven layout views and calls invalidateAll, so the
 * views are set once even if no value has been supplied.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class ItemOtherLoginTypeBindingImpl extends ItemOtherLoginTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here have ids but no expressions, and they are stored at indices 4 to 6
        // of the bindings array; the superclass keeps them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_other_login_type, 4);
        sViewsWithIds.put(R.id.iv_facebook, 5);
        sViewsWithIds.put(R.id.rl_email_or_phone, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemOtherLoginTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, which covers indices 0 to 6: the root, three
        // bound views and three views that have only ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemOtherLoginTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.ivLoginType1.setTag(null);
        this.ivLoginType3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The initial pass applies visibility even before setSelected is called; at that point
        // selected is null, so it unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1 bit. That loses nothing,
                // because 0x2 falls in the same 0x3 mask, so every view is rewritten anyway.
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
        // 35 is the same id that setSelected passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller that this binding has no such variable.
        if (35 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Only the flag update is synchronized; the field itself is written before the lock is
        // taken.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock. A setter call that arrives
            // during the pass therefore sets fresh bits and a new rebind instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = this.selected;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanTrueSelectedFal = false;

        // Mask 0x3 matches either the selected bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                        // read Selected
                        androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(Selected);
                        // read !Selected
                        androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanTrueSelectedFal = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: selected TRUE gives true here and false for the next two calls. Both null
            // and FALSE give false here and true for the next two.
            BindingAdapters.setViewVisibility(this.ivLoginType1, androidxDatabindingViewDataBindingSafeUnboxSelected);
            BindingAdapters.setViewVisibility(this.ivLoginType3, androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanTrueSelectedFal);
            BindingAdapters.setViewVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanTrueSelectedFal);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
