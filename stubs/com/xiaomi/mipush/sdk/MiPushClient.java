// Stand-in for Xiaomi push (vendor jar, not served): no registration exists here.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    /**
     * Always null here; Xiaomi push gives the registration id once the app has registered.
     */
    public static String getRegId(Context context) {
        return null;
    }
}
