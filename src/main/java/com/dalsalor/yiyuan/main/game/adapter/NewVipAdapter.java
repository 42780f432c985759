/*
 * Lists VIP tiers as rows. Each row shows the currency sign followed by the tier's condition
 * amount, plus the tier's level name, with a divider line under every row except the last. The
 * list is held by reference, and its size drives both getItemCount and the last-row test.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.databinding.ItemNewVipBinding;
import com.norteria.yiyuan.overseas.R;

import java.util.List;

public class NewVipAdapter extends RecyclerView.Adapter<NewVipAdapter.VipViewHolder> {

    public Context context;
    public List<GameInfoResult.DataBean.VipListBean> vipList;

    public NewVipAdapter(Context context, List<GameInfoResult.DataBean.VipListBean> vipList) {
        this.context = context;
        this.vipList = vipList;
    }

    @NonNull
    @Override
    public VipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemNewVipBinding binding = ItemNewVipBinding.inflate(inflater, parent, false);
        return new VipViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VipViewHolder holder, int position) {
        GameInfoResult.DataBean.VipListBean result = vipList.get(position);
        // The condition is appended as text after the currency sign string, so a condition of 100
        // shows the sign followed by 100.
        holder.binding.tvVipMoney.setText(BTApp.getInstances().getString(R.string.cny_sign) + result.getCondition());
        holder.binding.tvName.setText(result.getLevel());
        // The line is set in both branches because holders are recycled. A holder that once showed
        // the last row would otherwise keep its divider hidden when it is reused at another
        // position.
        if (position == vipList.size() - 1) {
            holder.binding.vLine.setVisibility(View.GONE);
        } else {
            holder.binding.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return vipList.size();
    }

    public static class VipViewHolder extends RecyclerView.ViewHolder {
        public ItemNewVipBinding binding;

        public VipViewHolder(ItemNewVipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
