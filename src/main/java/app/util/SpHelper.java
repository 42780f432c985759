/*
 * Wraps the default MMKV instance in static typed getters and setters. Every call goes through
 * kv(context), which initializes MMKV on first use if init was never called. Strings never store
 * null, put dispatches on the value's runtime type, and several names are aliases with their own
 * defaults.
 */
package app.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * 本地键值存储（基于 MMKV）
 */
public class SpHelper {

    /**
     * The shared default instance, null until init or the first access.
     */
    private static MMKV kv;

    /** 初始化，须在 MMKV.initialize 之后调用 */
    public static void init(Context context) {
        kv = MMKV.defaultMMKV();
    }

    private static MMKV kv(Context context) {
        // Lazy path: initializes MMKV with the given context before taking the default instance,
        // so the helpers work even without an earlier init.
        if (kv == null) {
            MMKV.initialize(context);
            init(context);
        }
        return kv;
    }

    public static boolean putString(Context context, String key, String value) {
        // null is encoded as an empty string, so a later read returns that string rather than
        // defValue.
        return kv(context).encode(key, value == null ? "" : value);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as empty text.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return kv(context).decodeString(key, defValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return kv(context).encode(key, value);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return kv(context).decodeBool(key, defValue);
    }

    public static boolean readBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean putInt(Context context, String key, int value) {
        return kv(context).encode(key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        return kv(context).decodeInt(key, defValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return kv(context).encode(key, value);
    }

    public static long getLong(Context context, String key) {
        // A missing long reads as -1 here, while int has no one-argument form and boolean defaults
        // to false.
        return getLong(context, key, -1L);
    }

    public static long getLong(Context context, String key, long defValue) {
        return kv(context).decodeLong(key, defValue);
    }

    /** 按值的类型保存 */
    public static boolean put(Context context, String key, Object value) {
        // Types are checked in the order Boolean, Integer, Long, Float. Anything else, such as a
        // Double 1.5, is stored as its text "1.5" and must be read back with getString.
        if (value instanceof Boolean) return putBoolean(context, key, (Boolean) value);
        if (value instanceof Integer) return putInt(context, key, (Integer) value);
        if (value instanceof Long) return putLong(context, key, (Long) value);
        if (value instanceof Float) return kv(context).encode(key, (Float) value);
        // null becomes an empty string, as in putString.
        return putString(context, key, value == null ? "" : String.valueOf(value));
    }

    /**
     * Same as getString, so only string-encoded values read back.
     */
    public static String getValue(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getValue(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }
}
