/*
 * Binds one image cell of a comment-image list. The constructor collects four views. The text and
 * selected setters record dirty bits and ask for a rebind, and executeBindings applies those bits
 * to the views. The text goes to loadImage on ivImg. The selected flag is passed to ivImg and
 * ivDelete and its negation to ivAdd, so the add icon is always driven opposite to the image and
 * its delete icon. Every read or write of the dirty bits happens under the instance lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentAddImgBindingImpl extends ItemCommentAddImgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentAddImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers four views into slots 0 to 3 for the constructor below; this layout
        // needs no include table and no id-only table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCommentAddImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers data binding uses to locate bound views, once the
        // views have been captured.
        this.ivImg.setTag(null);
        this.ivDelete.setTag(null);
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass that sets every view. It replaces the all-ones initial value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks in executeBindings (0xa and 0x9), so a pass after
                // this rewrites both the visibilities and the image.
                mDirtyFlags = 0x8L;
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
        // Ids 58, 15 and 4 are routed to their setters; any other id leaves variableSet false,
        // telling the caller this layout has no such variable.
        if (58 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAdapterItem((com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter.ImgClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x9, so a new text reloads the image without touching
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa. For example, dirty 0x2 gives 0x2 & 0xa = 0x2, which
            // reruns the three visibility calls, and 0x2 & 0x9 = 0, which skips loadImage.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setAdapterItem(@Nullable com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter.ImgClickListener AdapterItem) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs while views are being updated
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        boolean Selected = false;
        java.lang.Boolean selected = mSelected;
        boolean androidxDatabindingViewDataBindingSafeUnbox = false;
        // safeUnbox turns a null Boolean into false, so with selected unset ivImg and ivDelete
        // receive false and ivAdd receives true.
        if ((dirtyFlags & 0xaL) != 0) {
            // read Selected
            Selected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // read !Selected
            boolean androidDatabindingViewDataBindingSafeUnboxSelected = !Selected;
            androidxDatabindingViewDataBindingSafeUnbox = (androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxSelected));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.net.model.BindingAdapters.setViewVisibility(this.ivImg,Selected);
            app.net.model.BindingAdapters.setViewVisibility(this.ivDelete,Selected);
            app.net.model.BindingAdapters.setViewVisibility(this.ivAdd,androidxDatabindingViewDataBindingSafeUnbox);
        }
        // The image load runs for a text change (0x1) or a full invalidate (0x8), whatever the
        // selection state.
        if ((dirtyFlags & 0x9L) != 0) {

            app.net.model.BindingAdapters.loadImage(this.ivImg,text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
