/*
 * Installs a finished download. FileCheckInterceptor must accept the file before handle runs.
 * handle then starts installing the APK at the entity's path and reports ACTION_OPEN. Its
 * registered listener does nothing.
 */
package download.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.report.DownloadStatusReporter;
import app.util.AppContextProvider;
import download.task.interceptor.FileCheckInterceptor;
import download.task.listener.DownloadAction;
import download.task.listener.EmptyDownloadListener;

public class InstallHandler extends DownloadHandler {
    public InstallHandler(Context context) {
        super(context);
        addListener(new EmptyDownloadListener(context));
        addInterceptor(new FileCheckInterceptor(context));
    }

    @Override
    public boolean handle(DownloadEntity entity) {
        AppContextProvider.installApk(entity.getPath(), context, false, entity);

        // Reported right after the install call, with ACTION_OPEN as the type.
        DownloadAction downloadAction = new DownloadAction(entity.getUrl(), DownloadAction.ACTION_OPEN);
        DownloadStatusReporter.getInstance(context).reportStatus(entity, downloadAction);

        return true;
    }
}
