/*
 * Concrete binding for item_img. The constructor maps two slots, the root and iv_img, into the
 * parent's fields and schedules a first bind. setImageUrl stores the URL, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then hands the latest URL to BindingAdapters.loadImage for
 * ivImg. The dirty flags are read and written only under synchronized(this).
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One picture of a comment: its thumbnail, tapped to open the viewer.
 */
public class ItemImgBindingImpl extends ItemImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
    }
    // views

    public ItemImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 is the view registered for iv_img in sViewsWithIds,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, so the next pass reloads the image even if
                // the URL has not changed.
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
        // Any other id returns false and leaves the URL untouched.
        if (58 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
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
            // Clearing inside the lock means a setImageUrl call made during the pass leaves bit
            // 0x1 set for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set, for example flags 0x1 after setImageUrl or 0x2 after
            // invalidateAll. A null URL is passed through as null.
            app.net.model.BindingAdapters.loadImage(this.ivImg, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
