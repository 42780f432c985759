/*
 * Lazily creates one shared instance holding an ICU transliterator (API 24+) and uses it to turn
 * text into plain ASCII pinyin.
 */
package app.util.pinyin;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音（系统 ICU 的 Han-Latin 转写，不带声调，小写、无空格），其他字符原样保留
 */
public class PinyinHelper {

    private static PinyinHelper instance;
    /**
     * Latin-ASCII runs after Han-Latin to strip the tone marks.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    /** 如 "张三abc" → "zhangsanabc"；null 或空串返回 "" */
    public String getPinyin(String text) {
        if (text == null || text.isEmpty()) return "";
        // Removes the spaces Han-Latin puts between syllables, and lowercases with Locale.ROOT so
        // the result does not depend on the device locale.
        return transliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
