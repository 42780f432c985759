/*
 * Answers the "gameDetail" bridge call by opening the game-info screen for the given gameid and
 * gametab, then replying with code 0. Unlike most handlers here, it starts the activity from the
 * context stored through setContext rather than the application context.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.content.Intent;

import app.util.LogUtils;
import app.util.StringUtils;

import org.json.JSONObject;

/**
 * @class describe : 游戏详情
 */
public class GameDetailEvent extends Event {

    @Override
    public String execute(String params) {
        LogUtils.log("xxx", params);
        try {
            JSONObject json = new JSONObject(params);

            Intent intent = new Intent();
            intent.setClassName(getContext(), "com.dalsalor.buff.mvp.ui.activity.GameInfoActivity");

            String gameid = json.optString("gameid");
            String gametab = json.optString("gametab");

            // Example: {"gameid":"42"} gives gameId 42 and gameType ""; a non-numeric gameid makes
            // parseInt throw, which is caught below and turns the reply into null.
            int gameId = StringUtils.isNullOrEmpty(gameid) ? 0 : Integer.parseInt(gameid);
            String gameType = StringUtils.isNullOrEmpty(gametab) ? "" : gametab;

            intent.putExtra("gameId", gameId);
            intent.putExtra("gameIcon", "");
            intent.putExtra("gameName", "");
            intent.putExtra("platformId", "0");
            intent.putExtra("gameTab", gameType);
            // No FLAG_ACTIVITY_NEW_TASK is set, so the stored context must be one that can start
            // an activity directly, such as an Activity.
            getContext().startActivity(intent);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", 0);
            jsonObject.put("msg", "success");
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
