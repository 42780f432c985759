/*
 * Keeps the app's download queue keyed by URL. infos remembers every known task, running holds the
 * live DownloadTask objects (enqueue and startNext cap them at MAX_RUNNING) and pending keeps the
 * rest in arrival order. enqueue and saveTaskInfo add work, start launches a task on the AsyncTask
 * thread pool with its own TaskCallback, and finished or removeTaskByUrl free a slot so startNext
 * can pull the oldest pending task. Each TaskCallback turns results into retries with growing
 * delays, recorded failures, progress, notifications and an in-app broadcast. Every change to the
 * four maps is made under the instance's lock.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.download.LengthModel;
import com.dalsalor.yiyuan.main.helper.InstallHelper;

import app.download.event.DownloadFailureEvent;
import app.download.notification.DownloadNotifier;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载队列：按 url 保存任务信息，最多同时下载 MAX_RUNNING 个，其余排队；
 * 下载结果交给 DownloadManager 记录，并通过 com.dalsalor.buff.download.Boast.Action 广播刷新界面与通知。
 * 任务信息沿用 DownloadTaskInfo 的构造：savePath 为任务 key，progress 为 platformId，total 为 gameId，title 为 md5。
 */
public class DownloadConfig {

    /**
     * Action of the intent that broadcast sends; setPackage there limits it to this app.
     */
    public static final String ACTION = "com.dalsalor.buff.download.Boast.Action";
    /**
     * Cap on simultaneous downloads: with three running, a fourth enqueued URL waits in pending
     * until finished or removeTaskByUrl frees a slot.
     */
    public static final int MAX_RUNNING = 3;

    /** apk 保存目录 &lt;存储&gt;/yiyuan/apk（与 BTApp 初始化的目录一致） */
    public static String DOWNLOAD_DIR = new File(android.os.Environment.getExternalStorageDirectory(), "yiyuan/apk").getAbsolutePath();

    /**
     * DownloadTask 的回调；onCancel、onDownloadError、onNoSpace、onInvalidSize 在下载线程调用，
     * onDownloadProgress、onDownloadComplete 在主线程调用
     */
    public interface DownloadCallback {
        void onCancel(String url);

        void onDownloadError(String url, Exception e);

        void onNoSpace(String url);

        void onInvalidSize(String url);

        void onDownloadProgress(String url, long sofar, long total);

        void onDownloadComplete(String url, File file, boolean md5Matched, long total);
    }

    public static DownloadConfig instance;

    public Context context;
    public Handler handler = new Handler(Looper.getMainLooper());
    public app.download.callback.DownloadCallback downloadManager;
    /** 已知的任务信息（含暂停的） */
    public Map<String, DownloadTaskInfo> infos = new HashMap<>();
    public Map<String, DownloadTask> running = new HashMap<>();
    public LinkedHashMap<String, DownloadTaskInfo> pending = new LinkedHashMap<>();
    public Map<String, LengthModel> lengthModels = new HashMap<>();

    public DownloadConfig(Context context) {
        // Keeps the application context, which outlives any activity the caller passed. It then
        // points DOWNLOAD_DIR at the app's storage directory, replacing the static default;
        // anything read before the first getInstance call saw the default path.
        this.context = context.getApplicationContext();
        DOWNLOAD_DIR = new File(FileUtils.getStorageDir(this.context), "yiyuan/apk").getAbsolutePath();
    }

    public static synchronized DownloadConfig getInstance(Context context) {
        // Built once, with the first caller's context; contexts passed on later calls are ignored.
        if (instance == null) {
            instance = new DownloadConfig(context);
        }
        return instance;
    }

    public void setDownloadManager(app.download.callback.DownloadCallback downloadManager) {
        this.downloadManager = downloadManager;
    }

    public app.download.callback.DownloadCallback getDownloadManager() {
        // Falls back to DownloadManager when setDownloadManager was never called, so progress and
        // completion still reach the manager without that setup.
        if (downloadManager == null) {
            downloadManager = DownloadManager.getInstance(context);
        }
        return downloadManager;
    }

    /** 没有网络时新任务只记录、不开始 */
    public boolean isWaitingForNetwork() {
        return !BTApp.isConnect;
    }

    /** 记录任务信息并开始（或排队） */
    public synchronized void enqueue(DownloadTaskInfo info) {
        // The stored info is refreshed even for a URL that is already running or pending, but such
        // a URL is not started a second time. With running full, the URL joins the end of pending;
        // otherwise it starts at once.
        infos.put(info.getUrl(), info);
        if (running.containsKey(info.getUrl()) || pending.containsKey(info.getUrl())) {
            return;
        }
        if (running.size() >= MAX_RUNNING) {
            pending.put(info.getUrl(), info);
            return;
        }
        start(info);
    }

    /** 保存任务信息；有网络时开始下载 */
    public void saveTaskInfo(DownloadTaskInfo info) {
        // While offline the info is only recorded; enqueue is the call that starts or queues it.
        if (isWaitingForNetwork()) {
            updateTaskInfo(info);
        } else {
            enqueue(info);
        }
    }

    /** 只更新记录的任务信息 */
    public synchronized void updateTaskInfo(DownloadTaskInfo info) {
        infos.put(info.getUrl(), info);
    }

    public synchronized boolean hasTask(String url) {
        // A paused task still counts, since it stays in infos; isTaskActive answers true only for
        // running or pending ones.
        return url != null && (infos.containsKey(url) || running.containsKey(url) || pending.containsKey(url));
    }

    public synchronized boolean isTaskActive(String url) {
        return url != null && (running.containsKey(url) || pending.containsKey(url));
    }

    /** 停止下载，保留任务信息（暂停） */
    public synchronized void removeTaskByUrl(String url) {
        if (url == null) {
            return;
        }
        // Taking the URL out of pending first means the startNext call at the end cannot restart
        // it. The cancelled task's later onCancel then finds the URL gone from running, so its
        // finished call only starts the next task.
        pending.remove(url);
        DownloadTask task = running.remove(url);
        // also a task waiting for a delayed retry, which is neither running nor pending
        DownloadTaskInfo info = infos.get(url);
        if (info != null) {
            info.setPaused(true);
        }
        if (task != null) {
            task.cancel(true);
        }
        startNext();
    }

    public void stopTask(String url) {
        removeTaskByUrl(url);
    }

    /** 停止并忘掉任务 */
    public synchronized void removeTask(String url) {
        // Pausing cancels any task and frees its slot; clearTask then drops infos and
        // lengthModels. A retry already scheduled by onDownloadError then finds no info and stops.
        removeTaskByUrl(url);
        clearTask(url);
    }

    public synchronized void clearTask(String url) {
        if (url == null) {
            return;
        }
        // Does not cancel anything; removeTask is the call that also stops a running task.
        infos.remove(url);
        lengthModels.remove(url);
    }

    /** 网络断开：停止全部下载，排队的也一并停下 */
    public synchronized void pauseAll() {
        // Unlike removeTaskByUrl, this marks no info as paused and calls no startNext. The
        // cancelled tasks' onCancel calls then find running empty and pending empty, so nothing
        // refills the slots.
        pending.clear();
        for (DownloadTask task : new ArrayList<>(running.values())) {
            task.cancel(true);
        }
        running.clear();
    }

    public synchronized LengthModel getLengthModel(String url) {
        return url == null ? null : lengthModels.get(url);
    }

    public final synchronized void start(DownloadTaskInfo info) {
        // Clearing paused matters for a resumed task, because a later error is retried only while
        // paused is false.
        info.setPaused(false);
        LogUtils.info("DownloadConfig", "start " + info.getUrl());
        TaskCallback callback = new TaskCallback(info);
        DownloadTask task = new DownloadTask(info.getUrl(), callback, info.getTitle());
        // DownloadTask needs the callback when it is constructed, so the callback receives its
        // task afterwards.
        callback.task = task;
        // running holds the task before it executes, so finished can match it by identity when the
        // callback reports back.
        running.put(info.getUrl(), task);
        // THREAD_POOL_EXECUTOR lets several tasks run in parallel rather than one after another on
        // AsyncTask's default serial executor; the file name is the task's argument.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, info.getFileName());
    }

    public final synchronized void startNext() {
        // Each pass takes the oldest pending URL, because LinkedHashMap iterates in insertion
        // order; for example, with two free slots and five pending, the first two start.
        while (running.size() < MAX_RUNNING && !pending.isEmpty()) {
            String url = pending.keySet().iterator().next();
            start(pending.remove(url));
        }
    }

    public final synchronized void finished(String url, DownloadTask task) {
        // Compares by identity, so a late callback from a cancelled task does not remove a newer
        // task already running for the same URL. A slot is offered to pending either way.
        if (running.get(url) == task) {
            running.remove(url);
        }
        startNext();
    }

    /**
     * 通知按钮、列表刷新；actionType 0 只刷新界面，3 网络错误（并刷新通知栏），4 安装包错误
     */
    public final void broadcast(DownloadTaskInfo info, int actionType, long offset, long total) {
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        // Receivers look the values up by these key names; fail sends 0 for both offset and total.
        bundle.putString("url", info.getUrl());
        bundle.putString("key", info.getSavePath());
        bundle.putInt("platformid", info.getProgress());
        bundle.putInt("pfgameid", info.getTotal());
        bundle.putInt("actionType", actionType);
        bundle.putLong("offset", offset);
        bundle.putLong("total", total);
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /** 下载失败：记为状态 status，通知界面并上报 */
    public final void fail(DownloadTaskInfo info, int status, int actionType, String reason) {
        DownloadManager manager = DownloadManager.getInstance(context);
        // The status is stored by platform id and game id. The failure event carries the entity's
        // game name, or an empty name when no entity matches the URL.
        manager.setTaskStatus(info.getProgress(), info.getTotal(), status);
        DownloadEntity entity = manager.findByUrl(info.getUrl());
        String gameName = entity == null ? "" : entity.getGameName();
        DownloadFailureEvent.postFailure(info.getTotal(), gameName, reason, info.getUrl());
        broadcast(info, actionType, 0, 0);
    }

    /**
     * 一个下载任务的回调，结果都切回主线程处理
     */
    public class TaskCallback implements DownloadCallback {
        public DownloadTaskInfo info;
        /**
         * Set by start right after construction. Each callback copies it into a local before
         * posting, so finished later compares against this same task.
         */
        public DownloadTask task;

        public TaskCallback(DownloadTaskInfo info) {
            this.info = info;
        }

        @Override
        public void onCancel(String url) {
            DownloadTask t = task;
            // Only frees the slot, since removeTaskByUrl and pauseAll have already updated the
            // maps and the info.
            handler.post(() -> finished(url, t));
        }

        @Override
        public void onDownloadError(String url, Exception e) {
            DownloadTask t = task;
            handler.post(() -> {
                finished(url, t);
                // An error reported for a paused task is neither retried nor recorded as a
                // failure.
                if (info.paused) {
                    return;
                }
                // 逐级延长间隔重试，超过最大级别记为失败
                if (info.tryUpgradeLevel()) {
                    LogUtils.warn("DownloadConfig", "retry " + info.getLevel() + " " + url + " " + e);
                    // getRetryDelay is in seconds and is multiplied into milliseconds for
                    // postDelayed, so a delay of 5 waits 5000 ms. During the wait the URL sits in
                    // neither running nor pending.
                    handler.postDelayed(() -> {
                        // 期间被暂停或删除的任务不再重试
                        DownloadTaskInfo current = infos.get(url);
                        if (current != null && !current.paused) {
                            // The same info object is enqueued again, so its retry level carries
                            // over to the next error.
                            enqueue(info);
                        }
                    }, info.getRetryDelay() * 1000);
                } else {
                    // Retries are exhausted: status 5 with action 3 records a network error, with
                    // the exception text in the reported reason.
                    fail(info, 5, 3, "下载失败," + e);
                }
            });
        }

        @Override
        public void onNoSpace(String url) {
            DownloadTask t = task;
            handler.post(() -> {
                // A full disk is not retried; it goes straight to failure.
                finished(url, t);
                fail(info, 5, 3, "存储空间不足");
            });
        }

        @Override
        public void onInvalidSize(String url) {
            DownloadTask t = task;
            handler.post(() -> {
                finished(url, t);
                fail(info, 5, 3, "文件大小异常," + t.totalSize);
            });
        }

        @Override
        public void onDownloadProgress(String url, long sofar, long total) {
            // Turns bytes into a whole percent: 2048 of 8192 gives 25. An unknown total of 0 or
            // less reports 0 instead of dividing by zero, and sofar * 100 is computed as a long
            // before dividing.
            int percent = total > 0 ? (int) (sofar * 100 / total) : 0;
            getDownloadManager().onDownloadProgress(url, percent, sofar, total);
            // 通知栏在这里同步刷新（完成时同步取消），广播只刷新界面
            DownloadEntity entity = DownloadManager.getInstance(context).findByUrl(url);
            // The notification is refreshed only for game entries whose stored status is 1.
            if (entity != null && entity.getIsGame() == 1 && entity.getStatus() == 1) {
                DownloadNotifier.getInstance(context).showNotification(entity);
            }
            broadcast(info, 0, sofar, total);
        }

        @Override
        public void onDownloadComplete(String url, File file, boolean md5Matched, long total) {
            DownloadTask t = task;
            // Called directly because this callback already runs on the main thread. The slot is
            // freed before the md5 check, so a mismatch does not keep it occupied.
            finished(url, t);
            synchronized (DownloadConfig.this) {
                // getLengthModel reads this map under the same lock; retryCount falls back to 0
                // when no task was set.
                lengthModels.put(url, new LengthModel(total, t == null ? 0 : t.retryCount));
            }
            // 有 md5 而校验不一致：删掉文件，记为安装包错误
            if (!StringUtils.isNullOrEmpty(info.getTitle()) && !md5Matched) {
                // The digest is computed before the file is deleted, so the reported reason holds
                // both the actual and the expected md5.
                String md5 = FileUtils.md5(file.getAbsolutePath());
                file.delete();
                fail(info, 15, 4, "md5不一致," + md5 + "," + info.getTitle());
                return;
            }
            // This point is reached only by a file that matched its md5 or had none to check. That
            // file reaches the manager, loses its notification, gets a full-progress broadcast and
            // goes to the installer.
            getDownloadManager().onDownloadComplete(url, file);
            DownloadEntity entity = DownloadManager.getInstance(context).findByUrl(url);
            if (entity != null) {
                DownloadNotifier.getInstance(context).cancelNotification(entity);
            }
            broadcast(info, 0, total, total);
            InstallHelper.getInstance().installFile(file);
        }
    }
}
