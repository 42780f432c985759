/*
 * Renders a MyCard option row from payOption and selected. From payOption it derives the pay name,
 * a rate string built as a label, then the rate, then a percent sign, a flag for discountText, and
 * a row alpha. From selected it derives the argument for mboundView4's invisible-visibility call.
 * Each setter sets its own dirty bit, and the 0x4 invalidate bit covers both. executeBindings uses
 * mask 0x5 for the selected group and 0x6 for the payOption group, so changing one variable does
 * not rewrite the other group's views.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class ItemPayMycardOptionsBindingImpl extends ItemPayMycardOptionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_root at index 5 has an id but no expression, so it is only passed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.cl_root, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemPayMycardOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the bound views at 1 to 4, and cl_root at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPayMycardOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 5, 3, 2 and 1 match the superclass parameter order: clRoot, rateText,
        // discountText, payNameText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rateText.setTag(null);
        this.discountText.setTag(null);
        this.payNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, 0x5 and 0x6, so the initial pass runs both groups.
                mDirtyFlags = 0x4L;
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
        // 18 maps to selected and 7 maps to payOption; each matches the id that its setter
        // notifies with.
        if (18 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setPayOption((com.dalsalor.yiyuan.bean.pay.PayTypeBean.MyCardPays) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPayOption(@Nullable com.dalsalor.yiyuan.bean.pay.PayTypeBean.MyCardPays PayOption) {
        this.mPayOption = PayOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = mSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        float payOptionDataStatus0Float05F10F = 0;
        java.lang.String payOptionDataRate = null;
        int payOptionDataStatus = 0;
        java.lang.String payOptionDataRateAndLabelPercent = null;
        java.lang.String payOptionDataRateAndLabel = null;
        java.lang.String payOptionDataPayName = null;
        com.dalsalor.yiyuan.bean.pay.PayTypeBean.MyCardPays payOption = mPayOption;
        boolean payOptionDataStatus0 = false;

        // Mask 0x5 is the selected bit (0x1) or the invalidate bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // read Selected
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(Selected);
        }
        // Mask 0x6 is the payOption bit (0x2) or the invalidate bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null payOption, rate and payName stay null and status stays 0. The
                // discount flag is then true, the alpha is 0.5, and the rate string gets the label
                // followed by the text "null".
                if (payOption != null) {
                    // read payOption.rate
                    payOptionDataRate = payOption.getRate();
                    // read payOption.status
                    payOptionDataStatus = payOption.getStatus();
                    // read payOption.payName
                    payOptionDataPayName = payOption.getPayName();
                }

            // cost rate label followed by the rate
            payOptionDataRateAndLabel = this.rateText.getResources().getString(R.string.xml_cost_rate) + payOptionDataRate;
            // read payOption.status == 0
            payOptionDataStatus0 = payOptionDataStatus == (0);
            // Bits 0x10 and 0x8 only record, in the local copy, which branch of the status test
            // was taken; mDirtyFlags is not changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(payOptionDataStatus0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // append the percent sign
            payOptionDataRateAndLabelPercent = payOptionDataRateAndLabel + this.rateText.getResources().getString(R.string.xml_percent);
                // Example: status 0 gives alpha 0.5, and status 1 or any other non-zero value
                // gives 1.0.
                if(payOptionDataStatus0) {
                    payOptionDataStatus0Float05F10F = 0.5f;
                }
                else {
                    payOptionDataStatus0Float05F10F = 1.0f;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                // setAlpha on View requires API 11, which is why it sits behind the SDK check.
                this.mboundView0.setAlpha(payOptionDataStatus0Float05F10F);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, payOptionDataRateAndLabelPercent);
            // The boolean passed is status == 0, the same test that picks alpha 0.5.
            BindingAdapters.setViewVisibility(this.discountText, payOptionDataStatus0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payNameText, payOptionDataPayName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null selected unboxes to false, the same value as Boolean FALSE.
            BindingAdapters.setInvisibleVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): payOption
        flag 2 (0x4L): null
        flag 3 (0x8L): payOption.status == 0 ? 0.5f : 1.0f
        flag 4 (0x10L): payOption.status == 0 ? 0.5f : 1.0f
    flag mapping end*/
}
