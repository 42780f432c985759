/*
 * Turns bracketed emoji tags in chat text into image spans drawn from app assets. Each public
 * method matches tags with one regular expression and asks the shared EmojiXmlLoader instance for
 * the tag's file name. It then loads that image from emoji/default/ through a bitmap cache, scales
 * its bounds and covers the tag with an ImageSpan. Tags resolve only after EmojiXmlLoader has
 * parsed its XML.
 */
package com.dalsalor.yiyuan.main.chat.model.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import androidx.collection.LruCache
import java.io.InputStream
import java.util.regex.Pattern

object EmojiReplaceUtil {

    /**
     * Keyed by asset path; with the default entry size of one, it keeps up to 1024 bitmaps and
     * evicts the least recently used.
     */
    private val bitmapCache: LruCache<String, Bitmap> = object : LruCache<String, Bitmap>(1024) {
        override fun entryRemoved(
            evicted: Boolean,
            key: String,
            oldValue: Bitmap,
            newValue: Bitmap?
        ) {
            // Called on eviction, removal or replacement; the old bitmap is recycled unless the
            // same object was put back.
            if (oldValue != newValue) {
                oldValue.recycle()
            }
        }
    }

    /**
     * A hit wraps the cached bitmap; a miss decodes the asset, which also caches it, and wraps
     * whatever came back, null included.
     */
    private fun getEmojiDrawable(context: Context, path: String): Drawable? {
        var drawable: Drawable? = null
        val bitmap = bitmapCache.get(path)
        if (bitmap != null) {
            drawable = BitmapDrawable(context.resources, bitmap)
        } else {
            val layoutBitmap = loadEmojiBitmap(context, path)
            drawable = BitmapDrawable(context.resources, layoutBitmap)
        }
        return drawable
    }

    private fun loadEmojiBitmap(context: Context, path: String): Bitmap? {
        var input: InputStream? = null
        try {
            val resources = context.resources
            val defaultOptions = BitmapFactory.Options()
            // Assets are treated as high density (240 dpi) and scaled to the screen's dpi while
            // decoding, so on a 480 dpi screen a 100-pixel image decodes to 200 pixels.
            defaultOptions.inDensity = DisplayMetrics.DENSITY_HIGH
            defaultOptions.inScreenDensity = resources.displayMetrics.densityDpi
            defaultOptions.inTargetDensity = resources.displayMetrics.densityDpi

            input = context.assets.open(path)
            val bitmap = BitmapFactory.decodeStream(input, Rect(), defaultOptions)
            if (bitmap != null) {
                // Only successful decodes are cached; on any exception the stack trace is printed,
                // null is returned and the stream is still closed.
                bitmapCache.put(path, bitmap)
            }
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            input?.close()
        }
        return null
    }

    /**
     * 将文字中的表情标签替换为表情图片。
     */
    fun applyEmojiSpans(context: Context, value: SpannableString): SpannableString? {
        var value: SpannableString? = value
        // Null or empty input becomes an empty string, giving an empty result.
        if (TextUtils.isEmpty(value)) {
            value = SpannableString("")
        }
        // Spans go on this copy, leaving the caller's string unchanged; offsets still line up
        // because the text is identical.
        val spannable = SpannableString(value)
        val compiledPattern = Pattern.compile(getEmojiPattern())
        val matcher = compiledPattern.matcher(value!!)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val emojiStr = value.subSequence(start, end).toString()
            val fileName = EmojiXmlLoader.INSTANCE.getFileNameByTag(emojiStr)
            // A bracketed word missing from the table yields an empty name and stays plain text.
            if (!fileName.isNullOrEmpty()) {
                val path = "emoji/default/$fileName"
                val drawable = getEmojiDrawable(context, path);
                if (drawable != null) {
                    // Bounds are 45% of the density-scaled size, so a 200 by 200 pixel image is
                    // drawn at 90 by 90.
                    drawable.setBounds(
                        0,
                        0,
                        (drawable.intrinsicWidth * 0.45f).toInt(),
                        (drawable.intrinsicHeight * 0.45f).toInt()
                    )
                    spannable.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }



    fun applyEmojiSpansInRange(
        context: Context,
        editable: Editable,
        start: Int,
        count: Int
    ) {
        // Returns early when nothing was inserted or when start plus count runs past the end,
        // which keeps subSequence in range.
        if (count <= 0 || editable.length < start + count) {
            return
        }
        val textInRange = editable.subSequence(start, start + count)
        val compiledPattern = Pattern.compile(getEmojiPattern())
        val matcher = compiledPattern.matcher(textInRange)

        while (matcher.find()) {
            // Offsets are shifted from the range back to the whole text: with start 5, a match at
            // 0 to 7 covers 5 to 12. A tag crossing the range edge is not matched.
            val emojiStart = start + matcher.start()
            val emojiEnd = start + matcher.end()
            val emojiStr = editable.subSequence(emojiStart, emojiEnd).toString()
            val fileName = EmojiXmlLoader.INSTANCE.getFileNameByTag(emojiStr)
            if (!fileName.isNullOrEmpty()) {
                val path = "emoji/default/$fileName"
                val drawable = getEmojiDrawable(context, path)
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        (drawable.intrinsicWidth * 0.45f).toInt(),
                        (drawable.intrinsicHeight * 0.45f).toInt()
                    )
                    editable.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), emojiStart, emojiEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    fun applySmallEmojiSpans(context: Context, value: SpannableString): SpannableString? {
        var value: SpannableString? = value
        if (TextUtils.isEmpty(value)) {
            value = SpannableString("")
        }
        val spannable = SpannableString(value)
        val compiledPattern = Pattern.compile(getEmojiPattern())
        val matcher = compiledPattern.matcher(value!!)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val emojiStr = value.subSequence(start, end).toString()
            val fileName = EmojiXmlLoader.INSTANCE.getFileNameByTag(emojiStr)
            if (!fileName.isNullOrEmpty()) {
                val path = "emoji/default/$fileName"
                val drawable = getEmojiDrawable(context, path);
                if (drawable != null) {
                    // Same steps as applyEmojiSpans but at 35%, so 200 pixels becomes 70.
                    drawable.setBounds(
                        0,
                        0,
                        (drawable.intrinsicWidth * 0.35).toInt(),
                        (drawable.intrinsicHeight * 0.35).toInt()
                    )
                    spannable.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    private fun getEmojiPattern(): String {
        // An opening bracket, one to ten characters other than an opening bracket, then a closing
        // bracket: "[smile]" matches, "[[a]" matches "[a]", and the greedy count makes "[a]b]" one
        // tag.
        return "\\[[^\\[]{1,10}\\]"
    }
}
