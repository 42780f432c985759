/*
 * Binds a game-topic header item to a GameTopicBean.DataBeanX, switching three views between
 * VISIBLE and GONE from its spread type and load-finished flag. The constructor resolves view
 * references from the layout, then calls invalidateAll to queue a first binding pass. Calls to
 * setData or setVariable store the bean, mark a dirty bit and request a rebind. executeBindings
 * later turns those bits into visibility values. mDirtyFlags is shared between the setters and
 * executeBindings and is only read or changed while holding the instance lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class ItemGameTopicHeaderBindingImpl extends ItemGameTopicHeaderBinding {

    /**
     * No included layouts here, so mapBindings gets null for sIncludes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding tag are placed after the tagged views: cl_top goes in
        // slot 4 and ll_video in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.ll_video, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGameTopicHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root in slot 0, the tagged views in slots 1 to 3 and the two id-only
        // views in slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGameTopicHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the super constructor's parameters: topLayout 4, player 2,
        // first image 1, second image 3, video row 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // leftover tag values.
        this.player.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        // Slot 0 is the root ConstraintLayout, which this subclass keeps itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads player and
        // both image fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind with no variable changed, and it passes the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether 0x1 or 0x2, means a pass is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 is the only variable this layout accepts; it is the same id that setData announces
        // through notifyPropertyChanged, and any other id returns false.
        if (62 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX data) {
        this.mData = data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a set that happens during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them in one locked step, so work flagged while
            // this pass runs starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX data = mData;
        boolean dataLoadFinish = false;
        int dataSpreadType = 0;
        boolean dataSpreadTypeInt2 = false;
        int dataSpreadTypeInt2ViewVISIBLEViewGONE = 0;
        int dataSpreadTypeInt2ViewGONEViewVISIBLE = 0;
        int dataLoadFinishViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // When data is null, the defaults stay: loadFinish is false and spreadType is 0,
                // so the player is GONE and both images are VISIBLE.
                if (data != null) {
                    // read data.load_finish
                    dataLoadFinish = data.isLoadFinish();
                    // read data.spread_type
                    dataSpreadType = data.getSpreadType();
                }

                // read data.spread_type == 2
                dataSpreadTypeInt2 = (dataSpreadType) == (2);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataLoadFinish) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSpreadTypeInt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read data.load_finish ? View.GONE : View.VISIBLE
                dataLoadFinishViewGONEViewVISIBLE = (dataLoadFinish) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read data.spread_type == 2 ? View.VISIBLE : View.GONE
                dataSpreadTypeInt2ViewVISIBLEViewGONE = (dataSpreadTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read data.spread_type == 2 ? View.GONE : View.VISIBLE
                dataSpreadTypeInt2ViewGONEViewVISIBLE = (dataSpreadTypeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: spread_type 2 with load_finish true gives player VISIBLE, first image GONE and
        // second image GONE; spread_type 1 with load_finish false gives player GONE and both
        // images VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                this.player.setVisibility(dataSpreadTypeInt2ViewVISIBLEViewGONE);
                this.firstImage.setVisibility(dataSpreadTypeInt2ViewGONEViewVISIBLE);
                this.secondImage.setVisibility(dataLoadFinishViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
