/*
 * Fills the chat room fields from six mapped slots. Slot 0 is the root, slots 1 to 3 are the
 * included title, input bar and bottom bindings, and slots 4 and 5 are the message list and hint.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the three included bindings in that fixed order, so one pass here brings all of them up to date.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The chat room screen's binding: it binds nothing itself and forwards life-cycle and rebinds to the
 * included title, input bar and bottom panel.
 */
public class ActNimChartRoomBindingImpl extends ActNimChartRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots for the whole layout. The includes are children of view 0, and they fill slots
        // 1, 2 and 3 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"nim_chart_title", "nim_chart_input_bar", "nim_chart_bottom"},
            new int[] {1, 2, 3},
            new int[] {R.layout.nim_chart_title,
                R.layout.nim_chart_input_bar,
                R.layout.nim_chart_bottom});
        sViewsWithIds = new SparseIntArray();
        // Plain views found by id fill the last two slots.
        sViewsWithIds.put(R.id.rv_message, 4);
        sViewsWithIds.put(R.id.tv_new_message, 5);
    }

    public ActNimChartRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActNimChartRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding. These are the local field ids that
        // onFieldChange receives.
        super(bindingComponent, root, 3
            , (com.dalsalor.yiyuan.main.chat.model.view.NimScrollRoot) bindings[0]
            , (NimChartTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (NimChartInputBarBinding) bindings[2]
            , (NimChartBottomBinding) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Marks each included binding as contained in this one, so its rebind requests are passed
        // up to this binding instead of being scheduled on their own.
        setContainedBinding(this.titleBinding);
        setContainedBinding(this.inputBarBinding);
        setContainedBinding(this.bottomBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only 0x8, then invalidates each included binding, so all
                // of them rebind on the next pass.
                mDirtyFlags = 0x8L;
        }
        titleBinding.invalidateAll();
        inputBarBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding, or any included one, still has dirty work.
        return titleBinding.hasPendingBindings() || inputBarBinding.hasPendingBindings()
                || bottomBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        inputBarBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a whole-value change from local field 1, the input bar, sets bit
                    // 0x2.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared first. Then each included binding runs its
            // pending bindings, title first and bottom last.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
        executeBindingsOn(inputBarBinding);
        executeBindingsOn(bottomBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): inputBarBinding
        flag 2 (0x3L): bottomBinding
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
