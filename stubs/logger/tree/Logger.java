// Stand-in for the logger.tree log helper (vendored, not served): writes to android.util.Log.
package logger.tree;

import android.util.Log;

public class Logger {
    public static void log(String message) {
        Log.d("Logger", String.valueOf(message));
    }
}
