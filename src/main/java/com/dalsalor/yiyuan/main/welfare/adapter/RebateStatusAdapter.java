/*
 * Draws a horizontal progress strip of rebate statuses, one equal-width cell per status across the
 * screen width. The constructor reads the screen width from the Activity and keeps the list and
 * the record's current status. Each bind finds the cell matching that status and styles earlier
 * cells as done and later cells as not reached. The matching cell is styled as current, with an
 * error icon for status 5 or 6, a done icon for 4, and an in-progress icon otherwise.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteria.yiyuan.overseas.R;

import java.util.List;

public class RebateStatusAdapter extends BaseQuickAdapter<JoinRebateInfoResult.DataBean.StatusDataBean, BaseViewHolder> {

    public int screenWidth = 0;
    public List<JoinRebateInfoResult.DataBean.StatusDataBean> statusList;
    public int status;

    public RebateStatusAdapter(Context context, int layoutResId, @Nullable List<JoinRebateInfoResult.DataBean.StatusDataBean> data, int status) {
        super(layoutResId, data);
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        statusList = data;
        this.status = status;
    }

    @Override
    public void convert(BaseViewHolder helper, JoinRebateInfoResult.DataBean.StatusDataBean item) {
        View vLeft = helper.getView(R.id.v_left);
        View vRight = helper.getView(R.id.v_right);
        TextView tvStatus = helper.getView(R.id.tv_status);
        if (statusList != null && statusList.size() > 0) {
            ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
            // A width of 1080 with 4 statuses gives 270-pixel cells; integer division drops any
            // remainder.
            lp.width = screenWidth / statusList.size();
            helper.itemView.setLayoutParams(lp);
        }
        // The first cell hides its left connector and the last hides its right, so the line runs
        // only between cells.
        if (helper.getAdapterPosition() == 0) {
            vLeft.setVisibility(View.INVISIBLE);
        } else if (helper.getAdapterPosition() == statusList.size() - 1) {
            vRight.setVisibility(View.INVISIBLE);
        }



        helper.setText(R.id.tv_status, item.getStatusMsg());
        // The last matching index wins. If no status matches, pos stays 0, so the first cell is
        // treated as current and all later cells as not reached.
        int pos = 0;
        for (int i = 0; i < statusList.size(); i++) {
            if (statusList.get(i).getStatus() == status) {
                pos = i;
            }
        }

        // Cells before the current one get the done icon, both connectors in the accent colour and
        // bold dark text.
        if (helper.getAdapterPosition() < pos) {
            helper.setImageResource(R.id.iv_status, R.drawable.icon_rebate_ed);
            helper.setBackgroundColor(R.id.v_right, 0xFF50B9C0);
            helper.setBackgroundColor(R.id.v_left, 0xFF50B9C0);
            helper.setTextColor(R.id.tv_status, 0xFF141C20);
            tvStatus.getPaint().setFakeBoldText(true);
        } else if (helper.getAdapterPosition() == pos) {
            tvStatus.getPaint().setFakeBoldText(true);
            helper.setBackgroundColor(R.id.v_right, 0xFFCACACC);
            helper.setBackgroundColor(R.id.v_left, 0xFF50B9C0);
            helper.setTextColor(R.id.tv_status, 0xFF141C20);
            if (status == 5 || status == 6) {
                helper.setImageResource(R.id.iv_status, R.drawable.ic_rebate_err);
                helper.setTextColor(R.id.tv_status, 0xFFEE5251);
            } else if (status == 4) {
                helper.setImageResource(R.id.iv_status, R.drawable.icon_rebate_ed);
            } else {
                helper.setImageResource(R.id.iv_status, R.drawable.icon_rebate_ing);
            }
        } else {
            //未到达
            //未到达的都设置不加粗
            tvStatus.getPaint().setFakeBoldText(false);
            // Not-reached cells get the pending icon, grey connectors on both sides and grey text.
            helper.setImageResource(R.id.iv_status, R.drawable.icon_rebate_done);
            helper.setBackgroundColor(R.id.v_right, 0xFFCACACC);
            helper.setBackgroundColor(R.id.v_left, 0xFFCACACC);
            helper.setTextColor(R.id.tv_status, 0xFF8A8A8F);
        }
    }
}
