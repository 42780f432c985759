/*
 * Holds the single Room database stored in download_task.db and hands out its generated
 * DownloadDao. The database is built lazily, with double-checked locking so only one instance is
 * ever created.
 */
package com.dalsalor.common.db.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalsalor.common.db.dao.DownloadDao;
import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * 下载任务数据库
 */
@Database(entities = {DownloadEntity.class}, version = 1, exportSchema = false)
public abstract class DownloadDataBase extends RoomDatabase {

    // volatile, so a thread that skips the lock still sees a fully built instance.
    private static volatile DownloadDataBase instance;

    public abstract DownloadDao getDownloadTaskDao();

    public static DownloadDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadDataBase.class) {
                if (instance == null) {
                    // 任务在各线程读写（DownloadManager 在后台线程加载），允许主线程访问
                    instance = Room.databaseBuilder(context.getApplicationContext(), DownloadDataBase.class, "download_task.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
