/*
 * Listens for app install, removal and replacement broadcasts. When an installed package matches a
 * download record, it marks the record installed, deletes the downloaded file, broadcasts a type-3
 * update within the app and reports a pause action. Removal and replacement are only logged.
 * register must run before any install event, because the lookups use the context stored there.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.DownloadManager;
import app.download.report.DownloadStatusReporter;
import download.task.listener.DownloadAction;
import app.util.LogUtils;
import app.util.StringUtils;

import java.io.File;

/**
 * 应用安装广播监听
 */
public class AppInstallReceiver extends BroadcastReceiver {

    /**
     * Set by register and used for the DownloadManager and reporter lookups; the in-app broadcast
     * uses the context passed to onReceive instead.
     */
    public Context context;

    public IntentFilter buildFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: URI, and an IntentFilter without a matching data
        // scheme would not receive them.
        filter.addDataScheme("package");
        return filter;
    }

    /**
     * 注册应用监听
     */
    public void register(Context context) {
        this.context = context;
        context.registerReceiver(this, buildFilter());
    }


    /**
     * 解除注册
     */
    public void unregister(Context context) {
        // Android throws IllegalArgumentException if this receiver is not registered on that
        // context.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context mContext, Intent intent) {
        // The outer catch also covers a null action or data, so a bad intent is logged instead of
        // crashing the receiver.
        try {
            if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
                // For a package: URI, the scheme-specific part is the package name.
                String packageName = intent.getData().getSchemeSpecificPart();
                LogUtils.i("AppInstallReceiver", "安装成功" + packageName);
                DownloadEntity entity = DownloadManager.getInstance(context).findByPackageName(packageName);
                if (entity != null) {
                    // Marks the stored record installed and sets the in-memory copy to 3, the
                    // status DownloadActivity treats as installed.
                    DownloadManager.getInstance(context).markInstalled(packageName);
                    entity.setStatus(3);

                    // The downloaded file is deleted once the app is installed; an empty path is
                    // skipped.
                    if(!StringUtils.isNullOrEmpty(entity.getPath())) {
                        File f = new File(entity.getPath());
                        if (f.exists()) {
                            f.delete();
                        }
                    }

                    try {
                        // setPackage limits the broadcast to this app; it carries type 3, the game
                        // id and url, with offset and total set to zero.
                        Intent _intent = new Intent("com.dalsalor.buff.download.Boast.Action");
                        _intent.setPackage(mContext.getPackageName());
                        Bundle bundle = new Bundle();
                        bundle.putInt("Str_DownLoad_Types", 3);
                        bundle.putInt("Game_Id", entity.getGameId());
                        bundle.putString("url", entity.getUrl());
                        bundle.putLong("offset", 0L);
                        bundle.putLong("total", 0L);
                        _intent.putExtras(bundle);
                        mContext.sendBroadcast(_intent);
                        LogUtils.d("", "Game_Id==" + entity.getGameId() + ",url==" + entity.getUrl());

                        // The inner try keeps a failed broadcast or report from undoing the record
                        // and file changes already made above.
                        DownloadAction action = new DownloadAction(entity.getUrl(), DownloadAction.ACTION_PAUSE);
                        DownloadStatusReporter reporter = DownloadStatusReporter.getInstance(this.context);
                        reporter.reportStatus(entity, action);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
                String packageName = intent.getData().getSchemeSpecificPart();
                LogUtils.i("AppInstallReceiver", "卸载成功" + packageName);

            }

            if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)) {
                String packageName = intent.getData().getSchemeSpecificPart();
                LogUtils.i("AppInstallReceiver", "替换成功" + packageName);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
