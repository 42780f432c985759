/*
 * Sorts the active connection into three string constants through the older NetworkInfo API.
 * getNetEnv then maps those constants to shorter lower-case labels.
 */
package app.core.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络类型工具
 */
public class NetworkUtils {

    /** NETWORK_WIFI / NETWORK_MOBILE / NETWORK_NO */
    @SuppressWarnings("deprecation")
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "NETWORK_NO";
        // Any connected type other than WiFi, such as Ethernet or Bluetooth, is reported as
        // mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "NETWORK_WIFI" : "NETWORK_MOBILE";
    }

    /** wifi / mobile / none */
    public static String getNetEnv(Context context) {
        switch (getNetworkType(context)) {
            case "NETWORK_WIFI":
                return "wifi";
            case "NETWORK_MOBILE":
                return "mobile";
            default:
                return "none";
        }
    }
}
