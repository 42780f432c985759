/*
 * Answers the "topic" bridge call by choosing one of three topic screens from the numeric type and
 * passing the id to it. Types 1, 2 and 3 each start an activity from the application context and
 * reply with code 0; any other type replies with code 1 and starts nothing.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.content.Intent;

import app.util.AppHelper;
import app.util.LogUtils;

import org.json.JSONObject;

/**
 * @class describe : 专题
 */
public class TopicEvent extends Event {
    @Override
    public String execute(String params) {
        LogUtils.log("xxx", params);
        try {
            JSONObject json = new JSONObject(params);
            // Both fields default to 0 when absent, so a missing type falls into the error branch.
            int type = json.optInt("type", 0);
            // The id itself is never validated: a missing id is still sent, as "0".
            int id = json.optInt("id", 0);
            Intent intent = new Intent();

            JSONObject result = new JSONObject();
            // Example: {"type":2,"id":15} skips this branch, takes the next one, and opens the
            // info-topic screen with the string extra "id" = "15".
            if (type == 1) {
                intent.setClassName(AppHelper.getAppContext(), "com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity");
                result.put("code", 0);
                result.put("msg", "success");
                intent.putExtra("id", "" + id);
                // NEW_TASK is required because the application context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppHelper.getAppContext().startActivity(intent);
            } else if (type == 2) {//游戏资讯专题
                intent.setClassName(AppHelper.getAppContext(), "com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity");
                result.put("code", 0);
                result.put("msg", "success");
                intent.putExtra("id", "" + id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppHelper.getAppContext().startActivity(intent);
            } else if (type == 3) {
                intent.setClassName(AppHelper.getAppContext(), "com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity");
                result.put("code", 0);
                result.put("msg", "success");
                intent.putExtra("id", "" + id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppHelper.getAppContext().startActivity(intent);
            } else {
                // The reply is built before the activity starts, but it is only returned if
                // startActivity does not throw.
                result.put("code", 1);
                result.put("msg", "专题类型有误!");
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
