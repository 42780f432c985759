/*
 * Implements the new-game card binding on top of the data-binding runtime. A static table maps
 * each child view ID to a slot in the array filled by mapBindings, and the second constructor
 * reads the views back from those slots. The layout declares no variables or observed fields, so
 * the binding cycle only sets and clears a single dirty flag. invalidateAll schedules a rebind and
 * executeBindings then resets the flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

public class CardNewGameBindingImpl extends CardNewGameBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to inflate.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices start at 1 because slot 0 is reserved for the root view; 11 IDs plus the
        // root give the 12 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_game, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_tag1, 5);
        sViewsWithIds.put(R.id.tv_tag2, 6);
        sViewsWithIds.put(R.id.ol_tag, 7);
        sViewsWithIds.put(R.id.card_video, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.rl_title, 10);
        sViewsWithIds.put(R.id.tv_bg_title, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CardNewGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 12 must be at least one more than the highest index in sViewsWithIds,
        // which is 11, or mapBindings cannot store every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CardNewGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds, for example bindings[8] is the view with ID
        // card_video and is cast to CardView; a mismatch gives a ClassCastException or the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.dalsalor.common.view.AutoWeightImageView) bindings[9]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root LinearLayout found by mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it, so the view's tag is free for app code.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it for that
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass has been requested but executeBindings has not yet
            // cleared it.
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
        // Returning false tells the runtime no observed field changed, which fits the local field
        // count of 0 passed to the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass consists only of clearing the dirty flag under
        // the same lock that sets it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
