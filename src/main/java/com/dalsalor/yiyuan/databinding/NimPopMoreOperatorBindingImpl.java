/*
 * Wires seven popup views, four visibility booleans and an operator bean. Each setter stores its
 * value, ORs in its own dirty bit (operator 0x1, cancel 0x2, block 0x4, report 0x8, delete 0x10),
 * notifies its property id and requests a rebind. invalidateAll sets 0x20 to force a full pass.
 * executeBindings then changes visibility only for text views whose own bit or the full-pass bit
 * is set, calling BindingAdapters.setViewVisibility.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The more-actions popup of a chat message: each entry shows only when its flag is set.
 */
public class NimPopMoreOperatorBindingImpl extends NimPopMoreOperatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order here must match the order of the views passed to the parent constructor;
        // menu_layout in slot 4 is the one LinearLayout.
        sViewsWithIds.put(R.id.delete_text, 1);
        sViewsWithIds.put(R.id.report_text, 2);
        sViewsWithIds.put(R.id.block_text, 3);
        sViewsWithIds.put(R.id.menu_layout, 4);
        sViewsWithIds.put(R.id.cancel_text, 5);
        sViewsWithIds.put(R.id.top_text, 6);
        sViewsWithIds.put(R.id.bottom_text, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public NimPopMoreOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NimPopMoreOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, above the five variable bits, so it appears in every mask of
                // executeBindings and forces all four visibility updates.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged: 26 operator, 43
        // cancel, 42 block, 53 report, 37 delete.
        if (26 == variableId) {
            setOperator((app.chat.ui.popup.operator.OperatorBean) variable);
        }
        else if (43 == variableId) {
            // The setters take a primitive boolean, so a null Boolean here throws
            // NullPointerException on unboxing.
            setCancelVisible((Boolean) variable);
        }
        else if (42 == variableId) {
            setBlockVisible((Boolean) variable);
        }
        else if (53 == variableId) {
            setReportVisible((Boolean) variable);
        }
        else if (37 == variableId) {
            setDeleteVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperator(@Nullable app.chat.ui.popup.operator.OperatorBean Operator) {
        this.mOperator = Operator;
        synchronized(this) {
            // Each setter ORs only its own bit, so calls made before the next frame merge into one
            // pass that touches just the changed views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setCancelVisible(boolean CancelVisible) {
        this.mCancelVisible = CancelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setBlockVisible(boolean BlockVisible) {
        this.mBlockVisible = BlockVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setReportVisible(boolean ReportVisible) {
        this.mReportVisible = ReportVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setDeleteVisible(boolean DeleteVisible) {
        this.mDeleteVisible = DeleteVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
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
        // Values are read after the flags are taken, so a setter that runs after this point sets
        // its bit again and gets another pass.
        boolean cancelVisible = mCancelVisible;
        boolean blockVisible = mBlockVisible;
        boolean reportVisible = mReportVisible;
        boolean deleteVisible = mDeleteVisible;
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.cancelText, cancelVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.blockText, blockVisible);
        }
        // 0x28 is the report bit 0x8 plus the full-pass bit.
        if ((dirtyFlags & 0x28L) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.reportText, reportVisible);
        }
        // 0x30 is the delete bit 0x10 plus the full-pass bit.
        if ((dirtyFlags & 0x30L) != 0) {
            app.net.model.BindingAdapters.setViewVisibility(this.deleteText, deleteVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): operator
        flag 1 (0x2L): cancelVisible
        flag 2 (0x4L): blockVisible
        flag 3 (0x8L): reportVisible
        flag 4 (0x10L): deleteVisible
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
