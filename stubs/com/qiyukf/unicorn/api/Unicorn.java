// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, not served): the SDK entry points; no service is reached (the user handed over and the last consultation opened are kept).
package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * init ignores its context, key, options and image loader and only marks the SDK ready; the extra
 * getters read back what the app handed over.
 */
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

    private static String openedTitle;
    private static ConsultSource openedSource;

    /** The SDK opens its chat screen; here the title and source are kept. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        openedTitle = title;
        openedSource = source;
    }

    public static YSFUserInfo userInfo() {
        return userInfo;
    }

    public static String openedTitle() {
        return openedTitle;
    }

    public static ConsultSource openedSource() {
        return openedSource;
    }

    public static void logout() {
        userInfo = null;
        openedTitle = null;
        openedSource = null;
    }
}
