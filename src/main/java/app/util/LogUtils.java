/*
 * Thin wrappers over android.util.Log. Each level has two or three aliases that log the same way,
 * and String.valueOf turns any message, null included, into text.
 */
package app.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    public static void log(String tag, Object msg) {
        // String.valueOf on a null Object gives "null", so Log never receives a null message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** 打印当前调用栈 */
    public static void trace() {
        // A fresh Throwable captures the stack at this call, which is logged at debug level under
        // the tag "trace".
        Log.d("trace", Log.getStackTraceString(new Throwable()));
    }
}
