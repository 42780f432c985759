/*
 * Answers the "share" bridge call by reading url, title, content, icon and type, then replying
 * with code 0 only when the url is non-empty and a context is set. No share screen is opened here;
 * the reply is the only effect.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.text.TextUtils;

import app.util.LogUtils;

import org.json.JSONObject;

/**
 * @class describe : 分享
 */
public class ShareEvent extends Event {
    @Override
    public String execute(String params) {
        LogUtils.log("xxxx", params);
        try {
            JSONObject jsonObject = new JSONObject(params);
            JSONObject result = new JSONObject();

            // getString and getInt throw when a key is missing or has the wrong type, so all five
            // fields are required; a missing one ends in the catch and a null reply.
            String url = jsonObject.getString("url");
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            String imgurl = jsonObject.getString("icon");
            int type = jsonObject.getInt("type");
            ShareEntity entity = new ShareEntity(url, title, content, imgurl, type);
            if (TextUtils.isEmpty(url)) {
                result.put("msg", "url不能为空");
                result.put("code", 1);
            } else {
                // The context comes from setContext, which WebInterface calls before execute.
                if (getContext() != null) {
                    result.put("msg", "success");
                    result.put("code", 0);
                } else {
                    result.put("msg", "fail");
                    result.put("code", 1);
                }
            }

            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
