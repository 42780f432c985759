/*
 * Receives a download entity together with an integer status and message.
 */
package app.download.callback;

import com.dalsalor.common.db.entity.DownloadEntity;

public interface DownloadTracker {
    void growinIo(DownloadEntity downloadEntity, int status, String message);
}
