/*
 * Callback interface reporting a keyed download's progress counts and its finished file.
 */
package app.download.callback;

import java.io.File;

public interface DownloadCallback {
    void onDownloadProgress(String key, int size, long offset, long total);

    void onDownloadComplete(String key, File file);
}
