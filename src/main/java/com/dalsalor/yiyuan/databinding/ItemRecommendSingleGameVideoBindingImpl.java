/*
 * Binds the recommended single-game video item layout, which carries no variables. The constructor
 * resolves twelve view slots from the inflated hierarchy and passes them to the base binding. A
 * rebind therefore only clears the dirty flag. The flag starts with every bit set, and the
 * constructor's invalidateAll sets it to 0x1. hasPendingBindings reports pending work while the
 * flag is nonzero, and executeBindings resets it to zero.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class ItemRecommendSingleGameVideoBindingImpl extends ItemRecommendSingleGameVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry
        // here, and the super call below reads slots 1 to 11 from these positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_video, 1);
        sViewsWithIds.put(R.id.dkVideo, 2);
        sViewsWithIds.put(R.id.rl_game, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.iv_server, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
        sViewsWithIds.put(R.id.tv_tag1, 8);
        sViewsWithIds.put(R.id.tv_new_server, 9);
        sViewsWithIds.put(R.id.ol_tag, 10);
        sViewsWithIds.put(R.id.tv_intro, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    /**
     * Nonzero means a rebind is pending. The initial -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemRecommendSingleGameVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the slot count: the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemRecommendSingleGameVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dalsalor.common.view.OrderLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this binding has no variable setters.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The reset runs under the same lock that invalidateAll and hasPendingBindings use, so the
        // three never see the long flag half-written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
