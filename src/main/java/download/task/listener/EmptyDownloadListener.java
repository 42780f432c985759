/*
 * A listener whose onRemove does nothing. InstallHandler registers it, so that handler's listener
 * step has no effect.
 */
package download.task.listener;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

public class EmptyDownloadListener extends BaseDownloadListener {
    public EmptyDownloadListener(Context context) {
        super(context);
    }

    @Override
    public void onRemove(DownloadEntity entity) {

    }
}
