/*
 * Renders one row per recharge tier of a joined rebate activity, from a single result object held
 * for the adapter's life. Each row shows the tier's threshold with a currency sign and either that
 * the player's charged total reaches it or how much is still missing. It also shows the award
 * title and text. Tiers with choosable awards show either the awards already received or the full
 * choice list with how many may be picked. Only the first row shows the section title.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.norteria.yiyuan.overseas.R;

public class JoinRebateInfoAdapter extends RecyclerView.Adapter<JoinRebateInfoAdapter.JoinRebateHolder> {

    public Context context;
    /**
     * getItemCount returns 0 while this, its data or its content list is null, so binding runs
     * only when all three exist.
     */
    public JoinRebateInfoResult result;

    public JoinRebateInfoAdapter(Context context, JoinRebateInfoResult result, int maxChoice) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void onBindViewHolder(@NonNull JoinRebateHolder holder, int position) {
        // The threshold is prefixed by the currency sign read from the application's resources.
        holder.tvPrice.setText(BTApp.getInstances().getString(R.string.cny_sign)+result.getData().getContentDataList().get(position).getChargeLimit());
        // Only the first row shows the title block, so it heads the list once.
        if (position == 0) {
            holder.llTitle.setVisibility(View.VISIBLE);
        } else {
            holder.llTitle.setVisibility(View.GONE);
        }

        // Reached when the charged money is at least the tier limit. For example, 80 charged
        // against a limit of 100 falls to the else branch, which appends the remaining 100 - 80 to
        // the prompt text.
        if (result.getData().getBaseData().getChargeMoney() >= result.getData().getContentDataList().get(position).getChargeLimit()) {
            holder.tvStatus.setText(context.getString(R.string.tip_already_arrive));
        } else {
            //需继续充值XX元
            holder.tvStatus.setText(context.getString(R.string.tip_need_continue_recharge)+(result.getData().getContentDataList().get(position).getChargeLimit()-result.getData().getBaseData().getChargeMoney()));
        }

        holder.tvTitle.setText(result.getData().getContentDataList().get(position).getAwardTitle()+"：");
        holder.tvContent.setText(result.getData().getContentDataList().get(position).getAward());
        //接受福利
        if (result.getData().getContentDataList().get(position).getChoiceAward() != null && result.getData().getContentDataList().get(position).getChoiceAward().size() > 0) {
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.tvPrize.setVisibility(View.VISIBLE);

            // Once awards have been received, the selected label and the received list take the
            // place of the choice list.
            if (result.getData().getContentDataList().get(position).getReceiveAward() != null && result.getData().getContentDataList().get(position).getReceiveAward().size() > 0) {
                holder.tvNum.setText(context.getString(R.string.tip_seleted));
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < result.getData().getContentDataList().get(position).getReceiveAward().size(); i++) {
                    sb.append(result.getData().getContentDataList().get(position).getReceiveAward().get(i));
                    // A newline goes only between entries, so ["A","B","C"] becomes "A\nB\nC" with
                    // no trailing break.
                    if (i < result.getData().getContentDataList().get(position).getReceiveAward().size() - 1) {
                        sb.append("\n");
                    }
                }
                holder.tvPrize.setText(sb);
            } else {
                // The label joins the number of offered awards, the select text and the number the
                // player may choose. For example, 3 offered with 1 to choose gives "3", the text,
                // then "1：".
                holder.tvNum.setText(result.getData().getContentDataList().get(position).getChoiceAward().size() + context.getString(R.string.tip_select) + result.getData().getContentDataList().get(position).getChoiceNum()+"：");
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < result.getData().getContentDataList().get(position).getChoiceAward().size(); i++) {
                    sb.append(result.getData().getContentDataList().get(position).getChoiceAward().get(i));
                    if (i < result.getData().getContentDataList().get(position).getChoiceAward().size() - 1) {
                        sb.append("\n");
                    }
                }
                holder.tvPrize.setText(sb);
            }


        } else {
            holder.tvNum.setVisibility(View.GONE);
            holder.tvPrize.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public JoinRebateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_join_rebate_info, parent, false);
        return new JoinRebateHolder(view);
    }

    @Override
    public int getItemCount() {
        return (result != null && result.getData() != null && result.getData().getContentDataList() != null) ? result.getData().getContentDataList().size() : 0;
    }

    public static class JoinRebateHolder extends RecyclerView.ViewHolder {

        public TextView tvPrice;
        public TextView tvStatus;
        public TextView tvContent;
        public TextView tvNum;
        public TextView tvPrize;
        public TextView tvTitle;
        public LinearLayout llTitle;

        public JoinRebateHolder(View itemView) {
            super(itemView);
            // Forces full width and content height on each row, replacing the params set during
            // inflation.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvPrize = itemView.findViewById(R.id.tv_prize);
            tvTitle = itemView.findViewById(R.id.tv);
            llTitle = itemView.findViewById(R.id.ll_title);
        }
    }
}
