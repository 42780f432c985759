/*
 * Shows a short toast from any thread. A call made on the main looper shows it at once, and any
 * other thread posts the same toast to a main-looper Handler. The other two entry points forward
 * to show, so all three behave alike.
 */
package app.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 工具，任意线程可调用
 */
public class ToastUtils {

    public static void show(Context context, CharSequence msg) {
        // A null context or empty text shows nothing, so callers may pass blank messages.
        if (context == null || TextUtils.isEmpty(msg)) return;
        // The given context is used only when getApplicationContext returns null.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void toastSuccess(Context context, CharSequence msg) {
        show(context, msg);
    }
}
