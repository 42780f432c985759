/*
 * Binds each welfare activity row to a list item. The title and intro are filled in, with newlines
 * in the intro flattened to spaces. The divider is hidden on the first row. The badges and
 * apply-button look come from the item's autoSend, join and rebateType flags, which are applied in
 * that order so that later checks override earlier ones. Tapping the apply button or the row opens
 * the welfare detail screen with the item's id, source and fromType. Only the button tap also
 * records an analytics event.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class WelfareListAdapter extends BaseQuickAdapter<GameWelfareResult.DataListBean, BaseViewHolder> {

    public Activity activity;
    /**
     * fromType and source are passed unchanged to the detail screen and to the event tracker.
     */
    public int fromType;
    public String source;

    public WelfareListAdapter(@Nullable List<GameWelfareResult.DataListBean> data, Activity activity,int fromType,String source) {
        super(R.layout.item_welfare_list2,data);
        this.activity = activity;
        this.fromType = fromType;
        this.source = source;
    }

    @Override
    public void convert(BaseViewHolder helper, final GameWelfareResult.DataListBean item) {
        View lineView = helper.getView(R.id.line);
        // The divider sits above each row, so the first row has none.
        if(helper.getAdapterPosition() == 0){
            lineView.setVisibility(View.GONE);
        }else{
            lineView.setVisibility(View.VISIBLE);
        }
        TextView applyView = helper.getView(R.id.tv_apply);
        TextView fastView = helper.getView(R.id.tv_fast);
        TextView backView = helper.getView(R.id.tv_back);
        TextView title = helper.getView(R.id.tv_title);
        TextView joinView = helper.getView(R.id.tv_joined);
        // The layout's joined text is kept on first bind so a recycled holder can restore it.
        if (joinView.getTag() == null){
            joinView.setTag(joinView.getText());
        }
        // The text is restored on every bind because the rebateType 1 branch below overwrites it
        // with the auto-rebate text.
        joinView.setText((CharSequence) joinView.getTag());
        TextView contentView = helper.getView(R.id.tv_intro);
        contentView.setText(item.getWelfareContent().replace("\n", " "));
        title.setText(item.getActivityName());

        // autoSend sets the fast badge. Its effect on the joined label is always replaced by the
        // join check that follows.
        if (item.getAutoSend() == 1){
            fastView.setVisibility(View.VISIBLE);
            joinView.setVisibility(View.VISIBLE);
        }else{
            fastView.setVisibility(View.GONE);
            joinView.setVisibility(View.GONE);
        }
        // Example: join 0 hides the joined label here. If rebateType is 1, the label is shown
        // again below with the auto-rebate text.
        if (item.getJoin() == 1){ //已申请
            joinView.setVisibility(View.VISIBLE);
            applyView.setText(activity.getString(R.string.tip_apply_again));
        }else{
            joinView.setVisibility(View.GONE);
            applyView.setText(activity.getString(R.string.xml_apply));
        }

        // Type 0 gets the gradient button with white text. Any other type shows the back badge.
        // Only type 1 also changes the button's text, background and colour.
        if (item.getRebateType() == 0){
            backView.setVisibility(View.GONE);
            applyView.setBackgroundResource(R.drawable.shape_stroke_gradient180);
            applyView.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        }else{
            backView.setVisibility(View.VISIBLE);
            if (item.getRebateType() == 1){
                applyView.setBackgroundResource(R.drawable.shape_commit_normal);
                applyView.setText(activity.getString(R.string.tip_no_need_apply));
                joinView.setVisibility(View.VISIBLE);
                joinView.setText(activity.getString(R.string.tip_auto_rebate));
                applyView.setTextColor(ContextCompat.getColor(getContext(),R.color._8A8A8F));
            }
        }

        // The listeners are set on every bind so that they capture this bind's item, not the item
        // a recycled holder showed before.
        applyView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                WelfareDetailActivity.jump(activity,item.getWelfareId(),source,fromType);
                EventTracker.trackRebateApplyButtonClick(source,fromType,item.getWelfareId());
            }
        });

        // A row tap navigates like the button but records no event.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WelfareDetailActivity.jump(activity,item.getWelfareId(),source,fromType);
            }
        });
    }
}
