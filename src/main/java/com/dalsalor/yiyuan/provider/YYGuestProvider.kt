/*
 * Serves one read-only query through this provider: a URI with the path "sdkToken" under the
 * authority registered below returns the channel JSON with two added fields. Every write operation
 * (insert, update, delete) does nothing and reports that nothing changed.
 */
package com.dalsalor.yiyuan.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import com.dalsalor.yiyuan.manager.UUIDManager

import app.util.AppHelper

import org.json.JSONObject

class YYGuestProvider: ContentProvider() {

    /**
     * Match code 1 is the only route. Any other authority or path falls through to a null cursor
     * in query.
     */
    private val uriMatcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI("com.norteria.yiyuan.overseas.YYGuestProvider", "sdkToken", 1)
    }

    override fun onCreate()=false



    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        when(uriMatcher.match(uri)){
            1 -> {
                val channelJson: JSONObject = AppHelper.getChannelJson()
                val uuid: Any? = UUIDManager.getInstance().uuid
                try {
                    // The uuid is put through a string template, so a null uuid is stored as the
                    // text "null", not left out. A failed put is only logged, and the JSON built
                    // so far is still returned.
                    channelJson.put("guestId", "${uuid}")
                    channelJson.put("packageName","com.norteria.yiyuan.overseas")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The JSON string becomes the cursor's single column name and no rows are added,
                // so callers must read it from the column names.
                return MatrixCursor(arrayOf(channelJson.toString()))
            }
        }
        return null
    }

    override fun getType(uri: Uri) = "YY"

    /**
     * Hands back the given URI unchanged; nothing is stored.
     */
    override fun insert(uri: Uri, values: ContentValues?)= uri

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = 0
}
