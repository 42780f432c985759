/*
 * Lists the recharge tiers of a rebate activity, filled in through setData, which replaces the
 * result and redraws the whole list. Each row uses view binding to show the tier's threshold, its
 * award title and text when an award exists, and the choosable awards with how many may be picked.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.databinding.ItemRebateInfoBinding;
import com.norteria.yiyuan.overseas.R;

import app.util.StringUtils;

public class RebateInfoAdapter extends RecyclerView.Adapter<RebateInfoAdapter.RebateInfoHolder> {

    public Context context;
    /**
     * Null until setData is called; getItemCount reports 0 while it is null, so no row is bound
     * before then.
     */
    public RebateInfoResult data;

    public RebateInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RebateInfoHolder holder, int position) {
        // The threshold is prefixed by the currency sign from the application's resources.
        holder.binding.tvPrice.setText(BTApp.getInstances().getString(R.string.cny_sign)+data.getData().getWelfareContentList().get(position).getChargeLimit());
        // A missing or empty award hides both the title and the content, so a row never shows a
        // bare title with its colon.
        if (StringUtils.isNullOrEmpty(data.getData().getWelfareContentList().get(position).getAward())) {
            holder.binding.tvContent.setVisibility(View.GONE);
            holder.binding.tv.setVisibility(View.GONE);
        } else {
            holder.binding.tvContent.setVisibility(View.VISIBLE);
            holder.binding.tv.setVisibility(View.VISIBLE);
            holder.binding.tv.setText(data.getData().getWelfareContentList().get(position).getAwardTitle()+"：");
            holder.binding.tvContent.setText(data.getData().getWelfareContentList().get(position).getAward());
        }

        // Only tiers with a non-empty choice list show the count label and the newline-joined
        // award list; otherwise both views are hidden so recycled rows are reset.
        if (data.getData().getWelfareContentList().get(position).getChoiceAward() != null && data.getData().getWelfareContentList().get(position).getChoiceAward().size() > 0) {
            holder.binding.tvNum.setVisibility(View.VISIBLE);
            holder.binding.tvPrize.setVisibility(View.VISIBLE);
            holder.binding.tvNum.setText(data.getData().getWelfareContentList().get(position).getChoiceAward().size() + context.getString(R.string.tip_select) + data.getData().getWelfareContentList().get(position).getChoiceNum()+"：");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < data.getData().getWelfareContentList().get(position).getChoiceAward().size(); i++) {
                sb.append(data.getData().getWelfareContentList().get(position).getChoiceAward().get(i));
                if (i < data.getData().getWelfareContentList().get(position).getChoiceAward().size() - 1) {
                    sb.append("\n");
                }
            }
            holder.binding.tvPrize.setText(sb);
        } else {
            holder.binding.tvNum.setVisibility(View.GONE);
            holder.binding.tvPrize.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RebateInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches the row itself.
        ItemRebateInfoBinding binding = ItemRebateInfoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RebateInfoHolder(binding);
    }

    public void setData(RebateInfoResult data) {
        this.data = data;
        // A full refresh is used because the whole result object is swapped at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.getData().getWelfareContentList().size() : 0;
    }

    public static class RebateInfoHolder extends RecyclerView.ViewHolder {

        public ItemRebateInfoBinding binding;

        public RebateInfoHolder(ItemRebateInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
