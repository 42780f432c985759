/*
 * Listens for in-app download broadcasts, finds the affected task through DownloadManager and
 * turns each broadcast into one of two callbacks for a subclass. Call register before unregister;
 * both use the Context given to the constructor. onReceive looks the task up by url, or by
 * pfgameid when url is empty. It then applies actionType: 1 resets and removes the task, 4 marks
 * the package failed, and 2 or 3 refresh the notification. A found task ends in onDownloadUpdated,
 * and a missing one ends in onGameRemoved.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.DownloadManager;
import app.download.notification.DownloadNotifier;
import app.util.LogUtils;
import app.util.StringUtils;

import org.simple.eventbus.EventBus;

public abstract class DownloadBroadcastReceiver extends BroadcastReceiver {
    public Context context;

    public String logTag;

    public DownloadBroadcastReceiver(Context context) {
        logTag = getClass().getSimpleName();
        this.context = context;
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        // Both actions are registered, but onReceive acts only on the second one; intents carrying
        // the first return at once.
        filter.addAction("com.dalsalor.buff.start.download.Boast.Action");
        filter.addAction("com.dalsalor.buff.download.Boast.Action");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, so senders such as
        // DownloadButton.deleteTask must set their own package on the intent.
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void unregister() {
        // Android throws IllegalArgumentException if this receiver is not currently registered on
        // the context.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!("com.dalsalor.buff.download.Boast.Action".equals(intent.getAction()))) {
            return;
        }
        Bundle bun = intent.getExtras();
        String url = bun.getString("url");
        String id = bun.getString("key");
        int pfgamId = bun.getInt("pfgameid");
        int actionType = bun.getInt("actionType", 0);
        DownloadEntity entity;
        // An empty url, as DownloadButton.deleteTask sends, falls back to the lookup by game id.
        if (StringUtils.isNullOrEmpty(url)) {
            //按gameId查任务
            entity = DownloadManager.getInstance(context).findByGameId(pfgamId);
        } else {
            entity = DownloadManager.getInstance(context).findByUrl(url);
        }

        if (entity != null) {
            LogUtils.log(logTag, "onReceive============" + actionType + "\t" + entity.getGameName());
            if (actionType == 1) {
                entity.setStatus(0);
                entity.setOffset(0);
                // The subclass is told before removeTask runs, so any lookup it makes during the
                // callback still finds the task.
                onDownloadUpdated(entity);

                DownloadManager.getInstance(context).removeTask(entity.getKey());
                DownloadNotifier.getInstance(context).cancelNotification(entity);

                EventBus.getDefault().post("", "refresh_download");
            } else {
                if (actionType == 4) {//安装包解析错误，
                    entity.setStatus(15);
                    DownloadManager.getInstance(context).markPackFailed(entity.getPlatformId(), entity.getGameId());
                }
                if (actionType == 2
                        || actionType == 3) {
                    //同步一下通知栏状态
                    DownloadNotifier.getInstance(context).showNotification(entity);
                }
                onDownloadUpdated(entity);
            }
        } else {
            LogUtils.log(logTag, "没有找到游戏,游戏任务被删除了pfgameid " + pfgamId + " url " + url);
            // Reached when neither lookup finds a task; the subclass gets the raw pfgameid and url
            // taken from the intent.
            onGameRemoved(pfgamId, url);
        }
    }

    /**
     * 下载任务更新了
     */
    public abstract void onDownloadUpdated(DownloadEntity item);

    /**
     * 游戏数据被删除了
     */
    public abstract void onGameRemoved(int gameId, String url);
}
