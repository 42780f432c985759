/*
 * Rebuilds a download record and its status action from the work's input data and sends them again
 * through DownloadStatusReporter. It passes the attempt number one higher so the reporter can
 * decide whether to queue another try.
 */
package com.dalsalor.yiyuan.main.download.report;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.report.DownloadStatusReporter;
import download.task.listener.DownloadAction;

/**
 * 重新上报一次失败的下载状态；再失败时由 DownloadStatusReporter 按次数决定是否继续排队
 */
public class RepeatReportWork extends Worker {

    public RepeatReportWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        DownloadEntity entity = new DownloadEntity();
        entity.setKey(data.getString("downkey"));
        entity.setGameId(data.getInt("pfgameId", 0));

        DownloadAction action = new DownloadAction();
        action.setType(data.getInt("downloadStatus", 0));
        action.setActionType(data.getInt("isFirstRequest", 0));
        action.setUrl(data.getString("failReason"));

        DownloadStatusReporter.getInstance(getApplicationContext())
                .reportStatusWithRetry(entity, action, data.getInt("times", 1) + 1);
        // Returns success whatever the report did, so WorkManager never reruns this work itself.
        return Result.success();
    }
}
