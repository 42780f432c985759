/*
 * Styles a download progress button by status code. The first switch sets the description text and
 * its color, and the second picks the progress drawable and fill level. Statuses in the same
 * text-color group share the same progress style. Codes outside the listed ones leave both views
 * unchanged, keeping whatever style they had before.
 */
package app.widget.download;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalsalor.common.view.download.DownloadProgressButton;
import com.norteria.yiyuan.overseas.R;

/**
 * 下载按钮状态样式实现类
 */
public class DownloadButtonStyler implements DownloadProgressButton.OnCustomStyle {

    /**
     * Supplies the app color and drawables; the constructor stores it as given.
     */
    public Context context;

    public DownloadButtonStyler(Context context) {
        this.context = context;
    }

    @Override
    public void onStyle(int status, int progress, ProgressBar progressBar, TextView textView, CharSequence description) {
        // 文字样式
        switch (status) {
            case 1:
            case 7:
                textView.setText(description);
                textView.setTextColor(0xff35280b);
                break;

            case 0:
            case 2:
            case 3:
            case 8:
            case 12:
                textView.setText(description);
                textView.setTextColor(0xffffffff);
                break;

            case 5:
            case 15:
                textView.setText(description);
                textView.setTextColor(0xffff5f1c);
                break;

            case 6:
            case 9:
            case 10:
            case 13:
                textView.setText(description);
                textView.setTextColor(ContextCompat.getColor(context, R.color.appColor));
                break;

            default:
                break;
        }

        // 进度条样式
        switch (status) {
            case 0:
            case 2:
            case 3:
            case 8:
            case 12:
                // Statuses 0, 2, 3, 8 and 12 show a full bar on this drawable, with white text.
                progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.game_info_finish));
                progressBar.setProgress(100);
                break;

            case 1:
            case 7:
                progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.download_backgorond));
                // Only statuses 1 and 7 show the real progress; for example, progress 40 fills 40
                // percent at the default maximum of 100.
                progressBar.setProgress(progress);
                break;

            case 5:
            case 15:
                progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.game_info_faild));
                // Statuses 5 and 15 and the group below show an empty bar and differ only in
                // drawable and text color.
                progressBar.setProgress(0);
                break;

            case 6:
            case 9:
            case 10:
            case 13:
                progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.download_backgorond));
                progressBar.setProgress(0);
                break;

            default:
                break;
        }
    }
}
