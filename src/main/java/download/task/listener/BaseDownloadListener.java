/*
 * Shared base for listeners; its constructor takes a context but keeps nothing.
 */
package download.task.listener;

import android.content.Context;

import download.task.DownloadListener;

public abstract class BaseDownloadListener implements DownloadListener{

    public BaseDownloadListener(Context context) {
    }
}
