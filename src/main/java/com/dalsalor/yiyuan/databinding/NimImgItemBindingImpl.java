/*
 * Shows a thumbnail URL in the image view of nim_img_item. setThumbUrl stores the URL, sets flag
 * 0x1 and requests a rebind; executeBindings later takes and clears the flags under the lock and,
 * if either bit is set, hands the view and URL to BindingAdapters.loadImage. invalidateAll sets
 * 0x2, so the first pass always loads, even when no URL has been set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The picture of a chat message. The layout is merged into its parent, so the binding is built
 * from the root views it added; the first of them is the picture.
 */
public class NimImgItemBindingImpl extends NimImgItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public NimImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Slot 0 of the one-entry array is the first view the layout added to the parent, cast to
        // ImageView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NimImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        // This overload tags each view in the array with the binding.
        setRootTag(root);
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
        // Only id 58, the one setThumbUrl notifies, is accepted; any other id changes nothing and
        // returns false.
        if (58 == variableId) {
            setThumbUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThumbUrl(@Nullable java.lang.String ThumbUrl) {
        this.mThumbUrl = ThumbUrl;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to read and clear, so a URL
            // set during a pass stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumbUrl = mThumbUrl;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3: after invalidateAll alone the flags are 0x2, so loadImage still runs, with
            // a null URL.
            app.net.model.BindingAdapters.loadImage(this.mboundView0, thumbUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbUrl
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
