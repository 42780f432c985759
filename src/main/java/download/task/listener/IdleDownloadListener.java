/*
 * A listener whose onRemove does nothing. DirectDownloadHandler registers it, so that handler's
 * listener step has no effect.
 */
package download.task.listener;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

public class IdleDownloadListener extends BaseDownloadListener {
    public IdleDownloadListener(Context context) {
        super(context);
    }

    @Override
    public void onRemove(DownloadEntity entity) {
    }
}
