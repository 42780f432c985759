// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, not served): the SDK entry points; no service is reached.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    private static boolean initialized;
    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        initialized = true;
        return true;
    }

    public static boolean isInit() {
        return initialized;
    }

    /** Keeps the user and reports success. */
    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) callback.onSuccess(null);
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static void logout() {
        userInfo = null;
    }
}
