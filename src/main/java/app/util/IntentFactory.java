package app.util;

import android.content.Intent;
import android.net.Uri;

/**
 * 构造常用 Intent
 */
public class IntentFactory {

    /** 用外部应用（浏览器等）打开链接；可从非 Activity 的 Context 启动 */
    public static Intent createUrlIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
