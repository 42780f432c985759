package security.common;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Helpers of the data-report code.
 */
public final class CommonUtils {
    /** The error log handed to the next error-log collection. */
    public static volatile String pendingLog;

    private CommonUtils() {
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static void prepareLog(String log) {
        pendingLog = log;
    }

    public static String throwableToString(Throwable t) {
        if (t == null) return "";
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
