// Stand-in for MMKV (com.tencent:mmkv, native): a key-value store per id, kept in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Each id's pairs are kept in a private SharedPreferences file named mmkv_ plus the id and written
 * synchronously with commit, instead of in MMKV's own memory-mapped files. Calling initialize with
 * a different application context drops the instances already made.
 */
public class MMKV {
    private static Context appContext;
    private static final Map<String, MMKV> instances = new HashMap<>();
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Sets the store up; returns its root directory. */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != appContext) instances.clear();
        appContext = app;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
            instances.put(id, kv);
        }
        return kv;
    }

    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }
    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }

    public String decodeString(String key, String defaultValue) {
        Object v = prefs.getAll().get(key);
        return v == null ? defaultValue : String.valueOf(v);
    }
    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs.getAll().get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        if (v instanceof String) return Boolean.parseBoolean((String) v) || "1".equals(v);
        return defaultValue;
    }
    public int decodeInt(String key, int defaultValue) { return (int) number(key, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return (long) number(key, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return (float) number(key, defaultValue); }

    private double number(String key, double defaultValue) {
        Object v = prefs.getAll().get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        if (v instanceof String) {
            try { return Double.parseDouble((String) v); } catch (NumberFormatException ignored) { }
        }
        return defaultValue;
    }

    public boolean containsKey(String key) { return prefs.contains(key); }
    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }
    public void clearAll() { prefs.edit().clear().commit(); }
}
