/*
 * Answers the "buy_coupon" bridge call by checking the couponId parameter and replying with error
 * code 1 when it is missing or zero.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import app.util.LogUtils;

import org.json.JSONObject;

public class BuyCouponEvent extends Event {

    @Override
    public String execute(String params) {
        LogUtils.log("xxx", params);
        try {
            JSONObject json = new JSONObject(params);
            // optInt returns 0 for an absent or non-numeric key, so those inputs take the error
            // branch too.
            int couponId = json.optInt("couponId");
            if (couponId == 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", 1);
                jsonObject.put("msg", "代金券id为0");
                return jsonObject.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any non-zero couponId, and any parse failure, reaches this null.
        return null;
    }
}
