/*
 * Handles a page's request to open the recharge screen and answers in JSON. The answer is code 0
 * with success when the event's context is an Activity and the screen was launched, and code 1
 * with fail otherwise. params is only logged. An exception is printed, and null is returned
 * instead of JSON.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.app.Activity;
import android.content.Context;

import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;

import app.util.LogUtils;

import org.json.JSONObject;

/**
 * @class describe : 跳转到充值
 */
public class ChargeEvent extends Event {

    @Override
    public String execute(String params) {
        LogUtils.log("xxx", params);
        try {
            JSONObject jsonObject = new JSONObject();
            Context context = getContext();
            // Launching needs an Activity, so a null or non-Activity context falls to the fail
            // branch.
            if (context instanceof Activity) {
                YYRechargeActivity.Companion.launch((Activity) context);
                jsonObject.put("code", 0);
                jsonObject.put("msg", "success");
            } else {
                jsonObject.put("code", 1);
                jsonObject.put("msg", "fail");
            }
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
