/*
 * Wires the gift-code dialog's two clickable views to a GifCopyCallback: a tap on rootLayout2
 * calls close, and a tap on confirmButton calls onCopy. Both listeners are attached once, on the
 * full invalidate the constructor requests. They look up mCallback on each click, so setCallback
 * needs no view update. No observable fields are tracked.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

import app.common.base.generated.callback.BindingClickHandler;

public class NimDialogEntergroupGifcopyBindingImpl extends NimDialogEntergroupGifcopyBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–6 are found by id. Slots 0–2 (the root ConstraintLayout, rootLayout2 and
        // confirmButton) come from binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_gift_code, 4);
        sViewsWithIds.put(R.id.tv_usage, 5);
        sViewsWithIds.put(R.id.tv_usage_content, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public NimDialogEntergroupGifcopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NimDialogEntergroupGifcopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 4 (tv_gift_code) becomes giftCode,
        // slot 3 becomes tvTitle, and slot 6 becomes tvUsageContent.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootLayout2.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickHandler(this, 1);
        // Source ids 1 and 2 select the close and copy branches in _internalCallbackOnClick.
        mCallback7 = new BindingClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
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
        // 34 is the callback's variable id, the same one setCallback notifies; other ids return
        // false.
        if (34 == variableId) {
            setCallback((com.dalsalor.yiyuan.dialog.NimEnterGroupGifCopyDialog.GifCopyCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.dalsalor.yiyuan.dialog.NimEnterGroupGifCopyDialog.GifCopyCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind this schedules changes no view.
            // The new callback is used from the next click on, because clicks read mCallback
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listeners; the constructor's invalidateAll makes
        // that happen on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout2.setOnClickListener(mCallback6);
            this.confirmButton.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback
                com.dalsalor.yiyuan.dialog.NimEnterGroupGifCopyDialog.GifCopyCallback callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // With no callback set, a tap on rootLayout2 does nothing.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.dalsalor.yiyuan.dialog.NimEnterGroupGifCopyDialog.GifCopyCallback callback = mCallback;



                // onCopy runs only when a callback is present at click time.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onCopy();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
