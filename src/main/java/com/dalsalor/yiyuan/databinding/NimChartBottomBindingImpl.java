/*
 * Binds a container whose root holds two included layouts, the kit panel and the emoji panel, and
 * passes binding work on to their child bindings. It holds no bound values of its own; its dirty
 * bits only record that everything or a child changed. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each visit both children, so the container and its
 * includes stay in step.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

public class NimChartBottomBindingImpl extends NimChartBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the root slot; nim_chart_kit fills slot 1 and nim_chart_emoji slot 2,
        // matching the casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"nim_chart_kit", "nim_chart_emoji"},
            new int[] {1, 2},
            new int[] {R.layout.nim_chart_kit,
                R.layout.nim_chart_emoji});
        sViewsWithIds = null;
    }

    // ViewDataBinding.mDirtyFlags can be set from different thread.
    // Dirty flags: 0x1 emojiBinding, 0x2 kitBinding, 0x8 all.
    public long mDirtyFlags = -1;

    public NimChartBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NimChartBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the emoji binding is observed as field 0 and the kit binding as
        // field 1, which onFieldChange maps back.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.dalsalor.yiyuan.databinding.NimChartEmojiBinding) bindings[2]
            , (com.dalsalor.yiyuan.databinding.NimChartKitBinding) bindings[1]
            );
        // rootLayout is the FrameLayout from slot 0; its tag is cleared once mapBindings has used
        // it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8, then pushes the invalidation into both children so each also rebinds
                // all of its own views.
                mDirtyFlags = 0x8L;
        }
        emojiBinding.invalidateAll();
        kitBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the container.
        if (emojiBinding.hasPendingBindings()) {
            return true;
        }
        if (kitBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the view-model id; the value is cast first, so anything that is not a
        // ChartRoomViewModel throws ClassCastException.
        if (62 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so both children use the same lifecycle owner as the container.
        super.setLifecycleOwner(lifecycleOwner);
        emojiBinding.setLifecycleOwner(lifecycleOwner);
        kitBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the field order set up at construction: 1 is the kit binding, 0 the
        // emoji binding.
        switch (localFieldId) {
            case 1 :
                return onChangeKitBinding((com.dalsalor.yiyuan.databinding.NimChartKitBinding) object, fieldId);
            case 0 :
                return onChangeEmojiBinding((com.dalsalor.yiyuan.databinding.NimChartEmojiBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeKitBinding(com.dalsalor.yiyuan.databinding.NimChartKitBinding KitBinding, int fieldId) {
        // fieldId 0 means a whole-binding change in the child; it sets bit 0x2 and returns true so
        // a rebind is requested, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmojiBinding(com.dalsalor.yiyuan.databinding.NimChartEmojiBinding EmojiBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits without reading them; the only work is running the children's
            // bindings.
            mDirtyFlags = 0;
        }
        // The emoji child is run before the kit child.
        executeBindingsOn(emojiBinding);
        executeBindingsOn(kitBinding);
    }
}
