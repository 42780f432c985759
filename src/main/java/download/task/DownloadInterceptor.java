/*
 * Gate asked by DownloadHandler.dispatch before handle; returning false stops the chain.
 */
package download.task;

import com.dalsalor.common.db.entity.DownloadEntity;

public interface DownloadInterceptor {
    boolean intercept(DownloadEntity entity);
}
