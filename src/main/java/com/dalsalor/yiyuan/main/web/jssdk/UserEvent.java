/*
 * Opens the user-center screen from the application context for the "user" bridge call, ignoring
 * its parameters and returning null on every path.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.content.Intent;

import app.util.AppHelper;
import app.util.LogUtils;

/**
 * @class describe : 跳转到个人中心
 */
public class UserEvent extends Event{
    @Override
    public String execute(String params) {
        LogUtils.log("xxx", params);
        try {
            Intent intent = new Intent();
            intent.setClassName(AppHelper.getAppContext(), "com.dalsalor.buff.mvp.ui.activity.UserActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHelper.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
