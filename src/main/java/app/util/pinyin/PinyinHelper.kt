package app.util.pinyin

import android.icu.text.Transliterator
import android.os.Build

/**
 * Spells Chinese text in pinyin (without tones, lower case), other text as it is; used to file and
 * search group members by the letters of their names.
 */
class PinyinHelper private constructor() {

    private val transliterator: Transliterator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower") else null

    fun getPinyin(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return transliterator?.transliterate(text)?.replace(" ", "") ?: text
    }

    companion object {
        private val INSTANCE: PinyinHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PinyinHelper() }

        fun getInstance() = INSTANCE
    }
}
