/*
 * Binds a list of vouchers into RecyclerView rows, each row a data-bound item layout that gets the
 * same display mode value. Tapping a row opens the voucher detail screen for that voucher. The
 * constructor keeps the caller's list itself, so later changes to it show only after the caller
 * notifies the adapter.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.CommonVH;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.ItemMyvoucherBinding;

import java.util.List;

/**
 * 我的优惠券列表adapter
 */
public class MyVoucherAdapter extends RecyclerView.Adapter<CommonVH<ItemMyvoucherBinding>> {

    public List<VoucherBase> voucherList;
    /**
     * One mode for every row, passed to the layout as its voucher type.
     */
    public int itemMode;
    public Activity activity;

    public MyVoucherAdapter(Activity localActivity, List<VoucherBase> list, int itemType) {
        this.activity = localActivity;
        voucherList = list;
        itemMode = itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonVH<ItemMyvoucherBinding> holder, int position) {
        final ItemMyvoucherBinding localItemMyvoucherBinding = holder.binding;
        final VoucherBase currentVoucher = voucherList.get(position);
        localItemMyvoucherBinding.setVoucherType(itemMode);
        localItemMyvoucherBinding.setVoucher(currentVoucher);
        // Applies the bindings now, so a recycled row does not keep the previous voucher's values
        // until the next frame.
        localItemMyvoucherBinding.executePendingBindings();

        // The listener captures this position's voucher, and each rebind replaces it; the last
        // argument is always true here.
        localItemMyvoucherBinding.getRoot().setOnClickListener(v ->
                VoucherDetailActivity.jump(activity, currentVoucher.getId(), currentVoucher.getVoucherId(), true));
    }

    @NonNull
    @Override
    public CommonVH<ItemMyvoucherBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonVH<>(ItemMyvoucherBinding.inflate(LayoutInflater.from(activity)
                , parent, false));
    }

    @Override
    public int getItemCount() {
        return voucherList.size();
    }
}
