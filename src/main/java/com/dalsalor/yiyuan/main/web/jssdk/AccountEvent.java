/*
 * Handles the "account" bridge call: reads a numeric id from the JSON parameters and opens the
 * account-purchase screen with it, or answers with an error when the id is unusable.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.content.Intent;

import app.util.AppHelper;
import app.util.LogUtils;

import org.json.JSONObject;

/**
 * @class describe : 跳转到小号
 */
public class AccountEvent extends Event {

    @Override
    public String execute(String params) {
        LogUtils.log("xxx", params);
        try {
            JSONObject json = new JSONObject(params);
            int id = json.optInt("id", 0);
            JSONObject jsonObject = new JSONObject();
            // A missing or non-numeric id also lands here, because optInt falls back to 0.
            if (id == 0) {
                jsonObject.put("code", 1);
                jsonObject.put("msg", "id不能为0!");
            } else {
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.setClassName(AppHelper.getAppContext(), "com.dalsalor.buff.mvp.ui.activity.BuyAccountActivity");
                // The application context is not an Activity, so starting an activity from it
                // needs a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppHelper.getAppContext().startActivity(intent);
            }
            // After a successful start the object is still empty, so the caller gets "{}"; only a
            // parse or launch exception yields null.
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
