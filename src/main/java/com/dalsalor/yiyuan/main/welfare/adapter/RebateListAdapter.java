/*
 * Renders paged welfare-application records, each with a game icon, title, game name, description,
 * order id and status text. The record's handle status sets the text colours and an action button.
 * A confirm button opens customer-service chat. The action button either starts a re-application
 * or opens the detail screen for choosing awards. Re-application builds an intent for the commit
 * screen and hands it, with the order id, to a CheckAgainListener supplied by the host. Only
 * status 6 starts the screen itself when no listener is set. LoadMoreModule gives the base
 * adapter's paging support.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.activity.CommitWelfareActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteria.yiyuan.overseas.R;

import app.service.ServiceChatHelper;
import app.util.AppHelper;

import java.util.List;

public class RebateListAdapter extends BaseQuickAdapter<RebateListResult.DataPageBean.ResultBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used for Glide, string lookups, login checks and starting activities; chat opens only when
     * it is an Activity.
     */
    public Context context;

    public RebateListAdapter(Context context, @Nullable List<RebateListResult.DataPageBean.ResultBean> data, CheckAgainListener listener) {
        super(R.layout.rcv_welfare_record_item, data);
        this.context = context;
        this.listener = listener;
    }

    /**
     * May be null. Statuses 5 and 9 then do nothing on click, and status 6 starts the intent
     * directly.
     */
    public CheckAgainListener listener;

    @Override
    public void convert(BaseViewHolder helper, RebateListResult.DataPageBean.ResultBean item) {
        // tv_time receives the game name, not a time.
        helper.setText(R.id.tv_title, item.getTitle())
            .setText(R.id.tv_time, item.getGameName())
            .setText(R.id.tv_content, item.getDescription())
            .setText(R.id.tv_order, item.getOrderId());

        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView btnConfirm = helper.getView(R.id.btn_confirm);
        TextView btnRecharge = helper.getView(R.id.btn_recharge);
        // Without an icon URL, the default artwork is set as the image view's background instead
        // of loading an image.
        if (!TextUtils.isEmpty(item.getGameIcon())) {
            Glide.with(context)
                    .load(item.getGameIcon())
                    .into((ImageView) helper.getView(R.id.iv_img));
        } else {
            helper.getView(R.id.iv_img).setBackgroundResource(R.drawable.classify_list_default);
        }
        tvStatus.setText(item.getHStatusText());

        // Opens chat with a fixed source label, whatever the record's status.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ServiceChatHelper.launchChatWithSource((Activity) context, "福利申请");
                }
            }
        });

        // Status values 1 to 4 hide the recharge button. 5, 6 and 9 show it only when
        // isShowApplyAgain is true, and 7 always shows it. Statuses 8 and others hide the
        // recharge button.
        switch (item.getHandleStatus()) {
            // Statuses 1 to 3 use dark status text with accent-coloured content, and status 4
            // greys the status text.
            case 1:
                helper.setGone(R.id.btn_recharge, true);
                tvStatus.setTextColor(Color.parseColor("#191B1B"));
                tvContent.setTextColor(Color.parseColor("#50B9C0"));
                break;
            case 2:
            case 3:
                helper.setGone(R.id.btn_recharge, true);
                tvStatus.setTextColor(Color.parseColor("#191B1B"));
                tvContent.setTextColor(Color.parseColor("#50B9C0"));
                break;
            case 4:
                helper.setGone(R.id.btn_recharge, true);
                tvStatus.setTextColor(Color.parseColor("#8A8A8F"));
                tvContent.setTextColor(Color.parseColor("#50B9C0"));
                break;
            // Status 5 is the only re-apply path with a throttle: a tap within 800 ms of the last
            // accepted one is ignored.
            case 5:
                if (!item.isShowApplyAgain()) {
                    btnRecharge.setVisibility(View.GONE);
                } else {
                    btnRecharge.setVisibility(View.VISIBLE);
                }
                tvStatus.setTextColor(Color.parseColor("#EE5251"));
                tvContent.setTextColor(Color.parseColor("#EE5251"));
                btnRecharge.setText(context.getString(R.string.xml_apply_again));
                btnRecharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!checkThrottle(System.currentTimeMillis()))
                            return;
                        // Every action is gated by the login check; when it returns false, no
                        // intent is built here.
                        if (AppHelper.checkLoginOrRedirect(context)) {
                            Intent intent = applyAgainIntent(item);
                            if (listener != null) {
                                // The button is passed along with the intent and order id.
                                listener.checkAgain(intent, item.getOrderId(), btnRecharge);
                            }
                        }
                    }
                });
                break;
            case 6:
                tvStatus.setTextColor(Color.parseColor("#FF8C17"));
                tvContent.setTextColor(Color.parseColor("#FF8C17"));
                if (!item.isShowApplyAgain()) {
                    btnRecharge.setVisibility(View.GONE);
                } else {
                    btnRecharge.setVisibility(View.VISIBLE);
                }
                btnRecharge.setText(context.getString(R.string.xml_apply_again));
                btnRecharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This path has no click throttle, unlike status 5.
                        if (AppHelper.checkLoginOrRedirect(context)) {
                            Intent intent = applyAgainIntent(item);
                            if (listener != null) {
                                // The listener asks the server again and opens the form once the
                                // check passes; without a listener the adapter opens it.
                                listener.checkAgain(intent, item.getOrderId());
                            } else {
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                break;
            // Status 7 always shows the button, relabelled to go choosing, and opens the
            // award-detail screen keyed by the apply-result id instead of re-applying.
            case 7:
                tvStatus.setTextColor(Color.parseColor("#50B9C0"));
                tvContent.setTextColor(Color.parseColor("#50B9C0"));
                btnRecharge.setVisibility(View.VISIBLE);
                btnRecharge.setText(context.getString(R.string.tip_go_to_select));
                btnRecharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppHelper.checkLoginOrRedirect(context)) {
                            Intent intent = new Intent(context, ApplyWelfareDetailActivity.class);
                            intent.putExtra("id", item.getApplyResultId());
                            context.startActivity(intent);
                        }
                    }
                });
                break;
            case 9:
                if (!item.isShowApplyAgain()) {
                    btnRecharge.setVisibility(View.GONE);
                } else {
                    btnRecharge.setVisibility(View.VISIBLE);
                }
                tvStatus.setTextColor(Color.parseColor("#8A8A8F"));
                tvContent.setTextColor(Color.parseColor("#50B9C0"));
                // The button is set here too, so a recycled row does not keep another status's
                // text and an action on another record.
                btnRecharge.setText(context.getString(R.string.xml_apply_again));
                btnRecharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppHelper.checkLoginOrRedirect(context)) {
                            Intent intent = applyAgainIntent(item);
                            if (listener != null) {
                                listener.checkAgain(intent, item.getOrderId(), btnRecharge);
                            }
                        }
                    }
                });
                break;
            // Any other status, 8 included, only hides the action button and sets no colours.
            default:
                btnRecharge.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The commit screen's intent for applying again: isApplyAgain 1 opens it in re-apply mode,
     * prefilled from this record.
     */
    private Intent applyAgainIntent(RebateListResult.DataPageBean.ResultBean item) {
        // Built fresh on each click from the record captured by that row's listener.
        Intent intent = new Intent(context, CommitWelfareActivity.class);
        intent.putExtra("classifygameId", item.getClassifyGameId());
        intent.putExtra("account", item.getAccount());
        intent.putExtra("type", item.getActivityType());
        intent.putExtra("welfareId", item.getWelfareId());
        intent.putExtra("time", item.getActivityTime());
        intent.putExtra("end_time", item.getActivityEndTime());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("icon", item.getGameIcon());
        intent.putExtra("isApplyAgain", 1);
        intent.putExtra("activityTimeType", item.getActivityTimeType());
        intent.putExtra("remark", item.getPlayerRemark());
        intent.putExtra("game_name", item.getGameName());
        intent.putExtra("scheme", false);
        intent.putExtra("gameId", item.getPfgameid());
        return intent;
    }

    /**
     * The three-argument form is used for statuses 5 and 9, and the two-argument form for status 6; in both the
     * listener opens the intent once the server's check passes.
     */
    public interface CheckAgainListener {
        void checkAgain(Intent intent, String orderId, TextView btnAgain);

        void checkAgain(Intent intent, String orderId);
    }

    /**
     * Shared by all rows, so the 800 ms window spans the whole list, not one button.
     */
    public Long lastClickTime = 0L;
    /**
     * Accepts a time only when it is more than 800 ms after the last accepted one, and records it.
     * With the last accepted at 1000, 1700 is rejected and 1900 is accepted and becomes the new
     * reference. Starting from 0 lets the first tap pass.
     */
    public final boolean checkThrottle(Long time){
        if(time - lastClickTime > 800){
            lastClickTime = time;
            return true;
        }
        return false;
    }
}
