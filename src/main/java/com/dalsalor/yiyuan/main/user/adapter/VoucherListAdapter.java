/*
 * Shows a list of vouchers in a RecyclerView, one ItemVoucherBinding row per item. Each bind puts
 * that row's voucher and the shared IntCallback handler on the binding, and a tap on the row opens
 * VoucherDetailActivity with the voucher's id and false. The adapter keeps the list it was given,
 * not a copy, so the row count and bound data always follow that list's current contents.
 */
package com.dalsalor.yiyuan.main.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.CommonVH;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.ItemVoucherBinding;
import com.dalsalor.yiyuan.main.user.activity.VoucherDetailActivity;

import app.ui.paging.IntCallback;

import java.util.List;

public class VoucherListAdapter extends RecyclerView.Adapter<CommonVH<ItemVoucherBinding>>{

    /**
     * Read on every getItemCount and bind, so changes to this list show only after the adapter is
     * notified.
     */
    public List<VoucherBase> vouchers;
    public Activity activity;
    public IntCallback handler;

    public VoucherListAdapter(Activity activity, List<VoucherBase> vouchers,
        IntCallback handler) {
        this.activity = activity;
        this.vouchers = vouchers;
        this.handler = handler;
    }


    @Override
    public void onBindViewHolder(@NonNull CommonVH<ItemVoucherBinding> commonVH,
        int position) {
        ItemVoucherBinding itemVoucherBinding = commonVH.binding;
        VoucherBase voucher = vouchers.get(position);
        itemVoucherBinding.setVoucher(voucher);
        // Applies the voucher at once, so a recycled row does not briefly show the previous item's
        // data.
        itemVoucherBinding.executePendingBindings();
        // The listener is replaced on each bind and captures this position's voucher, so a
        // recycled view opens the voucher it now shows.
        commonVH.binding.getRoot().setOnClickListener(
                v -> VoucherDetailActivity.jump(activity, voucher.getId(), false));
        commonVH.binding.setHandler(handler);
    }

    @NonNull
    @Override
    public CommonVH<ItemVoucherBinding> onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        // Passing false lets the RecyclerView attach the row itself.
        return new CommonVH<ItemVoucherBinding>(
                ItemVoucherBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

}
