/*
 * Starts the headline tracking SDK. init logs the package name and either hands off to
 * initInMainProcess or only logs. initInMainProcess works only in the main process and only when
 * AppHelper reports non-empty channel info. In that case it builds a TrackerConfig (report mode 0,
 * enabled), calls Tracker.init, and then may set the tracker's unique id. Tracker.init must come
 * before uploadUuidIfNeeded so that setUniqueId acts on a started tracker.
 */
package app.analytics;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.manager.UUIDManager;

import app.util.AppHelper;
import app.util.LogUtils;

import headline.tracker.Tracker;
import headline.tracker.TrackerConfig;

public class HeadlineSdk {

    @SuppressLint("LogNotTimber")
    public static void init(Application application, boolean bGetOaid) {

        String packageName = application.getPackageName();

        if (!TextUtils.isEmpty("")) {
            LogUtils.e("头条SDK", "初始化头条sdk,包名：" + packageName);
        initInMainProcess(application, bGetOaid);
        } else {
            Log.e("TAG","其他包啥都不干");
        }
    }

    @SuppressLint("WrongConstant")
    public static void initInMainProcess(Application application, boolean bGetOaid) {
        // Other processes of the app skip the whole setup, so the tracker is started only once per
        // app.
        if (BTApp.isMainProcess(application)) {

            //初始化
            AppHelper.init(application);

            // AppHelper.init must run first, because the channel check reads state that AppHelper
            // sets up; with no channel info the SDK is never started.
            if (!TextUtils.isEmpty(AppHelper.getChannelInfo())) {

                String appId = "";
                String channelCode = "yy";
                TrackerConfig config = new TrackerConfig(appId, channelCode);
                config.setReportMode(0);
                config.setEnabled(true);

                //开始初始化sdk
                Tracker.init(application, config);

                //按需设置uuid
                uploadUuidIfNeeded(bGetOaid);


            }
        }
    }

    public static void uploadUuidIfNeeded(boolean bGetOaid) {
        // The unique id is set only when the caller passes true. It comes from the lazily created
        // UUIDManager instance.
        if (bGetOaid) {
            String uuid = UUIDManager.Companion.getLazyInstance().getUuid();
            Tracker.setUniqueId(uuid);
        }
    }

}
