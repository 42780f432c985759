/*
 * Exposes one JavaScript-callable entry point that routes each JSON message to a handler by its
 * "action" field. For each call it fetches the handler from EventManager, stores the action name
 * and this object's context on it, then hands it the full, unparsed JSON string to run.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @class describe : 与js交互框架
 */
public class WebInterface {

    /**
     * This context is given to every handler on every call, and handlers such as GameDetailEvent
     * and WelafareEvent start activities from it.
     */
    public final Context mContext;

    public static WebInterface create(Context context) {
        return new WebInterface(context);
    }

    public WebInterface(Context c) {
        mContext = c;
    }

    /**
     * 事件入口
     */
    @JavascriptInterface
    public String event(String params) {
        try {
            JSONObject dataJson = new JSONObject(params);
            LogUtils.log("xxx", params);
            // getString throws when "action" is absent, so such a message ends in the catch and
            // returns null.
            String action = dataJson.getString("action");
            Event event = EventManager.getInstance().createEvent(action);
            if (event != null) {
                event.setAction(action);
                // Handlers are shared singletons, so these setters must run immediately before
                // execute on each call.
                event.setContext(mContext);
                return event.execute(params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
