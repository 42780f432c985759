/*
 * Binds one voucher row. setVoucher and setHandler store their value, set a dirty bit and request
 * a rebind. executeBindings then reads the voucher once and pushes its texts, colors and
 * backgrounds into nine views mapped from the layout. A current status of 2 gives the status label
 * white text and the first set of drawables, and enables it. Any other status, including a missing
 * voucher (status 0), gives gray text and the second set. A tap on the status label goes through a
 * BindingClickHandler back into _internalCallbackOnClick, which passes the voucher id to the
 * handler.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;
import app.ui.paging.IntCallback;

public class ItemVoucherBindingImpl extends ItemVoucherBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the voucher changed, 0x2 the handler changed, and 0x4 a full
     * invalidation. executeBindings copies and clears them under this object's lock.
     */
    public long mDirtyFlags;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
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
    /**
     * Created once in the constructor with source id 1. It is attached to mboundView8 only on a
     * pass where the 0x4 bit is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback bound data
        IntCallback callbackHandler = mHandler;
        // Both fields are read at tap time, not bind time. A handler or voucher set after the last
        // rebind is therefore still used, and sourceId is not needed because this binding has one
        // click listener.
        com.dalsalor.yiyuan.bean.voucher.VoucherBase callbackVoucher = mVoucher;

        // both the handler and the voucher have to be set
        boolean callbackVariableNotNull = (callbackHandler != null);
        boolean callbackVoucherNotNull = (callbackVoucher != null);

        // If either value is null the tap does nothing. For example, a row tapped before
        // setVoucher was ever called ignores the tap.
        if (callbackVariableNotNull && callbackVoucherNotNull) {
            callbackHandler.get(callbackVoucher.getId());
        }
    }


    /**
     * mapBindings walks the root and fills a 9-slot array. With no includes and no id-only views,
     * slots 0 to 8 hold exactly the views that carry binding expressions.
     */
    public ItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
        );
        // initialize mDirtyFlags
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Each view's binding tag is cleared once the view has been found and stored in its field.
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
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
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new BindingClickHandler(this, 1);
        // Schedules the first executeBindings, so the views are filled even if no variable is ever
        // set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 mask (4 & 5 = 4) and the 0x4 mask. A full rebind
                // therefore redraws everything and reattaches the click listener. Assigning
                // instead of OR-ing drops the pending bits, which this pass covers anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 7 is the voucher, 4 the handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 7 or 4 throws ClassCastException from the cast. An
        // unknown id leaves the binding untouched and returns false.
        if (7 == variableId) {
            setVoucher((com.dalsalor.yiyuan.bean.voucher.VoucherBase) variable);
        }
        else if (4 == variableId) {
            setHandler((IntCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable IntCallback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new handler alone changes no
            // view. The click path reads mHandler directly when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVoucher(@Nullable com.dalsalor.yiyuan.bean.voucher.VoucherBase Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so a new voucher refreshes all texts and
            // backgrounds. It does not touch the click listener, which needs 0x4.
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voucherGetCurrentStatus = 0;
        java.lang.String voucherSignle = null;
        java.lang.String voucherGetName = null;
        java.lang.String voucherShowVoucherStatus = null;
        android.graphics.drawable.Drawable mboundView4AndroidBgLinearlayoutDrawableRight = null;
        int voucherGetMinusMoney = 0;
        int mboundView8AndroidColorWhiteMboundView8AndroidColorTxtGray1 = 0;
        java.lang.String voucherGetMinusMoneyString = null;
        android.graphics.drawable.Drawable mboundView8AndroidBgTextviewDrawableEnabled = null;
        android.graphics.drawable.Drawable mboundView1AndroidBgLinearlayoutDrawableLeft = null;
        java.lang.String voucherOutTime = null;
        // Read once so every value in this pass comes from the same voucher object, even if
        // setVoucher runs meanwhile.
        com.dalsalor.yiyuan.bean.voucher.VoucherBase voucher = mVoucher;
        boolean voucherCurrentStatusEquals2 = false;
        java.lang.String voucherGetArriveMoneyString = null;

        // 0x5 covers a changed voucher (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null voucher every local keeps its default: null strings, money 0 and
                // status 0. The row then shows empty texts and the not-2 styling.
                if (voucher != null) {
                    // read voucher.currentStatus
                    voucherGetCurrentStatus = voucher.getCurrentStatus();
                    // read voucher.signle()
                    voucherSignle = voucher.signle();
                    // read voucher.getName()
                    voucherGetName = voucher.getName();
                    // read voucher.ShowVoucherStatus()
                    voucherShowVoucherStatus = voucher.showVoucherStatus();
                    // read voucher.MinusMoney
                    voucherGetMinusMoney = voucher.getMinusMoney();
                    // read voucher.MinusMoneyString
                    voucherGetMinusMoneyString = voucher.getMinusMoneyString();
                    // read voucher.OutTime()
                    voucherOutTime = voucher.OutTime();
                    // read voucher.ArriveMoneyString
                    voucherGetArriveMoneyString = voucher.getArriveMoneyString();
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


                // One status test picks all four values. Status 2 gives white text,
                // shape_stroke_gradient180 on the label, djq_r_1 on the right half and djq_l_1 on
                // the left. Status 3 gives txt_gray1 with shape_stroke_gradient180_1, djq_r_2 and
                // djq_l_2.
                mboundView8AndroidColorWhiteMboundView8AndroidColorTxtGray1 = ((voucherCurrentStatusEquals2) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.txt_gray1)));
                mboundView8AndroidBgTextviewDrawableEnabled = ((voucherCurrentStatusEquals2) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.shape_stroke_gradient180)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.shape_stroke_gradient180_1)));
                mboundView4AndroidBgLinearlayoutDrawableRight = ((voucherCurrentStatusEquals2) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.djq_r_1)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.djq_r_2)));
                mboundView1AndroidBgLinearlayoutDrawableLeft = ((voucherCurrentStatusEquals2) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.djq_l_1)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.djq_l_2)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidBgLinearlayoutDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voucherGetMinusMoneyString);
            // BindingAdapters.setTextSizeByLength receives the numeric amount, while the line
            // above sets the formatted string.
            BindingAdapters.setTextSizeByLength(this.mboundView2, voucherGetMinusMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voucherGetArriveMoneyString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidBgLinearlayoutDrawableLeft);
            // The label is enabled only for status 2.
            this.mboundView8.setEnabled(voucherCurrentStatusEquals2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voucherShowVoucherStatus);
            this.mboundView8.setTextColor(mboundView8AndroidColorWhiteMboundView8AndroidColorTxtGray1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voucherSignle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voucherOutTime);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8AndroidBgTextviewDrawableEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voucherGetName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation. Because its target reads
            // mHandler and mVoucher at tap time, later setter calls need no reattachment.
            this.mboundView8.setOnClickListener(mCallback14);
        }
    }
}
