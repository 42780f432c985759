/*
 * Answers the "vip_web" bridge call by opening the VIP web screen, optionally passing a url from
 * the parameters, and replying with code 0.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.content.Intent;

import app.util.AppHelper;
import app.util.LogUtils;
import app.util.StringUtils;

import org.json.JSONObject;

/**
 * @class describe : H5 => 跳转 Vip
 */
public class VipWebEvent extends Event {

    @Override
    public String execute(String params) {
        LogUtils.log("xxx", params);
        try {
            JSONObject json = new JSONObject(params);
            String url = json.optString("url");

            Intent intent = new Intent();
            intent.setClassName(AppHelper.getAppContext(), "com.dalsalor.buff.mvp.ui.activity.VipWebActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The extra is added only for a non-empty url, so the target sees the key absent
            // rather than empty when none is given.
            if (!StringUtils.isNullOrEmpty(url)) {
                intent.putExtra("url", url);
            }
            AppHelper.getAppContext().startActivity(intent);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            // The reply does not depend on whether a url was supplied.
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
