/*
 * Colours the status bar and switches its icon shade and layout mode. It does this by changing
 * window flags and the decor view's system UI visibility bits; every toggle goes through
 * setUiFlag, which changes only the bits it is given.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与图标明暗
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A status bar colour only takes effect while the window draws system bar backgrounds and
        // is not translucent, so both flags are set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /** true：浅色状态栏（深色图标和文字） */
    public static void setLightMode(Activity activity, boolean light) {
        setUiFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    /** true：深色图标和文字；false：白色图标和文字 */
    public static void setDarkMode(Activity activity, boolean dark) {
        // Sets the same flag as setLightMode, so setDarkMode(true) and setLightMode(true) have the
        // same effect.
        setUiFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, dark);
    }

    /** true：内容延伸到透明状态栏下 */
    public static void setStatusBarFlag(Activity activity, boolean fullScreen) {
        setUiFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, fullScreen);
        // Turning fullscreen off leaves the bar transparent; the earlier colour is not restored
        // here.
        if (fullScreen) setColor(activity, Color.TRANSPARENT);
    }

    private static void setUiFlag(Activity activity, int flag, boolean on) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The current bits are read and changed, so switching the light flag leaves the fullscreen
        // layout bits as they were.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
