/*
 * Binds one voucher list item from two inputs, a voucher object and an integer voucher type, onto
 * views that mapBindings locates by index in the inflated tree. Each setter stores its value, ORs
 * in its own dirty bit (0x1 for the voucher, 0x2 for the type) and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and rewrites only the view
 * groups whose inputs changed, with bit 0x4 standing for a full refresh. Voucher data fills the
 * text views, while the type chooses backgrounds and the visibility of ivVoucher.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class ItemMyvoucherBindingImpl extends ItemMyvoucherBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id table, the bindings array is filled only from views
        // carrying binding tags in the layout.
        sViewsWithIds = null;
    }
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
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvOutTime;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;

    public ItemMyvoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: slots 0–7 become the fields assigned below, and slot 8 is
        // the image view passed up as ivVoucher.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemMyvoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // Zero local fields means no observable objects are watched, which is why onFieldChange
         // just returns false.
         super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8]);

        // The layout tag existed only so mapBindings could find each view; clearing it leaves the
        // view's tag unused by the binding.
        this.ivVoucher.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[6];
        this.tvStatus.setTag(null);
        this.tvOutTime = (android.widget.TextView) bindings[7];
        this.tvOutTime.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view: 0x4 is part of
        // both masks, 0x5 and 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of ORing it drops any pending bits, since the full refresh
                // bit already covers both view groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the executeBindings that clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 56 are the same ids each setter passes to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (7 == variableId) {
            setVoucher((VoucherBase) variable);
        }
        else if (56 == variableId) {
            // A non-Integer value throws ClassCastException here; null is accepted and later
            // unboxed to 0 by safeUnbox.
            setVoucherType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucher(@Nullable VoucherBase Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            // requestRebind schedules executeBindings instead of running it now, so setVoucher
            // followed by setVoucherType leads to a single pass with flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVoucherType(@Nullable Integer VoucherType) {
        this.mVoucherType = VoucherType;
        synchronized(this) {
            // Bit 0x2 covers only the drawables and the visibility; a type change alone leaves the
            // text views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the bind sets its bit
        // again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voucherMinusMoneyString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVoucherTypeInt2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVoucherType = 0;
        boolean mVoucherTypeInt0 = false;
        java.lang.String voucherArriveMoneyString = null;
        boolean mVoucherTypeInt1 = false;
        java.lang.String voucherSignle = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvVoucherContextDjqYyDjqYgqTvStatusContextBgR4MaincoloBgR4Maincolo = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView0ContextDjqLDjqL = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView1ContextDjqRDjqR = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvVoucherContextDjqYyDjqYgq = null;
        int mboundView0Visibility = 0;
        int voucherMinusMoney = 0;
        java.lang.String voucherOutTime = null;
        java.lang.String voucherName = null;

        VoucherBase voucher = mVoucher;
        Integer voucherType = mVoucherType;

        // 0x5 is the voucher bit plus the full refresh bit. With a null voucher the strings stay
        // null and minusMoney stays 0, so the text views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (voucher != null) {
                    // read voucher.minusMoneyString
                    voucherMinusMoneyString = voucher.getMinusMoneyString();
                    // read voucher.arriveMoneyString
                    voucherArriveMoneyString = voucher.getArriveMoneyString();
                    // read voucher.signle()
                    voucherSignle = voucher.signle();
                    // read voucher.OutTime()
                    voucherOutTime = voucher.OutTime();
                    // read voucher.minusMoney
                    voucherMinusMoney = voucher.getMinusMoney();
                    // read voucher.name
                    voucherName = voucher.getName();
                }
        }


        // 0x6 is the type bit plus the full refresh bit. safeUnbox turns a null type into 0, so
        // null behaves exactly like type 0.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(voucherType)
                    androidxDatabindingViewDataBindingSafeUnboxVoucherType = androidx.databinding.ViewDataBinding.safeUnbox(voucherType);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(voucherType)) == (2)
                    androidxDatabindingViewDataBindingSafeUnboxVoucherTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxVoucherType) == (2);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(voucherType)) == (0)
                    mVoucherTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxVoucherType) == (0);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(voucherType)) == (1)
                    mVoucherTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxVoucherType) == (1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVoucherTypeInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mVoucherTypeInt0) {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mVoucherTypeInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // Applied to tvStatus below: type 2 selects bg_r4_maincolo4, and any other type, null
            // included, selects bg_r4_maincolo3.
            androidxAppCompatResourcesGetDrawableIvVoucherContextDjqYyDjqYgqTvStatusContextBgR4MaincoloBgR4Maincolo = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvStatus.getContext(), androidxDatabindingViewDataBindingSafeUnboxVoucherTypeInt2 ? R.drawable.bg_r4_maincolo4 : R.drawable.bg_r4_maincolo3);
            // 8 is View.GONE and 0 is View.VISIBLE; the result goes to ivVoucher, so type 0 hides
            // the image. Example: type 2 gives 0, and the image shows.
            mboundView0Visibility = ((mVoucherTypeInt0) ? (8) : (0));
            // Resolved with mboundView1's context and applied to mboundView1 below; type 0 gives
            // djq_l_1, and any other type gives djq_l_2.
            androidxAppCompatResourcesGetDrawableMboundView0ContextDjqLDjqL = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), mVoucherTypeInt0 ? R.drawable.djq_l_1 : R.drawable.djq_l_2);
            // Applied to mboundView4: djq_r_1 for type 0, djq_r_2 otherwise.
            androidxAppCompatResourcesGetDrawableMboundView1ContextDjqRDjqR = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), mVoucherTypeInt0 ? R.drawable.djq_r_1 : R.drawable.djq_r_2);
            // Type 1 gives djq_ysy and every other type gives djq_ygq. Example: type 0 still
            // resolves djq_ygq, even though the image is then hidden.
            androidxAppCompatResourcesGetDrawableIvVoucherContextDjqYyDjqYgq = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivVoucher.getContext(), mVoucherTypeInt1 ? R.drawable.djq_ysy : R.drawable.djq_ygq);
        }

        // Drawables are reapplied only when the type or a full refresh is pending, so a
        // voucher-only change reuses the current backgrounds.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivVoucher, androidxAppCompatResourcesGetDrawableIvVoucherContextDjqYyDjqYgq);
            this.ivVoucher.setVisibility(mboundView0Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxAppCompatResourcesGetDrawableMboundView0ContextDjqLDjqL);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidxAppCompatResourcesGetDrawableMboundView1ContextDjqRDjqR);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, androidxAppCompatResourcesGetDrawableIvVoucherContextDjqYyDjqYgqTvStatusContextBgR4MaincoloBgR4Maincolo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voucherMinusMoneyString);
            // Receives the raw minusMoney number, while the formatted string set just above goes
            // into the same view.
            BindingAdapters.setTextSizeByLength(this.mboundView2, voucherMinusMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voucherArriveMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voucherName);
            // tvStatus gets its text from the voucher but its background from the type, so both
            // groups must run before the status view is complete.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, voucherSignle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutTime, voucherOutTime);
        }
    }
}
