/*
 * Base for download steps applied to one entity. dispatch records the entity, deletes a folder for
 * one platform, and calls every listener's onRemove. It then asks each interceptor in order and
 * calls the subclass's handle only if none refuses. After handle, a notification is shown for game
 * entries whose status is in the active set. Subclasses register listeners and interceptors in
 * their constructors.
 */
package download.task;

import android.content.Context;
import android.os.Environment;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.notification.DownloadNotifier;
import app.util.FileUtils;
import app.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DownloadHandler {
    /**
     * Set to the runtime subclass's simple name, so log lines show which handler wrote them.
     */
    public String tag;

    public Context context;
    /**
     * The entity from the latest dispatch call; each call overwrites it.
     */
    public DownloadEntity entity;
    public List<DownloadListener> listeners;
    public List<DownloadInterceptor> interceptors;

    public DownloadHandler(Context context) {
        tag = getClass().getSimpleName();
        this.listeners = new ArrayList<>();
        this.interceptors = new ArrayList<>();
        setContext(context);
    }

    final public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Subclasses do their work here; dispatch ignores the returned flag.
     */
    abstract public boolean handle(DownloadEntity entity);

    // 这些状态下需要显示通知
    public final boolean isActive(DownloadEntity entity){
        if(entity.getStatus() == 1){
            return true;
        }else if(entity.getStatus() == 7){
            return true;
        }else if(entity.getStatus() == 14){
            return true;
        }else if(entity.getStatus() == 6){
            return true;
        }else {
            return false;
        }
    }

    public void dispatch(DownloadEntity entity) {
        this.entity = entity;
        // TT渠道（platformId 14）先删除 TTGameSDK 文件夹
        if (entity.getPlatformId() == 14) {
            LogUtils.warn("TT","TT删除渠道文件夹");
            // The folder is looked for only when external storage is mounted; otherwise this step
            // is skipped without a log line.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(Environment.getExternalStorageDirectory(), "TTGameSDK");
                if (file.exists()) {
                    FileUtils.delete(file);
                    LogUtils.warn("TT","开始删除TT文件夹");
                } else {
                    LogUtils.warn("TT","文件不存在 ");
                }
            }
        }
        // Listeners run before any interceptor, so they are called even when an interceptor later
        // stops the chain.
        for (DownloadListener listener : listeners) {
            listener.onRemove(entity);
        }

        // Interceptors are asked in the order they were added. The loop ends at the first one
        // returning false, or after the last one by calling handle.
        Iterator iterator = interceptors.iterator();
        do {
            if (!iterator.hasNext()) {
                handle(entity);
                // The status is read after handle, so a status set inside handle decides this. For
                // example, LaunchHandler setting 0 means no notification.
                if (entity.getIsGame() == 1 && (isActive(entity))) {
                    DownloadNotifier.getInstance(context).showNotification(entity);
                }
                break;
            }
            DownloadInterceptor intercept = (DownloadInterceptor) iterator.next();
            // The result is inverted: false from intercept means stop, and handle is never
            // reached.
            boolean isIntercept = !intercept.intercept(entity);
            if (isIntercept) {
                LogUtils.warn(tag,"拦截器生效不再向下执行  "+intercept.toString());
                break;
            }
        } while (true);
    }


    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public void addInterceptor(DownloadInterceptor interceptor) {
        interceptors.add(interceptor);
    }
}
