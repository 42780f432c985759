/*
 * Parses server color strings into Android color ints, falling back on failure. Input with or
 * without a leading "#" is accepted. Any parse exception is caught and logged instead of thrown.
 */
package app.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils

@SuppressLint("LogNotTimber")
class ColorUtils {
    companion object {
        fun parseColorOrWhite(colorStr: String?): Int {
            try {
                if (colorStr != null && !TextUtils.isEmpty(colorStr)) {
                    // Example: "ff0000" becomes "#ff0000" (red), while "#" alone has length 1 and
                    // so becomes "##", which fails to parse and yields white.
                    if (colorStr.startsWith("#") && colorStr.length > 1) {
                        return Color.parseColor(colorStr)
                    } else {
                        val color = Color.parseColor("#$colorStr")
                        // White is skipped here only because it is also what the end returns.
                        if (color != Color.WHITE) {
                            return color
                        }
                    }
                }

            } catch (e: Exception) {
                // Color.parseColor throws on unknown text, so bad input lands here and then
                // returns white.
                LogUtils.error("ColorCovertUtils", "covertByString: " + e.message)
            }
            return Color.parseColor("#ffffff")
        }

        /**
         * defaultColor must be written without "#". It is parsed outside the try, so an invalid
         * default throws to the caller.
         */
        fun parseColorOrDefault(colorStr: String?, defaultColor: String): Int {
            try {
                if (colorStr != null && !TextUtils.isEmpty(colorStr)) {
                    if (colorStr.startsWith("#") && colorStr.length > 1) {
                        return Color.parseColor(colorStr)
                    } else {
                        return Color.parseColor("#$colorStr")
                    }
                }
            } catch (e: Exception) {
                LogUtils.error("ColorCovertUtils", "covertByString: " + e.message)
            }
            // Reached for null or empty input and after any caught parse error.
            return Color.parseColor("#$defaultColor")
        }
    }
}
