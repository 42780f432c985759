/*
 * Callback run by DownloadHandler.dispatch for each listener before any interceptor or handle.
 */
package download.task;

import com.dalsalor.common.db.entity.DownloadEntity;

public interface DownloadListener {
    void onRemove(DownloadEntity entity);
}
