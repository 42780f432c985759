/*
 * Implements the game-info binding: it collects all views and included layouts in one pass over
 * the inflated tree, hands them to the base constructor, and tracks which parts need rebinding
 * with a set of bits. The layout declares no variables of its own, so its only binding work is
 * driving the three included bindings, which are observed as local fields 0 to 2. A change in any
 * of them sets a dirty bit and schedules a rebind. executeBindings then clears the bits and runs
 * each child binding in turn, with the bits read and written only while synchronized on the
 * binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameinfoInfoV2BindingImpl extends GameinfoInfoV2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots cover every view this binding indexes. Slot 0, the root, includes the
        // sublayout at slot 3 and the transfer item at slot 4. Slot 1, the content container,
        // includes the advertisement at slot 2. The strings name the include tags and the ints
        // give their layout resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"gameinfo_sublayout_v2", "gameinfo_item_transfer"},
            new int[] {3, 4},
            new int[] {com.norteria.yiyuan.overseas.R.layout.gameinfo_sublayout_v2,
                com.norteria.yiyuan.overseas.R.layout.gameinfo_item_transfer});
        sIncludes.setIncludes(1, 
            new String[] {"gameinfo_advertisement"},
            new int[] {2},
            new int[] {com.norteria.yiyuan.overseas.R.layout.gameinfo_advertisement});
        // Views that have an id but no binding tag are found by id and placed in slots 5 to 29.
        // Slots 0 and 1 are the tagged containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.cl_top_group, 5);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv_top_img, 6);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.cl_top, 7);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv_game_icon, 8);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv_game_name, 9);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.rl_score, 10);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv_score, 11);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv_score, 12);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.ll_score, 13);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv_score_new, 14);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.ll_game_tag, 15);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.order_info_tag, 16);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.ll_server, 17);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv_hint, 18);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv1, 19);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv1, 20);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.newopensertv, 21);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.view_server_space, 22);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.rl_enter_group, 23);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.cl_enter_group, 24);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv_chart_group, 25);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.tv_chart_group, 26);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv_chart_marqueeView, 27);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv_enter_group, 28);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.view_bottom_space, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public GameinfoInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed to mapBindings must match the 30 used for sIncludes, because every
        // index above is read back from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public GameinfoInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, one per included binding, matching the
        // ids handled in onFieldChange. Each cast reads the slot chosen above for that id, so a
        // change to the slot table must be mirrored here.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dalsalor.yiyuan.databinding.GameinfoItemTransferBinding) bindings[4]
            , (com.dalsalor.yiyuan.databinding.GameinfoAdvertisementBinding) bindings[2]
            , (com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (com.dalsalor.yiyuan.custom.MarqueeView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (com.dalsalor.common.view.RoundImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.dalsalor.common.view.OrderLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[22]
            );
        // Clears the marker tags the layout used to find these containers once they have been
        // collected.
        this.clContent.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        // Stores this binding on the root so the library can return it later for the same view.
        setRootTag(root);
        // Field initializers have already set every dirty bit by this point. This call narrows
        // them to 0x8 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only bit 3, which the flag mapping ties to no child, so any
     * earlier bits are dropped. The children are invalidated too, so they also rebind completely.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        advertisement.invalidateAll();
        sublayout.invalidateAll();
        itemTransfer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding has pending
     * work. The children are checked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (advertisement.hasPendingBindings()) {
            return true;
        }
        if (sublayout.hasPendingBindings()) {
            return true;
        }
        if (itemTransfer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to each included binding so all of them observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        advertisement.setLifecycleOwner(lifecycleOwner);
        sublayout.setLifecycleOwner(lifecycleOwner);
        itemTransfer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId tells which observed field changed: 0 is the sublayout, 1 the transfer item and
     * 2 the advertisement. Any other id is ignored and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSublayout((com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding) object, fieldId);
            case 1 :
                return onChangeItemTransfer((com.dalsalor.yiyuan.databinding.GameinfoItemTransferBinding) object, fieldId);
            case 2 :
                return onChangeAdvertisement((com.dalsalor.yiyuan.databinding.GameinfoAdvertisementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks the sublayout dirty with bit 0x1.
     * Returning true tells the base class the change needs a rebind, and other field ids are
     * ignored.
     */
    public final boolean onChangeSublayout(com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding Sublayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeSublayout, using bit 0x2 for the transfer item.
     */
    public final boolean onChangeItemTransfer(com.dalsalor.yiyuan.databinding.GameinfoItemTransferBinding ItemTransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4 for the advertisement.
     */
    public final boolean onChangeAdvertisement(com.dalsalor.yiyuan.databinding.GameinfoAdvertisementBinding Advertisement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits before running the children, so a change that arrives during the pass
     * sets a fresh bit for a later pass. The children run in the order advertisement, sublayout,
     * transfer item.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(advertisement);
        executeBindingsOn(sublayout);
        executeBindingsOn(itemTransfer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sublayout
        flag 1 (0x2L): itemTransfer
        flag 2 (0x4L): advertisement
        flag 3 (0x8L): null
    flag mapping end*/
}
