/*
 * Base activity for screens that draw download progress. onCreate builds the
 * DownloadStatusUpdater, fills the reset-status list and registers a broadcast receiver, which
 * onDestroy unregisters. The receiver passes each update to the subclass's notifyProgress only
 * when canDrawProgress allows it. A single-row refresh runs notifySignProgress, then
 * updateEntityView, then restoreEntity, so the stored download record is copied onto the entity
 * before the updater redraws the row's button.
 */
package com.dalsalor.yiyuan.main.download;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.base.BaseActivity;

import app.download.DownloadManager;
import app.download.DownloadStatusUpdater;
import app.download.callback.DownloadTracker;
import app.download.callback.DownloadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持下载的Activity基类，page层定制点
 */
public abstract class ADownloadActivity extends BaseActivity implements DownloadTracker {

    /**
     * 操作管理
     **/
    public DownloadStatusUpdater notifier;
    //需要重置状态的状态码
    public List<Integer> resetStatuses = new ArrayList<>();

    /**
     * 广播监听
     */
    public DownloadBroadcastReceiver downloadReceiver;
    /**
     * Copies the stored record found by game id onto the entity in place. With no record, the
     * entity is treated as never downloaded: total and offset become zero, and a status found in
     * resetStatuses returns to 0 while other statuses stay. Example: status 11 with no record
     * becomes 0, but status 3 stays 3.
     */
    public void restoreEntity(DownloadEntity entity) {
        DownloadEntity localEntity = DownloadManager.getInstance(this).findByGameId(entity.getGameId());
        if (localEntity != null) {
            entity.setUrl(localEntity.getUrl());
            entity.setTotal(localEntity.getTotal());
            entity.setStatus(localEntity.getStatus());
            entity.setPath(localEntity.getPath());
            entity.setOffset(localEntity.getOffset());
            entity.setGameId(localEntity.getGameId());
        } else {
            entity.setTotal(0L);
            entity.setOffset(0L);
            if (resetStatuses.contains(entity.getStatus())) {
                entity.setStatus(0);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //进度更新器
        notifier = new DownloadStatusUpdater(this);
        //需要重置的状态列表
        resetStatuses.add(7);
        resetStatuses.add(2);
        resetStatuses.add(1);
        resetStatuses.add(11);
        resetStatuses.add(2);
        // Registered last, once the notifier and the reset list are ready.
        registerDownloadReceiver();
    }


    /**
     * 注册下载状态更新广播
     */
    public final void registerDownloadReceiver() {
        downloadReceiver = new DownloadBroadcastReceiver(this) {
            @Override
            public void onDownloadUpdated(DownloadEntity entity) {
                // When the subclass cannot draw, the update is dropped, not queued.
                if (canDrawProgress()) {
                    notifyProgress(entity.getPlatformId(), entity.getGameId(), entity.getOffset(), entity.getTotal(), entity.getStatus());
                }

            }

            @Override
            public void onGameRemoved(int gameId, String url) {
            }
        };
        downloadReceiver.register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity whose onCreate never reached registration.
        if (downloadReceiver != null) {
            downloadReceiver.unregister();
        }
    }

    @Override
    public void growinIo(DownloadEntity entity,int growinCode, String msg) {
    }
    /**
     * 进度更新
     *
     * @param platformId  平台id
     * @param gameId  游戏id
     * @param offset   下载进度
     * @param total    文件大小
     * @param status   文件状态
     */
    public abstract void notifyProgress(int platformId, int gameId, long offset, long total, int status);

    /**
     * 单个条目更新
     *
     * @param view   条目view
     * @param gameId 游戏id
     * @param offset 下载进度
     * @param total  总大小
     * @param status 文件状态
     */
    public void notifySignProgress(DownloadView view, int gameId, long offset, long total, int status) {
        // Reads the entity again from DownloadManager by game id; the offset, total and status
        // arguments are not used here, and nothing is drawn if no record exists.
        if (canDrawProgress()) {
            DownloadEntity entity = DownloadManager.getInstance(this).findByGameId(gameId);
            if (entity != null) {
                updateEntityView(view, entity);
            }
        }
    }

    /**
     * 是否能绘画进度
     *
     * @return
     */
    public abstract boolean canDrawProgress();
    /**
     * 根据EntityView 刷新
     * @param holder 条目view
     * @param entity 数据体
     */
    public void updateEntityView(DownloadView holder, DownloadEntity entity) {
        // Restoring first makes the button reflect the stored state; the updater is given
        // Position.DEFAULT and an empty string.
        restoreEntity(entity);
        notifier.updateButton(holder, entity, ADownloadAdapter.Position.DEFAULT,"");
    }
    /**
     * 初始数据
     * */
    @Override
    public abstract void initData();

    /**
     * 初始界面
     * */
    @Override
    public abstract void initViewProperty();
}
