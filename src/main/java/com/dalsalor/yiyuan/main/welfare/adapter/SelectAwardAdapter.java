/*
 * Shows the award choices of the first content entry in a rebate info result as rows with a check
 * icon, and tracks the user's picks in a map keyed by row position. Each tap toggles a row. When
 * the choice count is 1, a new pick replaces the old one. Otherwise a pick is added only while
 * fewer than the choice count are held. After every tap all rows redraw and the listener receives
 * the same live map.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.norteria.yiyuan.overseas.R;

import java.util.HashMap;
import java.util.Map;

public class SelectAwardAdapter extends RecyclerView.Adapter<SelectAwardAdapter.AwardViewHolder> {

    public Context context;
    public OnSelectListener listener;
    public JoinRebateInfoResult rebateInfo;
    public SelectAwardAdapter(Context context, JoinRebateInfoResult rebateInfo, OnSelectListener listener) {
        this.context = context;
        this.rebateInfo = rebateInfo;
        this.listener = listener;
        selectedAwards = new HashMap<>();
    }

    /**
     * Holds row position mapped to award text. The listener gets this same map object on every
     * tap, so a receiver that stores it sees later changes.
     */
    public Map<Integer, String> selectedAwards;


    @NonNull
    @Override
    public AwardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rebate_select_award,parent,false);
        return new AwardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AwardViewHolder holder, int position) {

        holder.title.setText(rebateInfo.getData().getContentDataList().get(0).getChoiceAward().get(position));

        // The icon comes only from whether this position is in the map, so the selection survives
        // rebinding of recycled holders.
        if (selectedAwards.get(position) != null){
            holder.checkIcon.setImageResource(R.drawable.ic_award_selected);
        }else {
            holder.checkIcon.setImageResource(R.drawable.icon_award_noselect);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不论哪种模式,已选中则取消
                if (selectedAwards.get(position) != null){
                    // A tap on a row that is already picked always removes it, whatever the choice
                    // count is.
                    selectedAwards.remove(position);
                }else {
                    // In single-choice mode, picking row 2 while row 0 is held clears row 0 first.
                    // This is why the whole list must redraw below.
                    if (rebateInfo.getData().getContentDataList().get(0).getChoiceNum() == 1){
                        selectedAwards.clear();
                        selectedAwards.put(position,rebateInfo.getData().getContentDataList().get(0).getChoiceAward().get(position));
                    }else{
                        // With a choice count of 3 and two rows held, a third tap adds that row. A
                        // fourth new row is ignored, but the listener is still called.
                        if (selectedAwards.size() < rebateInfo.getData().getContentDataList().get(0).getChoiceNum()){
                            selectedAwards.put(position,rebateInfo.getData().getContentDataList().get(0).getChoiceAward().get(position));
                        }
                    }
                }
                notifyDataSetChanged();
                listener.onSelect(selectedAwards);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null award list gives zero rows.
        return rebateInfo.getData().getContentDataList().get(0).getChoiceAward() != null ? rebateInfo.getData().getContentDataList().get(0).getChoiceAward().size() :0;
    }

    public static class AwardViewHolder extends RecyclerView.ViewHolder{

        public TextView title;
        public ImageView checkIcon;
        public AwardViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_award);
            checkIcon = itemView.findViewById(R.id.iv_select);
        }
    }


    public interface OnSelectListener {
        void onSelect(Map<Integer,String> list);
    }
}
