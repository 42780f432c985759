/*
 * Answers the "welafare" bridge call by opening the rebate-info screen from the stored context,
 * adding game and welfare ids when both are present, and replying with code 0.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @class describe : 跳转 某一游戏的福利详情
 */
public class WelafareEvent extends Event {
    @Override
    public String execute(String params) {
        try {
            JSONObject json = new JSONObject(params);
            JSONObject jsonObject = new JSONObject();

            Intent intent = new Intent();
            intent.setClassName(getContext(),"com.dalsalor.buff.mvp.ui.activity.RebateInfoActivity");
            String gametemp = json.optString("gameid");
            String welfaretemp = json.optString("welfareid");
            // Both ids must be non-empty for either extra to be added; with only one, the screen
            // still opens with no ids.
            if (!TextUtils.isEmpty(gametemp) && !TextUtils.isEmpty(welfaretemp)) {
                // Example: gameid "3" and welfareid "8" give classifygameId 3 and welfareId 8; a
                // non-numeric value throws NumberFormatException before any activity starts, and
                // the reply is null.
                int gameid = Integer.parseInt(gametemp);
                int welfareid = Integer.parseInt(welfaretemp);
                intent.putExtra("classifygameId", gameid);
                intent.putExtra("welfareId",welfareid);
            }
            Context context = getContext();
            // With no context nothing is started, yet the reply below still reports success.
            if (context != null) {
                context.startActivity(intent);
            }
            jsonObject.put("msg", "success");
            jsonObject.put("code", 0);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }
}
