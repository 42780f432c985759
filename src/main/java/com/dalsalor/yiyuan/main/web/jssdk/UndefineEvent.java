package com.dalsalor.yiyuan.main.web.jssdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An action no event is registered for: tells the page so.
 */
public class UndefineEvent extends Event {

    @Override
    public String execute(String params) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", 1);
            jsonObject.put("msg", "undefined action: " + getAction());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
