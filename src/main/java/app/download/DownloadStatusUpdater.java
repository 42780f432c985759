/*
 * Sets a DownloadView's state and text from a download's status. updateButton prefers the record
 * DownloadManager holds for the same game id over the entity passed in, so every view shows the
 * shared record. Most branches pass the status straight through as the view state: 0, 4, 12 and
 * unknown statuses map to 0, and 5, 14 and 15 map to 5. The installed flag must be set with
 * setInstalled before updateButton, because it changes the labels for statuses 2 and 3.
 */
package app.download;

import android.content.Context;

import app.download.callback.DownloadView;
import app.util.LogUtils;
import app.util.StringUtils;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;
import com.norteria.yiyuan.overseas.R;

import java.text.DecimalFormat;

/**
 * @desc 下载状态变换触发器
 */
public class DownloadStatusUpdater {
    public String TAG = DownloadStatusUpdater.class.getSimpleName();
    public Context context;
    /**
     * Stays false until setInstalled is called. The value then persists across later updateButton
     * calls on this instance.
     */
    public boolean installed = false;

    public DownloadStatusUpdater(Context context) {
        this.context = context;
    }

    public void updateButton(DownloadView downloadView, DownloadEntity downloadEntity, ADownloadAdapter.Position mPosition, String platformNmae) {

        // A null view or entity returns without touching anything.
        if (downloadView == null || downloadEntity == null) {
            return;
        }

        // The lookup is by game id only. The passed entity is used only when the manager has no
        // record for that game.
        DownloadEntity findDownloadEntity = DownloadManager.getInstance(context).findByGameId(downloadEntity.getGameId());
        if (findDownloadEntity == null) {
            findDownloadEntity = downloadEntity;
        }

        final int status = findDownloadEntity.getStatus();
        long offset = findDownloadEntity.getOffset();
        long total = findDownloadEntity.getTotal();
        switch (status) {
            case 0:
            case 4:
            case 12:
                // This changes the found entity, which may be the manager's shared record rather
                // than the caller's copy. Status 8 below sets 3 in the same way.
                findDownloadEntity.setIsGame(1);
                // The platform name is appended in parentheses only on the GAME_INFO_AC screen and
                // only when the name is non-empty, giving text such as "label(platformName)".
                if ((mPosition == ADownloadAdapter.Position.GAME_INFO_AC) && !StringUtils.isNullOrEmpty(platformNmae)) {

                    downloadView.setState(0);
                    downloadView.setCurrentText( context.getString(R.string.string_download) + "(" + platformNmae + ")" );
                } else {
                    downloadView.setCurrentText(context.getString(R.string.string_download));
                    downloadView.setState(0);
                }

                break;
            case 2:

                if (installed) {
                    downloadView.setCurrentText(context.getString(R.string.string_start_game));
                }else {
                    downloadView.setCurrentText(context.getString(R.string.string_install));
                }
                downloadView.setState(2);
                break;

            case 3:
                if (installed) {
                    downloadView.setCurrentText(context.getString(R.string.string_start_game));
                }else {
                    downloadView.setCurrentText(context.getString(R.string.string_open));
                }
                downloadView.setState(3);
                break;
            case 1:

                // The zero check avoids dividing by zero. The bar gets a whole-number percent and
                // the text gets a two-decimal ratio; for example, offset 512 and total 2048 give
                // progress 25 and text "25.00%". When total is 0, the text is "0.00%" and the bar
                // is left unchanged.
                if (total != 0) {
                    long tmpDown = (100*offset/total);
                    DecimalFormat df = new DecimalFormat("0.00%");
                    downloadView.setProgress(tmpDown);
                    downloadView.setCurrentText(df.format((float) offset * 1.0f / total));
                } else {
                    LogUtils.i(TAG, "download-->" + total );
                    downloadView.setCurrentText("0.00%");
                }
                downloadView.setState(1);
                break;
            case 7:

                // The bar keeps the position reached so far, using the same integer percent as
                // status 1, while the text switches to the pause label. A zero total leaves the
                // bar unchanged.
                if (total != 0) {
                    downloadView.setProgress(offset * 100 / total);
                }
                downloadView.setCurrentText(context.getString(R.string.string_pause));
                downloadView.setState(7);

                break;

            case 6:
                downloadView.setCurrentText(context.getString(R.string.string_waite));
                downloadView.setState(6);
                break;
            case 5:
            case 14:
            case 15:
                downloadView.setState(5);
                downloadView.setCurrentText(context.getString(R.string.string_retry));
                break;

            case 13:
                downloadView.setState(13);
                downloadView.setCurrentText(context.getString(R.string.string_readu_down));
                break;

            case 10:
                downloadView.setState(10);
                downloadView.setCurrentText(context.getString(R.string.string_ordered));
                break;
            case 9:
                downloadView.setState(9);
                downloadView.setCurrentText(context.getString(R.string.string_order));
                break;

            case 8:
                findDownloadEntity.setIsGame(3);
                downloadView.setState(8);
                downloadView.setCurrentText(context.getString(R.string.string_play));
                break;
            default:

                // An unmapped status shows its raw number as the text, for example "11", with
                // state 0.
                downloadView.setCurrentText("" + findDownloadEntity.getStatus());
                downloadView.setState(0);

                break;
        }

    }

    /**
     * This affects only statuses 2 and 3 and only on later updateButton calls. With true, both
     * show the start-game label instead of install or open.
     */
    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

}
