/*
 * Room generates the SQL for these download_task operations; insert, update and delete match rows
 * by the entity's gameId primary key.
 */
package com.dalsalor.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalsalor.common.db.entity.DownloadEntity;

import java.util.List;

/**
 * 下载任务表的读写
 */
@Dao
public interface DownloadDao {

    /** 全部任务，新建的在前 */
    @Query("SELECT * FROM download_task ORDER BY createTime DESC")
    List<DownloadEntity> getAllDownloadTask();

    /**
     * Inserting a gameId that is already stored replaces that whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadEntity entity);

    /**
     * Changes nothing if no row has the entity's gameId.
     */
    @Update
    void update(DownloadEntity entity);

    @Delete
    void delete(DownloadEntity entity);
}
