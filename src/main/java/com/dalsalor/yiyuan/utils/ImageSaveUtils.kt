/*
 * Downloads images into Glide's cache and writes bitmaps into the shared image collection through
 * MediaStore. saveImageToGallery first inserts a row, then reads back the row's file path with
 * uriToFile. It then streams the JPEG to the row's URI and asks the media scanner to index that
 * path. Both public methods report failure as null or false rather than throwing.
 */
package com.dalsalor.yiyuan.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.util.LogUtils
import com.bumptech.glide.Glide
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * description ：图片保存工具
 */

@SuppressLint("InlinedApi", "ObsoleteSdkInt", "LogNotTimber")
class ImageSaveUtils {

    val tag: String = ImageSaveUtils::class.java.simpleName

    companion object {
        private val lazyInstance by lazy {
            ImageSaveUtils()
        }

        fun getInstance(): ImageSaveUtils {
            return lazyInstance
        }
    }

    /**
     * The block runs right away on the caller's thread, and get() waits on Glide's future, so that
     * thread stays blocked until the file is ready.
     */
    suspend fun downloadImage(context: Context, url: String): String? = suspendCoroutine { continuation ->
        var tempFile: String?
        try {
            tempFile = Glide.with(context).downloadOnly().load(url).submit().get().absolutePath
        } catch (e: InterruptedException) {
            e.printStackTrace()
            // The coroutine resumes with null after either an interruption or a failed load, so
            // callers cannot tell the two cases apart.
            tempFile = null
        } catch (e: ExecutionException) {
            e.printStackTrace()
            tempFile = null
        }
        continuation.resume(tempFile)
    }

    fun saveImageToGallery(context: Context, bmp: Bitmap): Boolean {
        val relativePath = Environment.DIRECTORY_DCIM.toString() + File.separator + "yiyuan"
        // 设置保存参数到ContentValues中
        val contentValues = ContentValues()
        // 设置文件名
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString())
        // 设置文件类型为image/jpeg
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // The RELATIVE_PATH column exists only from API 29, so on older releases the row keeps
        // MediaStore's default location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }
        val resolver = context.contentResolver
        // A null result means no row was created, so the method returns false with nothing to
        // clean up.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return false
        // The file path is needed only for the media scan below; if the DATA column gives no path,
        // the method stops with false.
        val file = uriToFile(uri, context) ?: return false
        try {
            val outputStream = resolver.openOutputStream(uri)
            outputStream?.let {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
                outputStream.flush()
                outputStream.close()
            }
            // 保存图片后发送广播通知更新数据库
            MediaScannerConnection.scanFile(context, arrayOf(file.absoluteFile.path), null, null)
        } catch (e: IOException) {
            // On an I/O failure the inserted row is deleted, so no empty entry stays in the
            // gallery.
            uri.let { resolver.delete(it, null, null) };
            LogUtils.e(tag, "saveImageToGallery: ${e.message}")
            return false
        }
        return true
    }

    private fun uriToFile(uri: Uri, context: Context): File? {
        var path: String? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        cursor?.let {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            path = it.getString(columnIndex)
        }
        return path?.let { File(it) }
    }

}
