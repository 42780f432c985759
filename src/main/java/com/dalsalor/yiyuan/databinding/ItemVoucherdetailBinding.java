/*
 * Base binding for the voucher detail item. It holds the seven views the layout gives ids to and
 * the bindable voucher, and its inflate methods build the concrete binding for item_voucherdetail.
 * A subclass supplies setVoucher and the view updates.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherDetailBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemVoucherdetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout getLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final TextView secondTitle;
    /**
     * Set through the subclass's setVoucher, which also marks the binding dirty.
     */
    @Bindable
    public VoucherDetailBean.Voucher mVoucher;

    /**
     * Each view arrives already cast by the subclass from its bindings array, in this parameter
     * order.
     */
    public ItemVoucherdetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView statusText, LinearLayout getLayout, ImageView iconImage, LinearLayout firstLayout
        , LinearLayout secondLayout, TitleLayout titleLayout, TextView firstTitle, TextView secondTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.getLayout = getLayout;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
    }

    public abstract void setVoucher(@Nullable com.dalsalor.yiyuan.bean.voucher.VoucherDetailBean.Voucher Voucher);

    @NonNull
    public static ItemVoucherdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component has been set on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVoucherdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // tree itself. inflateInternal returns the binding class registered for this layout.
        return ViewDataBinding.<ItemVoucherdetailBinding>inflateInternal(inflater, R.layout.item_voucherdetail, null, false, component);
    }

}
