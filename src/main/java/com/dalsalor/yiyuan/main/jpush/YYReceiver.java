/*
 * Receives push broadcasts, logs each one with its extras and branches on the action:
 * registration, custom message, notification received, notification opened, connection change, or
 * anything else. Only the custom-message branch does more than log, by calling onCustomMessage,
 * whose body is empty. dumpExtras turns the extras into one line per key, reading each known key
 * with its matching type.
 */
package com.dalsalor.yiyuan.main.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义Receiver，接收推送广播并记录日志
 */
public class YYReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception in handling, including one from dumpExtras when the intent has no extras,
        // is caught and dropped, so the broadcast simply ends.
        try {
            Bundle bundle = intent.getExtras();
            Logger.d("JIGUANG-Example", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + dumpExtras(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                onCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d("JIGUANG-Example", "[MyReceiver] 用户点击打开了通知");

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w("JIGUANG-Example", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                Logger.d( "JIGUANG-Example","[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }

    }

    // 打印所有的 intent extra 数据
    public static String dumpExtras(Bundle bundle) {
        // Needs a non-null bundle. Each entry becomes a line "key:K, value:V"; the notification ID
        // is read as int and the connection flag as boolean rather than through the generic get.
        StringBuilder sb = new StringBuilder();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")){
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA string is logged and skipped, adding no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i("JIGUANG-Example", "This message has no Extra data");
                    continue;
                }

                try {
                    // Every field of the EXTRA JSON becomes its own line under the EXTRA key; for
                    // example {"a":"1"} adds "value: [a - 1]". Malformed JSON is logged as an
                    // error and adds nothing.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e("JIGUANG-Example", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Empty body, so custom messages are only logged.
     */
    public final void onCustomMessage(Context context, Bundle bundle) {
    }
}
