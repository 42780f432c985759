/*
 * Base RecyclerView adapter for lists of download entities. The constructor keeps the caller's
 * list, fills the reset-status list and then passes each entity to the subclass's addEntity.
 * syncEntity copies the stored download record onto an entity so rows match the database.
 * Subclasses supply the view holders and may override getPositionOffset and getItemType.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.DownloadManager;
import app.download.DownloadStatusUpdater;
import app.download.callback.DownloadTracker;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 列表刷新基类
 *
 * @param <T> ViewHolder
 */
public abstract class ADownloadAdapter<T extends RecyclerView.ViewHolder, B extends DownloadEntity> extends RecyclerView.Adapter<T> implements DownloadTracker {
    /**
     * 管理的实体
     **/
    public List<B> entities;
    /**
     * Holds the simple name of the runtime subclass, not of this base class.
     */
    public String tag = getClass().getSimpleName();
    public Context context;
    public  enum Position {
        HOME, MY_GAME, GAME_INFO, GAME_INFO_AC, DEFAULT
    }

    //需要重置状态的状态码
    public List<Integer> resetStatuses = new ArrayList<>();
    public boolean enabled = false;

    /**
     * addEntity runs inside this constructor, before any subclass field initializers have run, so
     * subclass fields are still unset there. listData must not be null, since the loop walks it
     * directly.
     */
    public ADownloadAdapter(Context context, List<B> listData) {
        new WeakHashMap<>();
        this.context = context;
        this.entities = listData;
        // The reset statuses are filled before the addEntity loop, so a subclass calling
        // syncEntity there already sees them.
        initResetStatuses();
        for (B entity : entities) {
            addEntity(entity);
        }
    }

    public List<B> getEntities() {
        return entities;
    }

    /**
     * 添加一个实体
     * @param entity 实体
     */
    public abstract void addEntity(B entity);

    public final void initResetStatuses() {
        //需要重置的状态列表
        resetStatuses.add(7);
        resetStatuses.add(2);
        resetStatuses.add(1);
        resetStatuses.add(11);
        resetStatuses.add(2);
        new DownloadStatusUpdater(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return entities != null ? entities.size() : 0;
    }

    /**
     * 同步实体信息，避免数据库与实体信息不一致
     *
     * @param entity 刷新的实体
     */
    public void syncEntity(DownloadEntity entity) {
        // Unlike ADownloadActivity.restoreEntity, this also copies platform id, package name and
        // progress. The key is copied only when the entity's own key is null or empty, so a key
        // already set wins.
        DownloadEntity localEntity = DownloadManager.getInstance(context).findByGameId(entity.getGameId());
        if (localEntity != null) {
            entity.setUrl(localEntity.getUrl());
            entity.setTotal(localEntity.getTotal());
            entity.setStatus(localEntity.getStatus());
            if (StringUtils.isNullOrEmpty(entity.getKey())) {
                entity.setKey(localEntity.getKey());
            }
            entity.setPath(localEntity.getPath());
            entity.setOffset(localEntity.getOffset());
            entity.setGameId(localEntity.getGameId());
            entity.setPlatformId(localEntity.getPlatformId());
            entity.setPackageName(localEntity.getPackageName());
            entity.setProgress(localEntity.getProgress());

        } else {
            // With no stored record, the same reset applies: total and offset go to zero, and a
            // status in resetStatuses goes back to 0.
            entity.setTotal(0L);
            entity.setOffset(0L);
            if (resetStatuses.contains(entity.getStatus())) {
                entity.setStatus(0);
            }
        }
    }

    /**
     * 数据位置到列表位置的偏移（头部条目数），默认为0
     */
    public int getPositionOffset(int position) {
        return 0;
    }

    /***
     * 条目类型，默认为0
     * @param position 位置
     * @return 类型
     */
    public int getItemType(int position) {
        return 0;
    }

}
