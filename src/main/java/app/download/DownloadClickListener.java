/*
 * Turns a click on a download button into one action, chosen by the entity's status at the moment
 * of the click. Each branch may report a label string to the DownloadTracker, then hands the
 * entity to one handler from download.task. Some branches also ask the adapter to redraw the row.
 * The fields are set once by a constructor and read on every click, so a status change after
 * construction still picks the right branch.
 */
package app.download;

import android.content.Context;
import android.view.View;

import app.analytics.AppLauncherHelper;
import app.analytics.EventTracker;
import app.analytics.ToastUtils;
import app.download.callback.DownloadTracker;
import app.util.LogUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;
import com.norteria.yiyuan.overseas.R;

import download.task.AdapterDownloadHandler;
import download.task.DirectDownloadHandler;
import download.task.InstallHandler;
import download.task.LaunchHandler;
import download.task.NoopDownloadHandler;
import download.task.QueueDownloadHandler;
import download.task.ResumeDownloadHandler;

import org.simple.eventbus.EventBus;

public class DownloadClickListener implements View.OnClickListener {
    public Context context;
    public DownloadEntity entity;
    public DownloadTracker statusListener;
    /**
     * The -1 default is always replaced, because both constructors assign position.
     */
    public int position = -1;
    public ADownloadAdapter adapter;
    public String TAG = DownloadClickListener.class.getSimpleName();
    /**
     * Only the seven-argument constructor sets this. Listeners built with the six-argument
     * constructor keep false, so install clicks from them never fire the home start-game event.
     */
    public boolean openOnInstall = false;

    public DownloadClickListener(Context context, DownloadEntity entity, DownloadTracker statusListener, int position, ADownloadAdapter adapter, ADownloadAdapter.Position mPosition, boolean openOnInstall) {
        this.context = context;
        this.entity = entity;
        this.statusListener = statusListener;
        this.position = position;
        this.adapter = adapter;
        this.openOnInstall = openOnInstall;
    }

    public DownloadClickListener(Context context, DownloadEntity entity, DownloadTracker statusListener, int position, ADownloadAdapter adapter, ADownloadAdapter.Position mPosition) {
        this.context = context;
        this.entity = entity;
        this.statusListener = statusListener;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The status is read from the entity on each click. Any value not listed below falls to
        // the default branch, which only logs.
        int status = entity.getStatus();
        LogUtils.d("DDSMG","OnClickListener: onClick status " + status);

        // Four statuses share retryDownload. That method tells status 0 apart from 5, 14 and 15 to
        // choose its label and whether to check the network.
        switch (status) {
            case 0:
            case 5:
            case 14:
            case 15:
                retryDownload();
                break;

            case 1:
                // The tracker is optional. Every branch checks it for null, so a listener built
                // without one still dispatches its handler.
                if (statusListener != null ) {
                    statusListener.growinIo(entity,position,"暂停");
                }
                new ResumeDownloadHandler(context).dispatch(entity);
                if (adapter != null){
                    // The adapter index adds the adapter's offset for this position; for example,
                    // position 2 with offset 1 redraws item 3. Nothing is redrawn when no adapter
                    // was given.
                    adapter.notifyItemChanged(position + adapter.getPositionOffset(position));
                }
                break;

            case 8:
                if (statusListener != null) {
                    statusListener.growinIo(entity, this.position, "直接玩");
                }
                new NoopDownloadHandler(context).dispatch(entity);
                break;

            case 2:
                if (statusListener != null ) {
                    statusListener.growinIo(entity,position,"安装");
                }
                new InstallHandler(context).dispatch(entity);
                if (adapter != null){
                    adapter.notifyItemChanged(position + adapter.getPositionOffset(position));
                }
                // The analytics event fires after the install handler has been dispatched, and
                // only for listeners built with openOnInstall true.
                if (openOnInstall) {
                    EventTracker.trackHomeStartGameClick();
                }

                break;

            case 3:
                if (statusListener != null ) {
                    statusListener.growinIo(entity,position,"打开");
                }
                new LaunchHandler(context).dispatch(entity);
                break;
            case 10:
                LogUtils.d("RecommendListAdapter","不做任何操作");
                break;
            case 9:
                if (statusListener != null ) {
                    statusListener.growinIo(entity,position,"预约");
                }
                new AdapterDownloadHandler(context, adapter).dispatch(entity);
                break;
            case 7:
                if (statusListener != null ) {
                    statusListener.growinIo(entity,position,"继续");
                }
                // The label is reported before the network check, so the tracker records the click
                // even when the toast stops it. The return also skips the queue handler, the
                // refresh broadcast and the row redraw.
                if (!BTApp.isConnect) {
                    ToastUtils.show(context,context.getString(R.string.string_please_check_network_status));
                    return;
                }
                new QueueDownloadHandler(context).dispatch(entity);
                // Posts an empty string under the tag refresh_download on the default EventBus, so
                // subscribers to that tag refresh their download lists.
                EventBus.getDefault().post("", "refresh_download");
                if (adapter != null){
                    adapter.notifyItemChanged(position + adapter.getPositionOffset(position));
                }

                break;

            case 12:

                // No handler is dispatched here. The launcher is opened with the application
                // context and a toast message taken from resources.
                AppLauncherHelper.openAppLauncher(context.getApplicationContext(),context.getString(R.string.toast_unable_download_by_game_not_on));
                break;
            default:
                LogUtils.d(TAG, "点击了不知道状态的下载按钮 " + entity.getStatus());
        }
    }

    /**
     * Starts or restarts a download. It picks the tracker label from the current status,
     * dispatches DirectDownloadHandler, marks the task with status 13 and redraws the row. The
     * network check sits inside the tracker branch, so it runs only when a tracker is present.
     */
    public void retryDownload() {

        if (statusListener != null ) {
            if (entity.getStatus() == 5 || entity.getStatus() == 14
                    || entity.getStatus() == 15) {
                statusListener.growinIo(entity,position,"重试");
                if (!BTApp.isConnect) {
                    ToastUtils.show(context,context.getString(R.string.string_please_check_network_status));
                    return;
                }
            } else {
                statusListener.growinIo(entity,position,"下载");
            }
        }

        new DirectDownloadHandler(context).dispatch(entity);
        // Status 13 is stored through DownloadManager, keyed by platform id and game id, after the
        // handler is dispatched. The redraw below then shows the string_readu_down label that
        // DownloadStatusUpdater maps to status 13.
        DownloadManager.getInstance(context).setTaskStatus(entity.getPlatformId(),entity.getGameId(),13);
        if (adapter != null){
            adapter.notifyItemChanged(position + adapter.getPositionOffset(position));
        }
    }

}
