/*
 * Starts a new download. The base dispatch runs the listener and interceptor steps first. Then
 * handle fills in the entity's save path, key, creation time and game flag, and adds it to the
 * download manager. It also saves a matching task-info record and sets the status by whether the
 * config is waiting for network. Last, it posts an event and reports the action.
 */
package download.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.analytics.AppConstants;
import app.download.DownloadConfig;
import app.download.DownloadManager;
import app.download.DownloadTaskInfo;
import app.download.report.DownloadStatusReporter;
import app.util.AppContextProvider;
import app.util.AppHelper;
import app.util.LogUtils;
import app.util.StringUtils;
import download.task.listener.DownloadAction;
import download.task.listener.IdleDownloadListener;

import java.io.File;

import org.simple.eventbus.EventBus;

public class DirectDownloadHandler extends DownloadHandler {
    public DirectDownloadHandler(Context context) {
        super(context);
        // Its onRemove has an empty body, so the listener step in dispatch has no effect for this
        // handler.
        addListener(new IdleDownloadListener(context));
    }

    @Override
    public boolean handle(DownloadEntity entity) {
        // Returns false before touching the entity when the URL is null or empty, since the save
        // path and the task record are both built from it.
        if (StringUtils.isNullOrEmpty(entity.getUrl())) {
            return false;
        }

        // Platform ids 6 and 7 are turned away with false before any state is changed; dispatch
        // still runs its notification check afterwards.
        if (entity.getPlatformId() == 6 || entity.getPlatformId() == 7) {
            return false;
        }
        LogUtils.debug(tag, "直接下载");
        String url = entity.getUrl();
        // The file name comes from DownloadTaskInfo.md5 of the URL plus ".apk".
        entity.setPath(AppConstants.emptyString + File.separator + DownloadTaskInfo.md5(url) + ".apk");
        entity.setKey(AppHelper.generateId(entity.getGameId()));
        entity.setCreateTime(System.currentTimeMillis());
        entity.setIsGame(1);


        // Path, key and creation time are set before this call because the manager and the task
        // record below both read them.
        DownloadManager.getInstance(context).addTask(entity);

        DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo(entity.getUrl(),
                entity.getKey(),
                entity.getPlatformId(),
                entity.getGameId(),
                entity.getMd5());
        downloadTaskInfo.setFailReason(entity.getGameName());
        downloadTaskInfo.setProgress(entity.getPlatformId());
        downloadTaskInfo.setTotal(entity.getGameId());
        downloadTaskInfo.setSavePath(entity.getKey());
        // Status 6 is chosen while the config reports waiting for network, and 1 otherwise; both
        // are in isActive's set, so dispatch then shows a notification for this game entry.
        if (DownloadConfig.getInstance(AppContextProvider.get())
                .isWaitingForNetwork()) {
            entity.setStatus(6);
        } else {
            entity.setStatus(1);
        }

        DownloadConfig.getInstance(AppContextProvider.get())
                .saveTaskInfo(downloadTaskInfo);

        // Posts an empty payload under the tag "to_download_activity" on the default EventBus, for
        // subscribers to that tag.
        EventBus.getDefault().post("", "to_download_activity");

        // The report carries type ACTION_NONE, with actionType set to 1.
        DownloadAction downloadAction = new DownloadAction(entity.getUrl(), DownloadAction.ACTION_NONE);
        downloadAction.setActionType(1);
        DownloadStatusReporter.getInstance(context).reportStatus(entity, downloadAction);

        return true;
    }
}
