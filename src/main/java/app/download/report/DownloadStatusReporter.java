/*
 * Sends a download's state change to the server and, if the request fails, hands it to WorkManager
 * for a delayed retry. reportStatus starts at attempt 1. reportStatusWithRetry builds form fields
 * from the entity and the DownloadAction and posts them. On success it emits an empty-string event
 * tagged to_download_activity for ACTION_NONE and ACTION_PAUSE. On error it queues a
 * RepeatReportWork job carrying the same fields and the attempt count, until that count exceeds 4.
 * One shared instance comes from getInstance.
 */
package app.download.report;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.main.download.report.RepeatReportWork;
import com.dalsalor.yiyuan.main.download.report.ReportException;

import app.net.model.PopupResult;
import app.util.AppHelper;
import app.util.LogUtils;
import download.task.listener.DownloadAction;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class DownloadStatusReporter {
    public String tag = DownloadStatusReporter.class.getSimpleName();
    public static DownloadStatusReporter instance;

    public DownloadStatusReporter(Context context) {
        context.getApplicationContext();
    }


    /**
     * Lazily creates the shared instance; later calls return it and ignore their argument.
     */
    public static DownloadStatusReporter getInstance(Context applicationContext) {
        if (instance == null) {
            instance = new DownloadStatusReporter(applicationContext);
        }
        return instance;
    }


    public void reportStatus(DownloadEntity downloadEntity, DownloadAction downloadAction) {

        reportStatusWithRetry(downloadEntity, downloadAction, 1);
    }

    /**
     * times is the attempt number carried into the retry data. A null entity or a null action
     * returns without sending anything.
     */
    public void reportStatusWithRetry(DownloadEntity downloadEntity, DownloadAction downloadAction, int times) {
        if (downloadEntity == null) {
            return;
        }
        final DownloadAction downloadTask = downloadAction;
        if (downloadTask == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pfgameId", downloadEntity.getGameId());
        map.put("downloadStatus", downloadTask.getType());
        map.put("phoneInfo", Build.MODEL);
        map.put("token", AppHelper.getToken());
        map.put("phoneVersion", Build.VERSION.RELEASE);
        map.put("downkey", downloadEntity.getKey());
        // isFirstRequest is sent only for ACTION_NONE. failReason, taken from the action's url
        // field, is sent only for delete and stop.
        if (downloadTask.getType() == DownloadAction.ACTION_NONE) {
            map.put("isFirstRequest", downloadTask.getActionType());
        }
        if (downloadTask.getType() == DownloadAction.ACTION_DELETE
                || downloadTask.getType() == DownloadAction.ACTION_STOP
        ) {
            map.put("failReason", downloadTask.getUrl());
        }
        LogUtils.log(tag, "更新状态 " + downloadAction.getType() + " key " + downloadEntity.getKey());
        map.put("token", AppHelper.getToken());
        // Both subscription and observation use the io scheduler, so the success and error
        // callbacks below run off the main thread.
        BTApp.getInstances().getHttpServer().saveGameDownloadRecord(BasePresenter.buildPostBody(map))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<PopupResult>() {
                    @Override
                    public void accept(@NonNull PopupResult popupResult) throws Exception {
                        if (downloadAction.getType() == DownloadAction.ACTION_NONE) {
                            EventBus.getDefault().post("", "to_download_activity");
                        }

                        if (downloadAction.getType() == DownloadAction.ACTION_PAUSE) {
                            EventBus.getDefault().post("", "to_download_activity");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Above 4 attempts no work is queued. The ReportException built here joins
                        // the error message, key and action type with the original stack trace.
                        if (times > 4) {
                            String message = String.format("%s %s %d", throwable.getMessage(), downloadEntity.getKey(), downloadAction.getType());
                            ReportException exception = new ReportException(message);
                            exception.setStackTrace(throwable.getStackTrace());
                        } else {
                            // Unlike the request map, the retry data always includes
                            // isFirstRequest and failReason and carries no token. times holds the
                            // number of the attempt that just failed.
                            Data data = new Data.Builder()
                                    .putString("downkey", downloadEntity.getKey())
                                    .putInt("downloadStatus", downloadTask.getType())
                                    .putInt("pfgameId", downloadEntity.getGameId())
                                    .putString("phoneInfo", Build.MODEL)
                                    .putString("phoneVersion", Build.VERSION.RELEASE)
                                    .putInt("isFirstRequest", downloadTask.getActionType())
                                    .putString("failReason", downloadTask.getUrl())
                                    .putInt("times", times)
                                    .build();
                            // The job waits at least 5 seconds and runs only once a network
                            // connection is available.
                            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RepeatReportWork.class)
                                    .setInitialDelay(5, TimeUnit.SECONDS)
                                    .setInputData(data)
                                    .setConstraints(constraints)
                                    .build();
                            WorkManager.getInstance().enqueue(workRequest);
                        }
                    }
                });

    }


}
