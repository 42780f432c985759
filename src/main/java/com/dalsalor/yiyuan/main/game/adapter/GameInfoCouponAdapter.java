/*
 * Binds coupon rows for a game page: amount, platform name and icon, expiry, the use condition, an
 * optional rebate tip and a receive button. Only coupons with status 1 get a working button, which
 * reports the coupon to the CouponClickListener given at construction; the adapter itself does not
 * change any coupon's state.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.details.CouponListResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteria.yiyuan.overseas.R;

import app.util.StringUtils;
import app.util.TimeUtil;

import java.util.List;

public class GameInfoCouponAdapter extends BaseQuickAdapter<CouponListResult.DataListBean, BaseViewHolder> {

    /**
     * Supplies strings and the Glide lifecycle; convert stops before the icon load once it is
     * finishing.
     */
    public Activity activity;
    public CouponClickListener clickListener;

    public GameInfoCouponAdapter(int layoutResId, @Nullable List<CouponListResult.DataListBean> data, Activity activity, CouponClickListener clickListener) {
        super(layoutResId, data);
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, final CouponListResult.DataListBean item) {
        RelativeLayout rl_parent = (RelativeLayout) helper.getView(R.id.rl_parent);
        ImageView iv_platform = (ImageView) helper.getView(R.id.iv_platform);
        TextView tv_get = (TextView) helper.getView(R.id.tv_get);
        // These texts are set before the activity checks below, so they are filled in even for a
        // finishing activity.
        helper.setText(R.id.tv_money,  item.getReduceAmount()+"")
                .setText(R.id.tv_platform,item.getPlatformname())
                .setText(R.id.tv_time,TimeUtil.formatDate(item.getEndTime())+ "  " + activity.getString(R.string.string_maturity));
        if(activity == null){
            return;
        }
        if(activity.isFinishing()){
            return;
        }
        // Tied to the activity's lifecycle, hence the finishing check just above.
        Glide.with(activity).load(item.getPlatformicon()).into(iv_platform);
        //等于0就是无门槛
        if (item.getIsThreshold() == 0) {
            //无门槛
            helper.setText(R.id.tv_content, R.string.string_any_money_can_use);
        } else {
            // Formats the use-condition string with the coupon's full amount.
            if (!StringUtils.isNullOrEmpty(item.getFullAmount()+"")) {
                helper.setText(R.id.tv_content, String.format(activity.getString(R.string.string_use_condition), item.getFullAmount()));
            } else {
                //不满足xx会显示未知原因
                helper.setText(R.id.tv_content, R.string.string_unknow_reason);
            }
        }
        //是否是返利券
        if (item.getCouponType() == 0) {
            // couponType 0 hides the rebate tip; any other type shows it with the recharge
            // explanation.
            helper.setGone(R.id.tv_fan_tip, true);
        } else {
            helper.setGone(R.id.tv_fan_tip, false);
            helper.setText(R.id.tv_fan_tip,item.getRechargeExplain());
        }
        // Only status 1 gets a click listener. Other statuses clear any listener left on a recycled
        // view.
        if (item.getStatus() == 1) {
            //这张优惠券可领取
            tv_get.setText(R.string.string_receive);
            tv_get.setTextColor(Color.WHITE);
            rl_parent.setBackgroundResource(R.drawable.bg_list_coupon);


            tv_get.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last argument is 2 for a no-threshold coupon and 1 otherwise.
                    if (clickListener != null) {
                        //点击领取优惠券
                        clickListener.onReceiveCoupon(item.getCouponId(), item.getCouponType(), item.getCouponName(), item.getIsThreshold() == 0 ? 2 : 1);
                    }
                }
            });
        } else {
            // Coupons not in status 1 get the empty coupon background and dark opaque text.
            rl_parent.setBackgroundResource(R.drawable.bg_list_coupon_null);
            tv_get.setText(R.string.string_received);
            tv_get.setTextColor(0xff141c20);
            tv_get.setOnClickListener(null);
        }
    }

    /**
     * Implemented by the screen that hosts the list; type is 2 for no-threshold coupons and 1 for
     * all others.
     */
    public interface CouponClickListener {
        void onReceiveCoupon(int couponId, int couponType, String couponName, int type);
    }
}
