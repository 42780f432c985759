/*
 * Reads packageName from the JSON params and starts the intent that IntentFactory.createUrlIntent
 * builds from it. It starts that intent through AppHelper's application context, so it doesn't use
 * the event's own context. Code 1 answers a missing or empty packageName, and code 0 follows a
 * start that didn't throw. A parse or start failure is printed, and null is returned.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.text.TextUtils;

import app.util.AppHelper;
import app.util.IntentFactory;
import app.util.LogUtils;

import org.json.JSONObject;

/**
 * @class describe : 启动已安装的应用（包名）
 */
public class LauncherEvent extends Event {

    @Override
    public String execute(String params) {
        LogUtils.log("xxx", params);
        try {
            JSONObject json = new JSONObject(params);
            String packageName = json.optString("packageName");
            JSONObject jsonObject = new JSONObject();
            if (TextUtils.isEmpty(packageName)) {
                jsonObject.put("code", 1);
                jsonObject.put("msg", "packageName不能为空");
            } else {
                AppHelper.getAppContext().startActivity(IntentFactory.createUrlIntent(packageName));
                jsonObject.put("code", 0);
                jsonObject.put("msg", "success");
            }
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
