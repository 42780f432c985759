/*
 * Binds the voucher detail item. setVoucher stores the voucher, sets bit 0x1 and requests a
 * rebind, and executeBindings copies its fields into thirteen views. Several values appear twice:
 * the name, the formatted minus amount, OutTime and signle each feed two labels. As in the row
 * binding, status 2 alone gives white text, the first drawable set and an enabled status label,
 * while any other status or a null voucher gives gray text and the second set. Seven more views
 * are only found by id and passed to the base class. The index variable is accepted but has no
 * effect.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class ItemVoucherdetailBindingImpl extends ItemVoucherdetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots, 14 to 20, after the
     * expression slots 0 to 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows this to 0x4 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    static {
        // The highest slot used is 20, so the array size given to mapBindings must be 21.
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.iv1, 15);
        sViewsWithIds.put(R.id.ll1, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.ll2, 18);
        sViewsWithIds.put(R.id.tv2, 19);
        sViewsWithIds.put(R.id.get_ll, 20);
    }


    public ItemVoucherdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemVoucherdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order. Slot 13 is statusText, the
        // only expression-bound view stored by the base class, and slot 14 is the title layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView1 = ((android.widget.LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((android.widget.TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((android.widget.TextView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((android.widget.TextView) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((android.widget.TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.LinearLayout) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((android.widget.TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((android.widget.TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((android.widget.TextView) bindings[9]);
        this.mboundView9.setTag(null);
        // statusText was assigned by the base constructor from slot 13, so only its tag is cleared
        // here.
        this.statusText.setTag(null);
        // Slot 0 is the root layout itself.
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 mask (4 & 5 = 4), so a full invalidation redraws every
                // bound view.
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

    // variable id 7 is the voucher, 56 the index
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setVoucher((com.dalsalor.yiyuan.bean.voucher.VoucherDetailBean.Voucher) variable);
        }
        else if (56 == variableId) {
            // A non-Integer value for id 56 throws ClassCastException, even though the value is
            // then ignored.
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoucher(@Nullable com.dalsalor.yiyuan.bean.voucher.VoucherDetailBean.Voucher Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Bit 0x1 lies inside the 0x5 mask, so a new voucher refreshes every bound view.
        super.requestRebind();
    }
    // the index is not used by this layout
    public void setIndex(@Nullable java.lang.Integer Index) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setVoucher call made during this pass set
            // a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voucherGetCurrentStatus = 0;
        java.lang.String voucherGetName = null;
        android.graphics.drawable.Drawable mboundView1AndroidBgLinearlayoutDrawableLeft = null;
        int voucherGetMinusMoney = 0;
        int statusTextAndroidColorWhiteStatusTextAndroidColorTxtGray1 = 0;
        java.lang.String voucherExt = null;
        java.lang.String voucherGetMinusMoneyString = null;
        android.graphics.drawable.Drawable mboundView4AndroidBgLinearlayoutDrawableRight = null;
        android.graphics.drawable.Drawable statusTextAndroidBgTextviewDrawableEnabled = null;
        java.lang.String voucherShowVoucherStatus = null;
        java.lang.String voucherOutTime = null;
        java.lang.String voucherSignle = null;
        java.lang.String voucherSignle1 = null;
        boolean voucherCurrentStatusEquals2 = false;
        // Read once so every value in this pass comes from the same voucher object.
        com.dalsalor.yiyuan.bean.voucher.VoucherDetailBean.Voucher voucher = mVoucher;
        java.lang.String voucherGetArriveMoneyString = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null voucher the locals keep their defaults: null texts, money 0 and
                // status 0, which selects the not-2 styling.
                if (voucher != null) {
                    // read voucher.currentStatus
                    voucherGetCurrentStatus = voucher.getCurrentStatus();
                    // read voucher.getName()
                    voucherGetName = voucher.getName();
                    // read voucher.Ext
                    voucherExt = voucher.getExt();
                    // read voucher.MinusMoneyString
                    voucherGetMinusMoneyString = voucher.getMinusMoneyString();
                    // read voucher.ShowVoucherStatus()
                    voucherShowVoucherStatus = voucher.showVoucherStatus();
                    // read voucher.MinusMoney
                    voucherGetMinusMoney = voucher.getMinusMoney();
                    // read voucher.OutTime()
                    voucherOutTime = voucher.OutTime();
                    // read voucher.signle()
                    voucherSignle = voucher.signle();
                    // read voucher.ArriveMoneyString
                    voucherGetArriveMoneyString = voucher.getArriveMoneyString();
                    // read voucher.signle() again for the second label
                    voucherSignle1 = voucher.signle();
                }


                // read (voucher.currentStatus) == 2
                voucherCurrentStatusEquals2 = ((voucherGetCurrentStatus) == (2));
            if((dirtyFlags & 0x5L) != 0) {
                if(voucherCurrentStatusEquals2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // For status 2 this gives white text, djq_r_1, djq_l_1 and
                // shape_stroke_gradient180. For status 1 or any other value it gives txt_gray1,
                // djq_r_2, djq_l_2 and shape_stroke_gradient180_1.
                statusTextAndroidColorWhiteStatusTextAndroidColorTxtGray1 = ((voucherCurrentStatusEquals2) ? (getColorFromResource(statusText, R.color.white)) : (getColorFromResource(statusText, R.color.txt_gray1)));
                mboundView4AndroidBgLinearlayoutDrawableRight = ((voucherCurrentStatusEquals2) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.djq_r_1)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.djq_r_2)));
                mboundView1AndroidBgLinearlayoutDrawableLeft = ((voucherCurrentStatusEquals2) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.djq_l_1)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.djq_l_2)));
                statusTextAndroidBgTextviewDrawableEnabled = ((voucherCurrentStatusEquals2) ? (AppCompatResources.getDrawable(statusText.getContext(), R.drawable.shape_stroke_gradient180)) : (AppCompatResources.getDrawable(statusText.getContext(), R.drawable.shape_stroke_gradient180_1)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidBgLinearlayoutDrawableLeft);
            // OutTime fills both mboundView10 and mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voucherOutTime);
            // This value comes from a second signle call, separate from the one shown in
            // mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, voucherSignle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, voucherExt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voucherGetMinusMoneyString);
            // BindingAdapters.setTextSizeByLength receives the numeric amount, while the line
            // above sets the formatted string.
            BindingAdapters.setTextSizeByLength(this.mboundView2, voucherGetMinusMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voucherGetArriveMoneyString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidBgLinearlayoutDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voucherGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voucherSignle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voucherOutTime);
            // The status label is enabled only for status 2.
            this.statusText.setEnabled(voucherCurrentStatusEquals2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, voucherShowVoucherStatus);
            this.statusText.setTextColor(statusTextAndroidColorWhiteStatusTextAndroidColorTxtGray1);
            // The name and the formatted minus amount are shown a second time in mboundView8 and
            // mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voucherGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voucherGetMinusMoneyString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, statusTextAndroidBgTextviewDrawableEnabled);
        }
    }
}
