/*
 * A download progress button bound to one DownloadEntity, which it keeps in step with the task
 * stored by DownloadManager and draws through DownloadStatusUpdater. A bind method must run first;
 * until then entity is null, and updateView, refreshByGameId and checkInstalled do nothing. Each
 * redraw runs syncWithDatabase, then notifies the EntityChangeListeners, then draws the button and
 * installs a fresh DownloadClickListener. While attached to a window, it holds a
 * DownloadBroadcastReceiver that redraws or resets the entity when the game id matches. It also
 * observes the owner's lifecycle, so each resume rechecks whether an installed package is still
 * present.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.view.download.DownloadProgressButton;

import app.download.DownloadClickListener;
import app.download.DownloadConfig;
import app.download.DownloadManager;
import app.download.DownloadStatusUpdater;
import app.download.callback.DownloadTracker;
import app.util.AppContextProvider;
import app.util.FileUtils;
import app.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadButton extends DownloadProgressButton {

    public Context context;
    public DownloadEntity entity;
    public int index;

    /**
     * Statuses that syncWithDatabase resets to 0 when no stored task exists; init fills it with 7,
     * 2, 1 and 11.
     */
    public List<Integer> validStatuses = new ArrayList<>();
    /**
     * A no-op default, so DownloadClickListener gets a non-null tracker when the plain bind is
     * used.
     */
    public DownloadTracker statusListener = (item, position, tag) -> {

    };
    public DownloadStatusUpdater statusHelper;
    /**
     * Set only when the inflating Context is itself a LifecycleOwner; otherwise no observer is
     * added and checkInstalled does not run on resume.
     */
    public LifecycleOwner lifecycleOwner;
    public DownloadBroadcastReceiver receiver;
    public DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            checkInstalled();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
        }
    };

    public static DownloadEntity getEntity(DownloadButton view) {
        return view.entity;
    }

    public interface EntityChangeListener {
        void onChanged(DownloadEntity entity);
    }

    public List<EntityChangeListener> listeners = new ArrayList<>();

    public void addListener(EntityChangeListener l) {
        listeners.add(l);
    }

    /**
     * Called from updateView and setUpDownloadStatus after syncWithDatabase, so listeners see the
     * merged entity before the button is drawn; null entries are skipped.
     */
    public final void notifyListeners(DownloadEntity entity) {
        if (listeners == null || listeners.size() <= 0) {
            return;
        }
        for (EntityChangeListener listener : listeners) {
            if (listener != null) {
                listener.onChanged(entity);
            }
        }
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs from both constructors, so each instance builds its own validStatuses list once.
     */
    public final void init(Context context) {
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }
        this.context = context;
        statusHelper = new DownloadStatusUpdater(context);
        validStatuses.add(7);
        validStatuses.add(2);
        validStatuses.add(1);
        validStatuses.add(11);
        validStatuses.add(2);
    }

    /**
     * Changes the given entity in place. If a task is stored for the same game id, it copies url,
     * total, status, path, offset, ids, package name and progress, and copies key only when the
     * entity has none. If none is stored, total and offset become 0 and a status in validStatuses
     * becomes 0: for example 7 becomes 0, while 3 is kept.
     */
    public void syncWithDatabase(DownloadEntity entity) {
        DownloadEntity dbEntity = DownloadManager.getInstance(context).findByGameId(entity.getGameId());
        if (dbEntity != null) {
            //使用数据库的状态
            entity.setUrl(dbEntity.getUrl());
            entity.setTotal(dbEntity.getTotal());
            entity.setStatus(dbEntity.getStatus());
            if (StringUtils.isNullOrEmpty(entity.getKey())) {
                //为空时使用本地的key
                entity.setKey(dbEntity.getKey());
            }
            entity.setPath(dbEntity.getPath());
            entity.setOffset(dbEntity.getOffset());
            entity.setGameId(dbEntity.getGameId());
            entity.setPlatformId(dbEntity.getPlatformId());
            entity.setPackageName(dbEntity.getPackageName());
            entity.setProgress(dbEntity.getProgress());
        } else {
            //没有则重置
            entity.setTotal(0);
            entity.setOffset(0);
            if (validStatuses.contains(entity.getStatus())) {
                entity.setStatus(0);
            }
        }
    }

    /**
     * Ignores updates for other games. The copied offset, total and status are copied again, with
     * the other fields, by syncWithDatabase inside updateView; with no stored task, nothing is
     * redrawn here.
     */
    public void refreshByGameId(int gameId) {
        if (entity == null) {
            return;
        }
        if (gameId == entity.getGameId()) {
            DownloadEntity dbEntity = DownloadManager.getInstance(context).findByGameId(gameId);
            if (dbEntity != null) {
                entity.setOffset(dbEntity.getOffset());
                entity.setTotal(dbEntity.getTotal());
                entity.setStatus(dbEntity.getStatus());
                updateView();
            }
        }
    }

    /**
     * 检查安装状态
     */
    public void checkInstalled() {
        if (entity == null) {
            return;
        }
        // Only status 3 is checked. With a package name, an installed package keeps 3 and a
        // missing one deletes the task. Without a package name, the status drops to 0 and nothing
        // is redrawn here.
        if (entity.getStatus() == 3) {
            if (!StringUtils.isNullOrEmpty(entity.getPackageName())) {
                if (DownloadManager.isApkInstalled(context, entity.getPackageName())) {
                    entity.setStatus(3);
                } else {
                    //如果卸载了，则删除任务
                    deleteTask();
                }
            } else {
                entity.setStatus(0);
            }
        }
    }

    /**
     * Builds a new receiver on every attach; onDetachedFromWindow unregisters it and drops the
     * reference.
     */
    public final void registerReceiver() {
        receiver = new DownloadBroadcastReceiver(context) {
            @Override
            public void onDownloadUpdated(DownloadEntity item) {
                refreshByGameId(item.getGameId());
            }

            @Override
            public void onGameRemoved(int gameId, String url) {
                // A broadcast can arrive before any bind, while entity is still null.
                if (getEntity(DownloadButton.this) == null) {
                    return;
                }
                if (getEntity(DownloadButton.this).getGameId() == gameId) {
                    //如果是当前的游戏，则重置一下
                    getEntity(DownloadButton.this).setOffset(0);
                    getEntity(DownloadButton.this).setTotal(0);
                    getEntity(DownloadButton.this).setStatus(0);
                    getEntity(DownloadButton.this).setStatus(0);

                    updateView();
                }
            }
        };
        receiver.register();
    }

    public final void deleteTask() {

        String path = "";
        if (entity != null) {
            path = entity.getPath();
            // removeTask runs only when hasTask reports the url, while clearTask always runs for
            // it.
            if (DownloadConfig.getInstance(AppContextProvider.getContext()).hasTask(entity.getUrl())) {
                DownloadConfig.getInstance(AppContextProvider.getContext()).removeTask(entity.getUrl());
            }
            DownloadConfig.getInstance(AppContextProvider.getContext()).clearTask(entity.getUrl());

            if (!StringUtils.isNullOrEmpty(entity.getPath())) {
                File file = new File(entity.getPath());
                if (file.exists()) {
                    file.delete();
                }
            }
            //通知其他的按当前状态刷新。
            Intent intent = new Intent("com.dalsalor.buff.download.Boast.Action");
            // An explicit package is required because the receivers are registered as not
            // exported.
            intent.setPackage(context.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 4);
            bundle.putString("Game_Id", "");
            bundle.putString("url", "");
            bundle.putLong("offset", 0L);
            bundle.putLong("total", 0L);
            bundle.putInt("platformid", entity.getPlatformId());
            bundle.putInt("pfgameid", entity.getGameId());
            bundle.putInt("actionType", 1);
            intent.putExtras(bundle);
            context.sendBroadcast(intent);
        }

        FileUtils.deleteFile(path);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with removeObserver and unregister in onDetachedFromWindow, so each attach
        // registers afresh.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
        registerReceiver();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        if (receiver != null) {
            receiver.unregister();
            receiver = null;
        }
        // Because listeners are dropped on detach, whoever added them must add them again after
        // the button is reattached.
        if (listeners != null) {
            listeners.clear();
        }
    }

    /**
     * Copies offset, total and status from the stored task, then updateView syncs the rest and
     * redraws; position is kept for the click listener.
     */
    public void bind(DownloadEntity entity, int position) {
        this.index = position;
        this.entity = entity;

        DownloadEntity dbEntity = DownloadManager.getInstance(context).findByGameId(this.entity.getGameId());
        if (dbEntity != null) {
            this.entity.setOffset(dbEntity.getOffset());
            this.entity.setTotal(dbEntity.getTotal());
            this.entity.setStatus(dbEntity.getStatus());
        }
        updateView();
    }

    /**
     * Same as bind, but also replaces statusListener, which the new click listener receives.
     */
    public void bindWithListener(DownloadEntity entity, int position, DownloadTracker listener) {
        this.statusListener = listener;
        this.index = position;
        this.entity = entity;

        DownloadEntity dbEntity = DownloadManager.getInstance(context).findByGameId(this.entity.getGameId());
        if (dbEntity != null) {
            this.entity.setOffset(dbEntity.getOffset());
            this.entity.setTotal(dbEntity.getTotal());
            this.entity.setStatus(dbEntity.getStatus());
        }
        updateView();
    }


    /**
     * Draws through setUpDownloadStatus so that the click listener carries launchType; the
     * installed flag on statusHelper is set only after that draw.
     */
    public void bindWithLaunchType(DownloadEntity entity, int position, boolean launchType, DownloadTracker listener) {
        this.statusListener = listener;
        this.index = position;
        this.entity = entity;

        DownloadEntity dbEntity = DownloadManager.getInstance(context).findByGameId(this.entity.getGameId());
        if (dbEntity != null) {
            this.entity.setOffset(dbEntity.getOffset());
            this.entity.setTotal(dbEntity.getTotal());
            this.entity.setStatus(dbEntity.getStatus());
        }
        setUpDownloadStatus(launchType);
        if (statusHelper != null) {
            statusHelper.setInstalled(launchType);
        }
    }

    /**
     * The sync must come first so that both the listeners and updateButton see stored state; a new
     * click listener is made on every call so it holds the current entity and index.
     */
    public void updateView() {
        if (entity == null) {
            return;
        }
        syncWithDatabase(entity);
        notifyListeners(entity);

        statusHelper.updateButton(this, entity, ADownloadAdapter.Position.DEFAULT, "");
        setOnClickListener(new DownloadClickListener(context, entity, statusListener, index, null, ADownloadAdapter.Position.DEFAULT));
    }

    public void setLaunchGameType(boolean installed) {
        if (statusHelper != null) {
            statusHelper.setInstalled(installed);
        }
    }

    /**
     * Same sequence as updateView; the only difference is that launchType is passed to the click
     * listener.
     */
    public void setUpDownloadStatus(boolean launchType) {
        if (entity == null) {
            return;
        }
        syncWithDatabase(entity);
        notifyListeners(entity);

        statusHelper.updateButton(this, entity, ADownloadAdapter.Position.DEFAULT, "");
        setOnClickListener(new DownloadClickListener(context, entity, statusListener, index, null, ADownloadAdapter.Position.DEFAULT, launchType));
    }
}
