/*
 * Keeps an in-memory list of game download tasks that mirrors rows in a local database, and moves
 * each task's integer status as download callbacks and user actions arrive. On construction a
 * background thread loads the stored rows. It then corrects their statuses against files on disk
 * and installed packages, and hands unfinished downloads back to DownloadConfig. Changes to the
 * list and its tasks are made inside synchronized methods and then written through
 * DownloadRepository, whose observables run the database call on a new thread; their results and
 * errors are ignored. The lookup methods return the live entities from the list, so a caller's
 * later edits to one are not stored until saveTask or another update writes it.
 */
package app.download;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.callback.DownloadCallback;
import app.util.StringUtils;
import app.util.LogUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 管理游戏下载列表
 */

public class DownloadManager implements DownloadCallback {

    /**
     * Created lazily by getInstance; peekInstance returns null until getInstance has run once.
     */
    public static DownloadManager instance;
    public String tag = DownloadManager.class.getSimpleName();

    /**
     * Read and changed inside synchronized methods. After addTask it is sorted newest createTime
     * first, while rows appended by loadTasks keep the order the DAO returned them in.
     */
    public List<DownloadEntity> tasks = new ArrayList<>();
    /**
     * Database writer used by every persisting path; several methods check it for null before
     * writing, others call it directly.
     */
    public DownloadRepository repository;


    /**
     * Holds the application context because the manager lives on in a static field.
     */
    public Context context;

    public DownloadManager(Context context) {
        // Takes the application context, so the manager, kept in a static field, does not hold on
        // to the caller's Activity.
        this.context = context.getApplicationContext();
        repository  = new DownloadRepository(this.context);
        // Tasks load on a background thread, so the list can be empty right after construction;
        // methods that use the list hold the manager's lock.
        new Thread(this::loadTasks).start();
    }

    public static DownloadManager peekInstance() {

        return instance;
    }

    /**
     * The context argument is used only on the call that creates the instance; later calls return
     * the existing manager and ignore it.
     */
    public static DownloadManager getInstance(Context context) {

        if (instance == null) {
            instance = new DownloadManager(context);
        }

        return instance;
    }


    /**
     * 下载完成回调
     */
    @Override
    public synchronized void onDownloadComplete(String url, File targetApk) {
        // Every task with this URL is visited, because the list can hold more than one entity with
        // the same URL.
        for(DownloadEntity task: tasks){
            if(url.equals(task.getUrl())){
                // The return leaves the whole method, so matching tasks later in the list are not
                // updated once an installed one is found.
                if(task.getStatus() == 3){  //已经安装就不再更新状态
                    return;
                }
                task.setStatus(2);
                // The absolute path stored here is what loadTasks checks for existence when status
                // 2 is restored after a restart.
                task.setPath(targetApk.getAbsolutePath());
                // Nothing is written until subscribe; subscribeOn runs dao.update on a new thread,
                // and both consumers are empty, so a failed write is silently dropped.
                repository.updateTask(task)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<DownloadEntity>() {
                            @Override
                            public void accept(DownloadEntity downloadEntity) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }
    }

    /**
     * Updates byte counts for every in-progress task with this URL and persists each one.
     */
    @Override
    public synchronized void onDownloadProgress(String url, int percent, long sofar, long total) {
        for(DownloadEntity task: tasks){
            if(url.equals(task.getUrl())){
                if(task.getStatus() == 2 || task.getStatus() == 3){  //如果已经更新完成,不要覆盖状态
                    continue;
                }

                // progress holds the bytes received since the previous callback, not a running
                // total: with offset 1000 and sofar 1500 it becomes 500, and offset moves to 1500
                // for the next call.
                task.setProgress((int)(sofar - task.getOffset()));
                task.setOffset(sofar);

                task.setStatus(percent);
                task.setTotal(total);
                task.setStatus(1);
                repository.updateTask(task)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<DownloadEntity>() {
                            @Override
                            public void accept(DownloadEntity downloadEntity) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }
    }


    /**
     * Either merges the entity into an existing task for the same game or inserts it as a new
     * task, in both cases writing the result to the database.
     */
    public synchronized void addTask(DownloadEntity entity) {
        LogUtils.info(tag, "addTask pid " + entity.getPlatformId() + " pfgameid " + entity.getGameId() + " key " + entity.getKey() + " status " + entity.getStatus());
        for (DownloadEntity downloadEntity : tasks) {
            // The match uses the game id alone, not the platform id. The existing entity stays in
            // the list; only its status, key and subpack count are copied from the argument.
            if (downloadEntity.getGameId() == entity.getGameId()) {
                downloadEntity.setStatus(entity.getStatus());
                LogUtils.info(tag, "已经存在 新key " + entity.getKey() + " 旧key " + downloadEntity.getKey() + " " + downloadEntity.getStatus());
                downloadEntity.setKey(entity.getKey());
                downloadEntity.setSubpackTimes(entity.getSubpackTimes());
                if (repository != null) {
                    repository.updateTask(downloadEntity)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity downloadEntity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });

                    return;
                }
            }
        }
        LogUtils.info(tag, "新增的 " + entity.getKey());
        // A new task is added to the list before it is inserted in the database, so lookups find
        // it even if the insert later fails.
        tasks.add(entity);

        // The sort puts larger createTime values first: tasks created at 5 and 9 end up ordered 9,
        // 5. Equal times compare as 0, and Collections.sort is stable, so those keep their list
        // order.
        Collections.sort(tasks, new Comparator<DownloadEntity>() {
            @Override
            public int compare(DownloadEntity downloadEntity, DownloadEntity t1) {
                if (downloadEntity.getCreateTime() > t1.getCreateTime()) {
                    return -1;
                } else if (downloadEntity.getCreateTime() < t1.getCreateTime()) {
                    return 1;
                }
                return 0;
            }
        });

        if (repository != null) {
            // Inserts the new row on a new thread; the emitted count is ignored.
            repository.insertTask(entity)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer i) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });

        }

    }

    /**
     * Returns a new list so callers can iterate without holding the lock; the entities inside are
     * still the shared ones.
     */
    public synchronized List<DownloadEntity> getTasks() {
        return new ArrayList<>(tasks);
    }

    /**
     * Builds a fresh list of every task whose status is not 3, the value markInstalled sets.
     */
    public synchronized List<DownloadEntity> getActiveTasks() {
        List<DownloadEntity> activeTasks = new ArrayList<>();
        for (DownloadEntity downloadEntity : tasks) {
            if (downloadEntity.getStatus() == 3) {

            } else {
                activeTasks.add(downloadEntity);
            }
        }
        return activeTasks;
    }

    /**
     * Tasks in status 1 move to 14 and are persisted. resumeWaitingTasks and loadTasks both pick
     * up status 14 later.
     */
    public synchronized void pauseAllTasks(){
        for (DownloadEntity downloadEntity : tasks) {
            if (downloadEntity.getStatus() == 1) {
                downloadEntity.setStatus(14);
                repository.updateTask(downloadEntity)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<DownloadEntity>() {
                            @Override
                            public void accept(DownloadEntity downloadEntity) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
            // Tasks in status 6 or 13 are reset to 0 in memory only; no database write follows.
            if (downloadEntity.getStatus() == 6 || downloadEntity.getStatus() == 13) {
                downloadEntity.setStatus(0);
            }
        }
        // Called after the statuses above have changed, while the lock is still held.
        DownloadConfig.getInstance(context).pauseAll();
    }

    /**
     * Removes only the first task whose key equals the argument. A null key returns at once,
     * without any log of a miss.
     */
    public synchronized void removeTask(String key) {
        LogUtils.info(tag, "delete pid " + key);
        if (key == null) {
            return;
        }

        Iterator<DownloadEntity> it = tasks.iterator();
        while (it.hasNext()) {
            DownloadEntity downloadEntity = it.next();
            if (key.equals(downloadEntity.getKey())) {
                // Removal from the list happens first. deleteTask then deletes the file at the
                // task's path, if one exists, before deleting the row.
                it.remove();
                repository.deleteTask(downloadEntity)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                LogUtils.log(tag,"delete " + aBoolean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
                return;
            }
        }
        // Reached only when no key matched; the whole task list is logged as JSON.
        LogUtils.log(tag,"没有找到对应的任务删除:" + key+" " + JSON.toJSONString(tasks));
    }

    /**
     * Each find method returns the first match in list order, or null if none matches.
     */
    public synchronized DownloadEntity findByGameId(int gameId) {
        for (DownloadEntity downloadEntity : tasks) {
            if (downloadEntity.getGameId() == gameId) {
                return downloadEntity;
            }
        }

        return null;
    }

    /**
     * The argument must be non-null, since equals is called on it. The same holds for findByKey,
     * findByPath and findByPackageName.
     */
    public synchronized DownloadEntity findByUrl(String url) {
        for (DownloadEntity downloadEntity : tasks) {
            if (url.equals(downloadEntity.getUrl())) {
                return downloadEntity;
            }
        }

        return null;
    }
    public synchronized DownloadEntity findByKey(String key) {
        for (DownloadEntity downloadEntity : tasks) {
            if (key.equals(downloadEntity.getKey())) {
                return downloadEntity;
            }
        }

        return null;
    }

    public synchronized DownloadEntity findByPath(String path) {
        for (DownloadEntity downloadEntity : tasks) {
            if (path.equals(downloadEntity.getPath())) {
                return downloadEntity;
            }
        }

        return null;
    }

    public synchronized DownloadEntity findByPackageName(String packageName) {
        for (DownloadEntity downloadEntity : tasks) {
            if (packageName.equals(downloadEntity.getPackageName())) {
                return downloadEntity;
            }
        }

        return null;
    }


    /**
     * Runs on the constructor's thread and appends rows from the database to the list, even if
     * tasks are already in it. The status changes below are made in memory only, except where
     * markInstalled writes status 3.
     */
    public final synchronized void loadTasks() {
        LogUtils.info(tag, "init");
        tasks.addAll(DownloadDataBase.getInstance(context).getDownloadTaskDao().getAllDownloadTask());
        LogUtils.info(tag, "task:" + JSON.toJSONString(tasks));
        for (DownloadEntity downloadEntity : tasks) {

            // A status 2 task is reset to 0 when its path is empty or the file is gone. For
            // example, a task whose APK was deleted comes back as 0.
            if (downloadEntity.getStatus() == 2) {  //恢复下载完成的
                if (StringUtils.isNullOrEmpty(downloadEntity.getPath())) {
                    downloadEntity.setStatus(0);
                } else {
                    File file = new File(downloadEntity.getPath());
                    if (!file.exists()) {
                        downloadEntity.setStatus(0);
                    }
                }

               // This check uses the package name and runs even after the reset above. So a task
               // whose file is gone but whose package is installed still ends at 3.
               if(!StringUtils.isNullOrEmpty(downloadEntity.getPackageName()) && isApkInstalled(context, downloadEntity.getPackageName())){
                   downloadEntity.setStatus(3);
                   onTaskRestored(downloadEntity);
                   // markInstalled takes the same lock again, which Java allows for the holding
                   // thread. It sets status 3 on every task with this package and persists them,
                   // not only this one.
                   markInstalled(downloadEntity.getPackageName());
                }

            }else if(downloadEntity.getStatus() == 3) {

                // A stored status 3 is kept only while the package is still installed; a missing
                // or empty package name also resets it to 0.
                if(!StringUtils.isNullOrEmpty(downloadEntity.getPackageName())){
                    if(isApkInstalled(context, downloadEntity.getPackageName())){
                        downloadEntity.setStatus(3);
                    }else{
                        downloadEntity.setStatus(0);
                    }
                }else{
                    downloadEntity.setStatus(0);
                }

            } else if(downloadEntity.getStatus() == 1 || downloadEntity.getStatus() == 14){//下载执行中的任务恢复
                // Tasks stored as 1 or 14 are handed back to DownloadConfig with their status
                // unchanged.
                DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo(downloadEntity.getUrl(), downloadEntity.getKey(), downloadEntity.getPlatformId(), downloadEntity.getGameId(), downloadEntity.getMd5());
                DownloadConfig.getInstance(context).enqueue(downloadTaskInfo);
            } else if(downloadEntity.getStatus() == 6){
                // A status 6 task is enqueued only when it has a URL; otherwise it stays as
                // loaded.
                if(!StringUtils.isNullOrEmpty(downloadEntity.getUrl())){
                    DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo(downloadEntity.getUrl(), downloadEntity.getKey(), downloadEntity.getPlatformId(), downloadEntity.getGameId(), downloadEntity.getMd5());
                    DownloadConfig.getInstance(context).enqueue(downloadTaskInfo);
                }
            }

        }

    }

    public final void onTaskRestored(DownloadEntity entity) {

    }

    /**
     * packageName must be non-null. Every matching task gets status 3, and each is persisted when
     * a repository exists.
     */
    public synchronized void markInstalled(String packageName){
        LogUtils.info(tag, "install p:" + packageName+" list:"+ JSON.toJSONString(tasks));
        for (DownloadEntity task : tasks) {
            if(packageName.equals(task.getPackageName())){
                task.setStatus(3);

                if (repository != null) {
                    repository.updateTask(task)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity downloadEntity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                }
            }
        }
    }


    /**
     * 判断某个软件是否安装
     */
    public static boolean isApkInstalled(Context context, String ref_package_name) {
        // getPackageInfo throws NameNotFoundException when no package with that name is installed,
        // so reaching the next line means it is present.
        try {
            context.getPackageManager().getPackageInfo(ref_package_name, 0);
            LogUtils.trace();
            LogUtils.log("isApkInstalled:", "true");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.log("015741","没有安装 "+ref_package_name);
            return false;
        }
    }


    /**
     * 恢复部分任务
     */
    public synchronized void resumeWaitingTasks(){
        // Each task in status 14, the value pauseAllTasks sets, moves back to 1, is enqueued with
        // DownloadConfig again and is persisted.
        for(DownloadEntity entity: tasks){
            if(entity.getStatus() == 14){
                entity.setStatus(1);
                DownloadTaskInfo downloadTaskInfo = new DownloadTaskInfo(entity.getUrl(), entity.getKey(), entity.getPlatformId(), entity.getGameId(), entity.getMd5());
                DownloadConfig.getInstance(context).enqueue(downloadTaskInfo);
                repository.updateTask(entity)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<DownloadEntity>() {
                            @Override
                            public void accept(DownloadEntity downloadEntity) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }
    }

    /**
     * Only the first task matching both the platform and game id gets status 15; the method
     * returns after it.
     */
    public synchronized void markPackFailed(int platformId, int gameId) {
        LogUtils.info(tag, "packFail " + gameId);
        for (DownloadEntity downloadEntity : tasks) {
            if (downloadEntity.getGameId() == gameId && downloadEntity.getPlatformId() == platformId) {

                downloadEntity.setStatus(15);
                if (repository != null) {
                    repository.updateTask(downloadEntity)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity downloadEntity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                }
                return;
            }
        }
    }

    /**
     * The first task matching both ids and in status 1 moves to 7 and is persisted, and the loop
     * then stops. Tasks in any other status are skipped.
     */
    public synchronized void pauseTask(int platformId, int gameId) {
        for (DownloadEntity downloadEntity : tasks) {
            if (downloadEntity.getGameId() == gameId && downloadEntity.getPlatformId() == platformId
                    && downloadEntity.getStatus() == 1) {

                downloadEntity.setStatus(7);

                if (repository != null) {
                    repository.updateTask(downloadEntity)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity downloadEntity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });

                } else {
                    LogUtils.log(tag,"在非下载状点击了暂停 " + downloadEntity.getStatus());
                }

                break;
            }
        }
    }

    /**
     * Writes any status value to the first task matching both ids; the value is not checked.
     */
    public synchronized void setTaskStatus(int platformId, int gameId, int status) {
        LogUtils.info(tag, "packFail " + gameId);
        for (DownloadEntity downloadEntity : tasks) {
            if (downloadEntity.getGameId() == gameId && downloadEntity.getPlatformId() == platformId) {

                downloadEntity.setStatus(status);

                if (repository != null) {
                    repository.updateTask(downloadEntity)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity downloadEntity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                }


                return;
            }
        }
    }

    /**
     * The loop stops at the first task matching both ids. Only a status of 7 becomes 1 and is
     * persisted; other statuses are only logged. This method changes the status only and enqueues
     * nothing with DownloadConfig.
     */
    public synchronized void resumeTask(int platformId, int gameId) {
        for (DownloadEntity downloadEntity : tasks) {
            if (downloadEntity.getGameId() == gameId && downloadEntity.getPlatformId() == platformId) {

                if (downloadEntity.getStatus() == 7) {
                    downloadEntity.setStatus(1);
                    repository.updateTask(downloadEntity)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity downloadEntity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                } else {
                    LogUtils.log(tag,"在没有暂停的状态下点了继续 " + downloadEntity.getStatus());
                }

                break;
            }
        }
    }

    /**
     * Not synchronized and does not touch the list. It persists the given entity as it is, and
     * does nothing when there is no repository.
     */
    public void saveTask(DownloadEntity downloadEntity) {
        if (repository != null) {
            repository.updateTask(downloadEntity)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<DownloadEntity>() {
                        @Override
                        public void accept(DownloadEntity downloadEntity) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }
}
