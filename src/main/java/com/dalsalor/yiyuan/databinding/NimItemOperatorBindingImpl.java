/*
 * Maps the container and title views, then keeps tvTitle in step with the item. setItem stores the
 * bean, sets dirty bit 0x1, notifies property 26 and requests a rebind. executeBindings reads
 * getTitle() and writes it to tvTitle whenever bit 0x1 (item) or 0x2 (full pass from
 * invalidateAll) is set. setVariable routes id 26 to setItem and refuses all others.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One entry of the chat room's shortcut bar: its title.
 */
public class NimItemOperatorBindingImpl extends NimItemOperatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container fills slot 1; R.id.tv_name fills slot 2, which the constructor passes on
        // as tvTitle.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public NimItemOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, container and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NimItemOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; the item bit 0x1 is set only by setItem.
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
        // 26 is the same id that setItem passes to notifyPropertyChanged.
        if (26 == variableId) {
            // A value of another type fails this cast with ClassCastException; null passes
            // through.
            setItem((com.dalsalor.yiyuan.bean.chart.NimQuickBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.chart.NimQuickBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps other pending bits, so several calls before the next frame merge into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        // The item is read once into a local so the whole pass uses one value.
        com.dalsalor.yiyuan.bean.chart.NimQuickBean item = mItem;
        java.lang.String itemTitle = null;

        // 0x3 is the item bit plus the full-pass bit; after setItem alone the flags are 0x1, and
        // 0x1 & 0x3 is non-zero, so the title is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, itemTitle stays null and null is what reaches the text
                // adapter.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
