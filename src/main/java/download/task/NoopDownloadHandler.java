/*
 * A handler whose handle step does nothing and returns true, so dispatch only runs the base steps.
 */
package download.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

public class NoopDownloadHandler extends DownloadHandler {
    public NoopDownloadHandler(Context context) {
        super(context);
    }

    @Override
    public boolean handle(DownloadEntity entity) {
        return true;
    }
}
