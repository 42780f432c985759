/*
 * Loads an emoji image from an asset path into ivEmoji. setEmojiPath stores the path, raises flag
 * 0x1 and requests a rebind; executeBindings swaps the flags for zero under the lock and, when 0x1
 * or the full-refresh bit 0x2 is set, calls BindingAdapters.loadAssetsImage with the view and
 * path. The constructor ends in invalidateAll, so one load runs even before a path is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One emoji of the emoji grid: its image shows the asset at the bound path.
 */
public class NimItemEmojiBindingImpl extends NimItemEmojiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 in the bindings array; mapBindings puts the view with this id there, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.iv_emoji, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public NimItemEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root plus ivEmoji.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NimItemEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the iv_emoji view, passed up as the abstract class's ivEmoji field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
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
        // Id 52 is the one setEmojiPath notifies; other ids return false with no change.
        if (52 == variableId) {
            setEmojiPath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmojiPath(@Nullable java.lang.String EmojiPath) {
        this.mEmojiPath = EmojiPath;
        synchronized(this) {
            // Held under the lock so the flag cannot be lost between executeBindings reading and
            // zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
        java.lang.String emojiPath = mEmojiPath;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a new path after the first pass gives flags 0x1, and 0x1 & 0x3 is non-zero,
            // so the asset is loaded again even if the path is unchanged.
            app.net.model.BindingAdapters.loadAssetsImage(this.ivEmoji, emojiPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiPath
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
