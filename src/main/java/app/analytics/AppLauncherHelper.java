package app.analytics;

import android.content.Context;

/**
 * 工具类：封装应用启动相关逻辑
 */
public class AppLauncherHelper {

    /**
     * 将文本交给 ToastUtils 处理
     *
     * @param context 上下文
     * @param token   文本
     */
    public static void openAppLauncher(Context context, String token) {
        // Only passes the text to ToastUtils for display; nothing is launched here.
        ToastUtils.show(context, token);
    }
}
