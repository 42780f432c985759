/*
 * Opens the real-name verification screen for the "verified" bridge call, without reading its
 * parameters, and replies with code 0 once startActivity returns.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.content.Intent;

import app.util.AppHelper;
import app.util.LogUtils;

import org.json.JSONObject;

/**
 * @class describe : 实名认证
 */
public class VerifiedEvent extends Event{
    @Override
    public String execute(String params) {
        LogUtils.log("xxx", params);
        try {
            Intent intent = new Intent();
            intent.setClassName(AppHelper.getAppContext(), "com.dalsalor.buff.mvp.ui.activity.VerifiedActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHelper.getAppContext().startActivity(intent);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            // The reply is reached only after startActivity returns, so a launch exception yields
            // null instead of a code.
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
