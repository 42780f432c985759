/*
 * Converts dp to pixels using the display density and reads the screen size in pixels. The other
 * dp methods forward to dp2px, each with its own argument order.
 */
package app.util;

import android.content.Context;

/**
 * 尺寸换算工具
 */
public class DensityUtils {

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 and then truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp, Context context) {
        return dp2px(context, dp);
    }

    public static int dpToPx(int dp, Context context) {
        return dp2px(context, dp);
    }

    public static int dip2px(int dp, Context context) {
        return dp2px(context, dp);
    }

    public static int dipToPx(int dp, Context context) {
        return dp2px(context, dp);
    }

    public static int toPixels(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        // The size comes from the resources' current DisplayMetrics, read fresh on each call.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
