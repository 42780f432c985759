/*
 * Pauses a running download. It removes the stored task record by URL, pauses the manager's task
 * by platform and game id, sets status 7, and reports ACTION_INSTALL.
 */
package download.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.DownloadConfig;
import app.download.DownloadManager;
import app.download.report.DownloadStatusReporter;
import download.task.listener.DownloadAction;
import download.task.listener.NotifyDownloadListener;

public class ResumeDownloadHandler extends DownloadHandler {

    public ResumeDownloadHandler(Context context) {
        super(context);
        addListener(new NotifyDownloadListener(context));
    }

    @Override
    public boolean handle(DownloadEntity entity) {
        DownloadConfig.getInstance(context)
                .removeTaskByUrl(entity.getUrl());

        DownloadManager
                .getInstance(context)
                .pauseTask(entity.getPlatformId(), entity.getGameId());

        // Status 7 is in isActive's set, so dispatch shows a notification for game entries after
        // this.
        entity.setStatus(7);

        DownloadAction downloadAction = new DownloadAction(entity.getUrl(), DownloadAction.ACTION_INSTALL);
        DownloadStatusReporter.getInstance(context).reportStatus(entity, downloadAction);
        return true;
    }
}
