/*
 * Concrete binding for the group member list layout. The static table maps seven view ids to slots
 * 1 to 7 of an array that mapBindings fills by walking the inflated tree, and slot 0 holds the
 * root. The constructor casts each slot to its view type and passes the views to the base class in
 * its parameter order. The layout has no variables or observed fields, so mDirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class NimActivityGroupMemberlistBindingImpl extends NimActivityGroupMemberlistBinding {

    /**
     * Null because the layout includes no other layouts through tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties an id to a slot index. For example, R.id.search maps to 4, so the
        // EditText later read from bindings[4] is the view carrying that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv_tip_letter, 6);
        sViewsWithIds.put(R.id.sidrbar, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The 8 is the array size: slot 0 for the root plus the seven mapped ids.
     */
    public NimActivityGroupMemberlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public NimActivityGroupMemberlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, bindings[3] (iv_search) goes first as ivSearch, and bindings[1] (tl) comes
        // sixth. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.dalsalor.yiyuan.custom.SideBar) bindings[7]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on the root view
        // so the framework can find it from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since no variables exist to claim further bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them under. Any non-zero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; the value is not stored and the method
        // returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so executing only clears the flags. After this call
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
