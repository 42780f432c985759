/*
 * Builds an intent for a string that is either a url or, when it has no scheme, a package name to
 * launch.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;

/**
 * 构造常用 Intent
 */
public class IntentFactory {

    /** 用外部应用（浏览器等）打开链接；可从非 Activity 的 Context 启动 */
    public static Intent createUrlIntent(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = null;
        // 没有 scheme 的是包名（LaunchHandler 打开已安装的游戏）：用该应用的启动 Intent
        if (uri.getScheme() == null && AppContextProvider.getContext() != null) {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, which falls through to a plain VIEW intent.
            intent = AppContextProvider.getContext().getPackageManager().getLaunchIntentForPackage(url);
        }
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
