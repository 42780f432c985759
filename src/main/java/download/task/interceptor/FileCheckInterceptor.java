/*
 * Checks a downloaded file before installation and undoes the download when the check fails.
 * intercept asks isFileValid, which posts a failure event naming the failed check. On failure it
 * resets the status, removes the task, shows a message, and calls broadcastInstallAction. That
 * method reports a deletion, cancels the notification and broadcasts to this app's own receivers.
 * Returning false makes DownloadHandler.dispatch stop before handle.
 */
package download.task.interceptor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.bean.download.LengthModel;
import com.norteria.yiyuan.overseas.R;

import app.analytics.AppLauncherHelper;
import app.download.DownloadConfig;
import app.download.DownloadManager;
import app.download.event.DownloadFailureEvent;
import app.download.notification.DownloadNotifier;
import app.download.report.DownloadStatusReporter;
import app.util.AppContextProvider;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.SystemUtils;
import download.task.listener.DownloadAction;

import java.io.File;

public class FileCheckInterceptor extends BaseInterceptor {
    public FileCheckInterceptor(Context context) {
        super(context);
    }

    @Override
    public boolean intercept(DownloadEntity entity) {
        if (isFileValid(entity)) {
            return true;
        }
        // Status 0 is set before returning false; dispatch then stops, so no notification check
        // runs for this entity.
        entity.setStatus(0);

        DownloadManager.getInstance(context).removeTask(entity.getKey());

        // The toast always ends in "-1" whichever check failed; the specific code goes only to the
        // failure event.
        AppLauncherHelper.openAppLauncher(context.getApplicationContext(), context.getString(R.string.toast_file_error_please_re_download) + "-" + 1);

        broadcastInstallAction(entity);
        return false;
    }

    /**
     * Three checks run in order, each posting its own code. A null or empty path gives -1, a
     * missing file gives -2, and an archive the package manager cannot parse gives -3. Only when
     * all three pass does it return true.
     */
    public final boolean isFileValid(DownloadEntity entity) {

        String deviceInfo = SystemUtils.getDeviceInfo();
        if (StringUtils.isNullOrEmpty(entity.getPath())) {
            LogUtils.warn(tag, "路径为空不能安装");
            DownloadFailureEvent.postFailure(entity.getGameId(), entity.getGameName(), "文件有误,请重新下载-1" + "," + "路径为空不能安装", entity.getUrl());
            return false;
        } else {
            //如果文件本身不存在不能安装
            File file = new File(entity.getPath());
            if (!file.exists()) {
                LogUtils.warn(tag, "文件不存在不能安装 " + entity.getPath());
                DownloadFailureEvent.postFailure(entity.getGameId(), entity.getGameName(), "文件有误,请重新下载-2" + "," + "文件不存在不能安装" + entity.getPath() + deviceInfo, entity.getUrl());
                return false;
            } else {
                //如果文件能正常安装
                DownloadEntity downloadTask = DownloadManager.getInstance(context).findByPath(entity.getPath());
                PackageManager packageManager = AppContextProvider.get().getPackageManager();
                // getPackageArchiveInfo returns null when the file cannot be read as a package,
                // and that is treated as a corrupt download.
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(downloadTask.getPath(), PackageManager.GET_ACTIVITIES);
                if (packageInfo == null) {
                    //如果文件损坏，上报文件损坏event事件
                    LogUtils.warn(tag, "安装包损坏 " + downloadTask.getPath());

                    // Length info may be absent. Its two fields then fall back to a fixed failure
                    // text instead of numbers.
                    LengthModel lengthModel = DownloadConfig.getInstance(context).getLengthModel(downloadTask.getUrl());

                    StringBuffer stringBuffer = new StringBuffer();
                    // For example, a 1024-byte file with no length info reports the local size as
                    // 1024 and the fallback text for the actual size and the retry count.
                    stringBuffer.append(String.format(";本地文件大小:%d;", file.length()))
                            .append(String.format(";文件实际大小:%s;", lengthModel == null ? "获取失败" : String.valueOf(lengthModel.getLength())))
                            .append(String.format(";安装失败重新下载次数:%s;", lengthModel == null ? "获取失败" : String.valueOf(lengthModel.getTryTimes())));
                    DownloadFailureEvent.postFailure(downloadTask.getGameId(), downloadTask.getGameName(), "文件有误,请重新下载-3" + "," + "安装包损坏" + downloadTask.getPath() + deviceInfo + stringBuffer.toString(), downloadTask.getUrl());

                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Reports the deletion first. It then sends a broadcast limited by setPackage to this app,
     * with type 5, the entity's URL, platform id, game id and key, offset and total both 0, and
     * actionType 1.
     */
    public final void broadcastInstallAction(DownloadEntity downloadEntity) {
        saveRecord(downloadEntity, downloadEntity.getUrl());
        Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
        intent.setPackage(context.getPackageName());

        Bundle bundle = new Bundle();
        bundle.putInt("Str_DownLoad_Types", 5);
        bundle.putString("url", downloadEntity.getUrl());
        bundle.putInt("platformid", downloadEntity.getPlatformId());
        bundle.putInt("pfgameid", downloadEntity.getGameId());
        bundle.putString("key", downloadEntity.getKey());
        bundle.putLong("offset", 0);
        bundle.putLong("total", 0);
        bundle.putInt("actionType", 1);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);

    }

    /**
     * Returns without effect for a null entity. Otherwise it reports ACTION_DELETE under the given
     * key and cancels the entity's notification.
     */
    public final void saveRecord(DownloadEntity downloadEntity, String key) {
        if (downloadEntity == null) {
            return;
        }
        DownloadAction downloadAction = new DownloadAction(key, DownloadAction.ACTION_DELETE);
        DownloadStatusReporter.getInstance(context).reportStatus(downloadEntity, downloadAction);

        DownloadNotifier.getInstance(context).cancelNotification(downloadEntity);
    }

}
