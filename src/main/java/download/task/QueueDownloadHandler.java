/*
 * Resumes a queued download. It asks the manager to resume the task by platform and game id and
 * builds a task-info record from the entity. It then sets the status by the network-wait state,
 * saves the record and reports ACTION_WAIT. Its registered listener changes no state.
 */
package download.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.DownloadConfig;
import app.download.DownloadManager;
import app.download.DownloadTaskInfo;
import app.download.report.DownloadStatusReporter;
import app.util.AppContextProvider;
import download.task.listener.DownloadAction;
import download.task.listener.QueuedDownloadListener;

public class QueueDownloadHandler extends DownloadHandler {

    public QueueDownloadHandler(Context context) {
        super(context);
        addListener(new QueuedDownloadListener(context));
    }

    @Override
    public boolean handle(DownloadEntity entity) {
        DownloadManager.getInstance(context)
                .resumeTask(entity.getPlatformId(), entity.getGameId());

        DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo(entity.getUrl(),
                entity.getKey(),
                entity.getPlatformId(),
                entity.getGameId(),
                entity.getMd5());

        // Not waiting gives status 1. Waiting gives status 6 and first updates the stored record,
        // which is then saved again below. Both statuses are active, so dispatch shows a
        // notification for game entries.
        if (!DownloadConfig.getInstance(AppContextProvider.get())
                .isWaitingForNetwork()) {
            entity.setStatus(1);
        } else {
            entity.setStatus(6);
            DownloadConfig.getInstance(AppContextProvider.get()).updateTaskInfo(downloadTaskInfo);
        }

        // Runs in both branches, after any update above.
        DownloadConfig.getInstance(AppContextProvider.get())
                .saveTaskInfo(downloadTaskInfo);

        //上报动作
        DownloadAction downloadAction = new DownloadAction(entity.getUrl(), DownloadAction.ACTION_WAIT);
        DownloadStatusReporter.getInstance(context).reportStatus(entity, downloadAction);
        return true;
    }
}
