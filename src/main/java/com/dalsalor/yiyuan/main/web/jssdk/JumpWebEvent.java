/*
 * Parses params as JSON, reads url from it and opens that url in WebActivity. The answer is code 0
 * on success, or code 1 with a message when the url is missing or no context is set. Malformed
 * params throw inside the try; the error is printed and null is returned.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.text.TextUtils;

import com.dalsalor.yiyuan.main.web.WebActivity;

import app.util.LogUtils;

import org.json.JSONObject;

/**
 * @class describe : H5 => 打开新的网页
 */
public class JumpWebEvent extends Event {

    @Override
    public String execute(String params) {
        LogUtils.log("xxx", params);
        try {
            JSONObject json = new JSONObject(params);
            // optString gives an empty string for a missing key, so an absent url and an empty url
            // are both refused by the check below.
            String url = json.optString("url");
            JSONObject jsonObject = new JSONObject();
            if (TextUtils.isEmpty(url)) {
                jsonObject.put("code", 1);
                jsonObject.put("msg", "url不能为空");
            } else if (getContext() != null) {
                // Any non-null Context is accepted here, unlike ChargeEvent, which needs an
                // Activity.
                WebActivity.jump(getContext(), url);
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
