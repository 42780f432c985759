/*
 * Formats second-based timestamps into fixed date patterns and parses yyyy-MM-dd strings, both in
 * the device's default locale and time zone. splitDuration breaks a millisecond duration into
 * zero-padded day, hour, minute and second strings.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具；接口时间均为秒级时间戳
 */
public class TimeUtil {

    public static final String DEFAULT_FORMAT14 = "yyyy-MM-dd";

    /** 毫秒时间戳按给定格式输出 */
    public static String millis2String(long millis, String pattern) {
        // A new SimpleDateFormat is made on every call, since one instance is not safe to share
        // between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static String format(String pattern, long seconds) {
        // Seconds are multiplied up to milliseconds here, so a value that is already in
        // milliseconds lands far in the future.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /** yyyy-MM-dd */
    public static String formatTime(long seconds) {
        return format("yyyy-MM-dd", seconds);
    }

    /** yyyy.MM.dd */
    public static String formatDate(long seconds) {
        return format("yyyy.MM.dd", seconds);
    }

    /** yyyy.MM.dd HH:mm */
    public static String formatFullDate(long seconds) {
        return format("yyyy.MM.dd HH:mm", seconds);
    }

    /** yyyy-MM-dd 转毫秒，格式不对返回 0 */
    public static long parseToMillis(String date) {
        Date d = parseDate(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        return d == null ? 0 : d.getTime();
    }

    /** 按给定格式解析，格式不对返回 null */
    public static Date parseDate(String date, SimpleDateFormat format) {
        try {
            return format.parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * 把时长拆成 {天, 时, 分, 秒}，各两位补零
     *
     * @param millis  时长（毫秒）
     * @param padDays 天数是否也补零
     */
    public static String[] splitDuration(long millis, boolean padDays) {
        // Negative durations clamp to zero and anything under a second is dropped. For example,
        // 90061000 ms gives 90061 s, which is 1 day, 01 h, 01 min, 01 s.
        long total = Math.max(0, millis / 1000);
        long days = total / 86400;
        // %02d only pads and never cuts digits, so 123 days stays "123" either way.
        String d = padDays ? String.format(Locale.US, "%02d", days) : String.valueOf(days);
        return new String[]{d, String.format(Locale.US, "%02d", total % 86400 / 3600),
                String.format(Locale.US, "%02d", total % 3600 / 60), String.format(Locale.US, "%02d", total % 60)};
    }
}
