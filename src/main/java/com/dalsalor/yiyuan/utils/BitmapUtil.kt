/*
 * Turns an image URL into bytes. Glide decodes the URL into a Bitmap, its callbacks are bridged
 * into a suspending call, and the bitmap is then re-encoded until it fits a byte limit.
 * urlToByteArray chains the two steps, and null from either step ends as null.
 */
package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import java.io.ByteArrayOutputStream

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object BitmapUtil {

    /**
     * Tries PNG first. If the result is over size, it re-encodes as JPEG at quality 100, 90 and so
     * on down to 20; the loop stops before 10 is tried. The result can still be larger than size.
     * Any exception gives null.
     */
    fun compressBitmap(bitmap: Bitmap, size: Int): ByteArray? {
        return try {
            val bitmap2 = Bitmap.createBitmap(bitmap)
            val outputStream = ByteArrayOutputStream()
            bitmap2.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            var quality = 100
            while (outputStream.toByteArray().size > size && quality != 10) {
                outputStream.reset()
                bitmap2.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                quality -= 10
            }
            // Only a separate copy is recycled; the caller's bitmap is never recycled here.
            if (bitmap2 !== bitmap) bitmap2.recycle()
            outputStream.toByteArray()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun loadBitmap(context: Context, url: String): Bitmap? {
        return suspendCoroutine { cont ->
            var resumed = false
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (!resumed) {
                            resumed = true
                            cont.resume(resource)
                        }
                    }

                    // A clear that arrives before any result ends the load with null.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (!resumed) {
                            resumed = true
                            cont.resume(null)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (!resumed) {
                            resumed = true
                            cont.resume(null)
                        }
                    }
                })
        }
    }

    /**
     * Runs the load in GlobalScope and waits for it, so the work is not tied to the caller's
     * scope. Null means the load failed or the compression failed.
     */
    suspend fun urlToByteArray(activity: Activity, url: String, size: Int): ByteArray? =
        GlobalScope.async {
            loadBitmap(activity, url)?.let {
                compressBitmap(it, size)
            }
        }.await()

}
