/*
 * Data-binding implementation for the bottom-head dialog layout. It locates four views from the
 * inflated root and attaches three click listeners that pass taps to the bound
 * BottomHeadActionListener item as onAction(0), onAction(1) or onAction(2). Pending work is
 * tracked in mDirtyFlags: setItem and invalidateAll set bits under a lock and request a rebind,
 * and executeBindings takes and clears the bits before applying them. The item is read when a tap
 * happens, not at bind time, so replacing it does not require the listeners to be attached again.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.base.generated.callback.BindingClickHandler;

public class DialogBottomheadBindingImpl extends DialogBottomheadBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView textView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener callbackListener2;
    @Nullable
    public final android.view.View.OnClickListener callbackListener3;
    @Nullable
    public final android.view.View.OnClickListener callbackListener1;

    public DialogBottomheadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public DialogBottomheadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews from slots 3 and 2 are passed to the base class; slot 0 is the frame root
        // and slot 1 is the plain textView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.headText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        callbackListener2 = new BindingClickHandler(this, 2);
        callbackListener3 = new BindingClickHandler(this, 3);
        callbackListener1 = new BindingClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which leaves only bit 0x2 set, and that bit is the one
                // that makes executeBindings attach the click listeners.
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
        if (4 == variableId) {
            setItem((com.dalsalor.yiyuan.dialog.BottomHeadDialog.BottomHeadActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.dialog.BottomHeadDialog.BottomHeadActionListener Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item as changed; it is set under the same lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Copying and resetting the flags in one locked step means a flag set by another
            // thread during binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. Example: after construction the
        // flags are 0x2, and setItem makes them 0x3, so the first pass attaches the listeners. A
        // later setItem leaves only 0x1, so this block is skipped, yet taps still reach the new
        // item because the handler reads mItem when it runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.headText.setOnClickListener(callbackListener3);
            this.textView.setOnClickListener(callbackListener1);
            this.actionText.setOnClickListener(callbackListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.dalsalor.yiyuan.dialog.BottomHeadDialog.BottomHeadActionListener item = mItem;



        // Source 1 is textView, 2 is actionText and 3 is headText, matching the listeners set in
        // executeBindings; when item is null the tap does nothing.
        switch(sourceId) {
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onAction(0);
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onAction(1);
                }
                break;
            }
            case 3: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onAction(2);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x2
     * before any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
