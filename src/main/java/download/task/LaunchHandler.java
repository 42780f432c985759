/*
 * Opens an installed game by its package name. When the package is not installed, it shows a
 * message and resets the entity's status to 0.
 */
package download.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.norteria.yiyuan.overseas.R;

import app.analytics.AppLauncherHelper;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.SystemUtils;

public class LaunchHandler extends DownloadHandler {
    public LaunchHandler(Context context) {
        super(context);
    }

    @Override
    public boolean handle(DownloadEntity entity) {
        // Without a package name nothing can be checked or opened, so it logs and returns false.
        if (StringUtils.isNullOrEmpty(entity.getPackageName())) {
            LogUtils.warn(tag, "启动异常");
            return false;
        }
        boolean isInstall = false;
        LogUtils.debug(tag, "启动 " + entity.getPackageName());
        isInstall = SystemUtils.isAppInstalled(context, entity.getPackageName());

        if (isInstall) {
            SystemUtils.openUrl(entity.getPackageName());
        } else {
            AppLauncherHelper.openAppLauncher(context, context.getString(R.string.toast_game_already_uninstall_please_install_again));
            // Status 0 is not in isActive's set, so dispatch shows no notification afterwards.
            entity.setStatus(0);
        }
        return true;
    }
}
