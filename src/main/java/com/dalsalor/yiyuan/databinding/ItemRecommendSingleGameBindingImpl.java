/*
 * Concrete binding for the single game item layout, which has no variables or expressions. A
 * static table maps each child view ID to a slot index. The constructor has mapBindings walk the
 * inflated tree into a 14-slot array, passes slots 1 to 13 to the base class by type, and keeps
 * slot 0, the LinearLayout root, for itself. Dirty flags track pending work: invalidateAll sets
 * one bit and requests a rebind, and executeBindings clears the flags without touching any view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class ItemRecommendSingleGameBindingImpl extends ItemRecommendSingleGameBinding {
    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings fills, with slot 0 left for the root, so 14
        // slots cover the root plus these 13 IDs; for example, iv_bg lands in bindings[11] and is
        // passed as the base's ivBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_game, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.iv_server, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.tv_tag1, 6);
        sViewsWithIds.put(R.id.tv_new_server, 7);
        sViewsWithIds.put(R.id.ol_tag, 8);
        sViewsWithIds.put(R.id.tv_intro, 9);
        sViewsWithIds.put(R.id.card_video, 10);
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.rl_title, 12);
        sViewsWithIds.put(R.id.tv_bg_title, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemRecommendSingleGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 passed here must leave room for the highest slot index in sViewsWithIds,
        // which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemRecommendSingleGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.dalsalor.common.view.AutoWeightImageView) bindings[11]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dalsalor.common.view.OrderLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it; setRootTag then stores this
        // binding on the root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout uses; hasPendingBindings reports true until
                // executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock its writers take.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, executing bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
