/*
 * Caches the screen size from an Activity at init and serves it when no Context is given. With a
 * Context, the live metrics are read instead.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class DeviceUtils2 {

    private static int screenWidth;
    private static int screenHeight;

    /** 记下屏幕尺寸 */
    public static void init(Activity activity, Application application) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Both values stay 0 until init runs, so callers passing a null context get 0 before then.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        // A non-null Context bypasses the cached values entirely.
        return context == null ? screenWidth : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? screenHeight : context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 屏幕分辨率，如 "1080*1920" */
    public static String getScreenTools(Context context) {
        return getScreenWidth(context) + "*" + getScreenHeight(context);
    }
}
