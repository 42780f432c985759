/*
 * Small helpers: converts pixels to sp rounded to the nearest value, and checks lists for
 * emptiness while accepting null.
 */
package app.widget.marquee;

import android.content.Context;

import java.util.List;

public class MarqueeUtils {

    public static int px2sp(Context context, float pxValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds to nearest: 31 px at scaledDensity 2.0 gives 15.5 + 0.5, which becomes
        // 16.
        return (int) (pxValue / scaledDensity + 0.5f);
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
