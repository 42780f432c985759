/*
 * A single static lookup that checks the Uri's scheme before doing any work, so only a content Uri
 * costs a query. That query's one-column cursor is closed by try-with-resources whether or not a
 * row is found.
 */
package app.analytics;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picked Uri (a file Uri's path, or a content Uri's MediaStore data column), or null.
 */
public class DownloadManager {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        // Only the data column is requested, so index 0 below is that column. Any exception from
        // the query is printed and the method ends in null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
