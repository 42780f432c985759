/*
 * Appends iso=zh-TW to URLs through a lazily built, synchronized singleton; building that
 * singleton also stores 2 under a font-type preference key.
 */
package com.dalsalor.yiyuan.utils.language

import android.text.TextUtils
import app.util.SpHelper
import com.dalsalor.yiyuan.app.BTApp

class LanguageUtils {

    companion object {

        val instance: LanguageUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LanguageUtils()
        }
    }


    fun appendIsoParam(url: String) : String {
        if (TextUtils.isEmpty(url)){
            return ""
        }
        var appendParam = ""
        // An existing query string gets "&", so "a?b=1" becomes "a?b=1&iso=zh-TW"; otherwise "?"
        // is used.
        appendParam = if (url.contains("?")) {
            String.format("&%s", "iso=zh-TW")
        } else {
            String.format("?%s", "iso=zh-TW")
        }
        return "$url$appendParam"
    }

    init {
        SpHelper.putInt(BTApp.getContext(), "key_language_font_type", 2)
    }
}
