/*
 * Listener registered by QueueDownloadHandler. Its onRemove reads the entity's URL and ACTION_WAIT
 * into locals but changes no state.
 */
package download.task.listener;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

public class QueuedDownloadListener extends BaseDownloadListener {
    public QueuedDownloadListener(Context context) {
        super(context);
    }

    @Override
    public void onRemove(DownloadEntity entity) {
        String url = entity.getUrl();
        int action = DownloadAction.ACTION_WAIT;
    }
}
