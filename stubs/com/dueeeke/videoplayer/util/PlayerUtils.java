// Stand-in for DKPlayer's com.dueeeke.videoplayer.util.PlayerUtils (network-type helper).
package com.dueeeke.videoplayer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class PlayerUtils {
    public static final int NETWORK_NO = 0, NETWORK_WIFI = 1, NETWORK_MOBILE = 4, NETWORK_UNKNOWN = -1;

    private PlayerUtils() {
    }

    /** 0 no network, 1 wifi, 4 mobile, -1 other. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NETWORK_NO;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return NETWORK_WIFI;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return NETWORK_MOBILE;
        return NETWORK_UNKNOWN;
    }
}
