/*
 * Binds one game row of the voucher card. At construction, mapBindings collects the root and
 * nineteen id-tagged views into slots, and the super constructor stores slots 1 to 19 as the
 * public fields. invalidateAll then marks the whole row dirty. setBean stores a CardGameListBean
 * and sets dirty bit 0x1; both paths end in requestRebind, which later runs executeBindings. Only
 * the game icon and name come from the bean; the voucher, condition, amount and receive views are
 * left to the base class fields for other code to fill. The dirty flags are the state shared
 * between the setters and executeBindings, and all access to them synchronizes on the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One game of the voucher card: its icon and name, and up to two vouchers to claim.
 */
public class ItemXyflBindingImpl extends ItemXyflBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so these run 1 to 19 and the slot count given to mapBindings is 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_info_layout, 1);
        sViewsWithIds.put(R.id.iv_game_icon, 2);
        sViewsWithIds.put(R.id.ll_voucher1, 3);
        sViewsWithIds.put(R.id.ll_voucher2, 4);
        sViewsWithIds.put(R.id.tv_condition1, 5);
        sViewsWithIds.put(R.id.tv_condition2, 6);
        sViewsWithIds.put(R.id.tv_game_name, 7);
        sViewsWithIds.put(R.id.tv_minus_money1, 8);
        sViewsWithIds.put(R.id.tv_minus_money2, 9);
        sViewsWithIds.put(R.id.tv_money_symbol1, 10);
        sViewsWithIds.put(R.id.tv_money_symbol2, 11);
        sViewsWithIds.put(R.id.tv_open_server, 12);
        sViewsWithIds.put(R.id.tv_receive1, 13);
        sViewsWithIds.put(R.id.tv_receive2, 14);
        sViewsWithIds.put(R.id.tv_surplus1, 15);
        sViewsWithIds.put(R.id.tv_surplus2, 16);
        sViewsWithIds.put(R.id.tv_tag, 17);
        sViewsWithIds.put(R.id.voucher_layout1, 18);
        sViewsWithIds.put(R.id.voucher_layout2, 19);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 20-slot array; the private constructor
     * then casts each slot to its view type.
     */
    public ItemXyflBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemXyflBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above: slot 2 is iv_game_icon as an ImageView,
        // slots 3, 4, 13, 14, 18 and 19 stay plain Views, and the rest are TextViews. The 0 is the
        // count of observed local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that mapBindings used to find the root, then tags the root with this
        // binding so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and narrows the flags to 0x2
        // so that the first executeBindings binds the row once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything. It replaces any pending bean bit, which loses nothing
                // because the 0x3 test in executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setBean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is taken, cast to CardGameListBean; any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException.
        if (7 == variableId) {
            setBean((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean Bean) {
        // The field is written before the dirty bit is set under the lock, so the executeBindings
        // pass that sees the bit also reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 7 changed, then schedules a rebind instead of
        // binding at once, so several setter calls in a row cost one pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setBean that lands during
            // binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean bean = mBean;
        java.lang.String beanGameIcon = null;
        java.lang.String beanGameName = null;

        // 0x3 covers both the bean bit and the everything bit. With a null bean both strings stay
        // null and are still pushed to the views, so a row reused with no bean drops the old name.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.gameIcon
                    beanGameIcon = bean.getGameIcon();
                    // read bean.gameName
                    beanGameName = bean.getGameName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon goes only through loadImage, so what a null or empty icon shows is decided
            // there.
            app.net.model.BindingAdapters.loadImage(this.ivGameIcon, beanGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, beanGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
