/*
 * Posts and cancels ongoing download notifications, one per game; the entity's game id is the
 * notification id, so posting again for the same game replaces the old notification.
 * showNotification builds the title, status text and a percentage bar from a DownloadEntity.
 * getStatusText maps status codes to labels and, while a download is running, joins formatSpeed
 * and formatRemainingTime, which both scale their input by two. getInstance hands out one shared
 * instance that holds the application context.
 */
package app.download.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadActivity;
import com.norteria.yiyuan.overseas.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DownloadNotifier {
    public static DownloadNotifier instance = null;
    public Context context;

    /**
     * Keeps only the application context, so the static shared instance holds no activity.
     */
    public DownloadNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Unknown status codes fall through to an empty string. For status 1, the entity's progress
     * value is passed as the speed and its total as the length.
     */
    public final String getStatusText(DownloadEntity downloadEntity) {
        String text = "";
        //状态码: 1 下载中, 7 暂停, 5 失败, 6 等待中, 14 网络中断
        if (downloadEntity.getStatus() == 1) {
            text = formatSpeed(downloadEntity.getProgress()) + "(" + formatRemainingTime(downloadEntity.getProgress(), downloadEntity.getTotal()) + ")";
        } else if (downloadEntity.getStatus() == 7) {
            text = "暂停";
        } else if (downloadEntity.getStatus() == 5) {
            text = "失败";
        } else if (downloadEntity.getStatus() == 6) {
            text = "等待中";
        } else if (downloadEntity.getStatus() == 14) {
            text = "网络中断";
        }
        return text;
    }


    /**
     * Doubles the input, then picks the unit by the thresholds 1024, 1024000 and 1024000000,
     * rounding half up to one decimal. For example, 600 becomes 1200, and 1200 divided by 1024
     * gives 1.2KB/s; 300 becomes 600.0B/s. Zero and negative inputs return 0 KB/s.
     */
    public String formatSpeed(long speed) {
        if (speed <= 0) {
            return "0 KB/s";
        }
        //不考虑负数
        long spe = speed * 2;
        BigDecimal bigDecimal = BigDecimal.valueOf(spe).setScale(1, RoundingMode.HALF_UP);

        if (spe < 1024) {
            //小于1KB
            return bigDecimal.toString() + "B/s";
        } else if (spe >= 1024 && spe < 1024000) {
            //小于1MB
            return bigDecimal.divide(new BigDecimal(1024), 1, RoundingMode.HALF_UP).toString() + "KB/s";
        } else if (spe >= 1024000 && spe < 1024000000) {
            //小于1GB
            return bigDecimal.divide(new BigDecimal(1024000), 1, RoundingMode.HALF_UP).toString() + "MB/s";
        } else {return bigDecimal.divide(new BigDecimal(1024000000), 1, RoundingMode.HALF_UP).toString() + "GB/s";
        }
    }

    /**
     * Floating-point division keeps speeds under 1024000; a zero speed makes the seconds cast
     * Integer.MAX_VALUE or 0, not a crash.
     */
    public final String formatRemainingTime(long speed, long length) {

        String str1 = "";
        //不考虑负数
        double speedNew = speed / (1024.0 * 1000) / 0.5;
        int second = (int) (length / (1024.0 * 1000) / speedNew);
        if (second > 3600) {
            str1 = "大于1小时";
        } else if (second > 60) {
            str1 = "剩" + (second / 60) + "分" + second % 60 + "秒";
        } else {
            str1 = "剩" + second + "秒";
        }
        return str1;
    }

    /**
     * Lazily creates the shared instance on the first call; later calls return it and ignore their
     * context argument.
     */
    public static DownloadNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadNotifier(context);
        }
        return instance;
    }

    public void cancelNotification(DownloadEntity downloadEntity) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(downloadEntity.getGameId());
    }

    public void showNotification(DownloadEntity downloadEntity) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("buff_down", "Channel1", NotificationManager.IMPORTANCE_MIN);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, "buff_down");
        } else {
            builder = new Notification.Builder(context);
        }
        Intent resultIntent = new Intent(context, DownloadActivity.class);
        resultIntent.putExtra("notify_click", 1);
        builder.setContentIntent(PendingIntent.getActivity(context, 1766, resultIntent, 0));
        builder.setContentTitle(downloadEntity.getGameName());
        builder.setWhen(System.currentTimeMillis());
        builder.setContentText(getStatusText(downloadEntity));
        builder.setDefaults(8);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // The total check avoids dividing by zero. Multiplying the long offset by 100 before
        // dividing yields a whole percent, for example offset 250 of total 1000 gives 25.
        if(downloadEntity.getTotal()>0) {
            builder.setProgress(100, (int)(downloadEntity.getOffset()*100/downloadEntity.getTotal()), false);
        }else {
            builder.setProgress(100, 0, false);
        }
        Notification notification = builder.build();
        // FLAG_NO_CLEAR stops a clear-all action from dismissing the notification;
        // cancelNotification removes it by the same game id.
        notification.flags = notification.flags | Notification.FLAG_NO_CLEAR;
        notificationManager.notify(downloadEntity.getGameId(), notification);
    }

}
