/*
 * Holds one process-wide Context set by init and hands it out through two identical getters.
 * installApk builds an ACTION_VIEW intent for an APK through YYFileProvider. init must run before
 * the one-argument installApk or either getter, or they see null.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalsalor.yiyuan.provider.YYFileProvider;

import java.io.File;

/**
 * 保存应用 Context，并提供 APK 安装入口
 */
public class AppContextProvider {

    private static Context context;

    public static void init(Context ctx) {
        // The given context is used only when it has no application context.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    /** 调起系统安装界面 */
    public static void installApk(File file) {
        installApk(file.getAbsolutePath(), context, false, null);
    }

    /**
     * 调起系统安装界面
     *
     * @param path   APK 路径
     * @param entity 对应的下载任务，可为空
     */
    public static void installApk(String path, Context ctx, boolean newTask, Object entity) {
        // An empty path or a missing file returns quietly with nothing launched.
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (!file.exists()) return;
        // The given context wins; null falls back to the stored one.
        Context c = ctx != null ? ctx : context;
        // The installer gets a provider content Uri rather than a file Uri, and the read grant
        // below lets it open that Uri.
        Uri uri = YYFileProvider.getUri(c.getApplicationContext(), file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context, such as the application one, start the installer.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }
}
