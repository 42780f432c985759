/*
 * Concrete data binding for the topic layout. It lists three view IDs in sViewsWithIds, and
 * mapBindings fills a four-slot array from the view tree. Slot 0 is the root and slots 1 to 3
 * follow the table. The constructor passes the cast slots to FragmentTopicBinding and schedules a
 * first rebind through invalidateAll. The only variable accepted is ID 62, routed to setBean.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import wendu.dsbridge.R;

public class FragmentTopicBindingImpl extends FragmentTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in bindings. For example, rv_game_list maps to 3, so bindings[3]
        // becomes the RecyclerView argument.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv_bg, 2);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.rv_game_list, 3);
    }

    public FragmentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slot 0 for the root plus the three mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dalsalor.common.view.ObservableScrollView) bindings[1]
            );
        // The root's tag is cleared before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nonzero flag keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // Only variable ID 62 is accepted. Any other ID leaves variableSet false, which is
        // reported back to the caller.
        if (62 == variableId) {
            setBean((com.dalsalor.yiyuan.bean.details.GameTopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The bean is not bound to any view of this layout.
    public void setBean(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean bean) {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view expressions depend on the bean, so executeBindings only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
