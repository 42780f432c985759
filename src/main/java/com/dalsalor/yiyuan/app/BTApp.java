/*
 * Bootstraps the application process. attachBaseContext installs multidex and the channel config
 * before onCreate runs. onCreate does part of its setup in every process: VPN and IM managers,
 * WebView data directory, video player, logging and the uncaught-exception wrapper. Heavier setup
 * runs only in the main process: key-value storage, analytics, customer service, crash reporting,
 * network monitoring, the lifecycle observer, push, and deferred work. Static fields hold
 * process-wide state that other code reads, such as the context, device ids, the init result and
 * the user agent. setIsInitSucc writes server init data into shared preferences and reports
 * visitor variables.
 */
package com.dalsalor.yiyuan.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.dalsalor.common.utils.NetworkListener.NetWorkMonitorManager;
import com.dalsalor.vpn.VpnManager;
import com.dalsalor.yiyuan.bean.init.InitBean;
import com.dalsalor.yiyuan.bean.login.CountryCodeBean;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.dalsalor.yiyuan.utils.put.YiYuanPutHelper;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.growingio.android.sdk.collection.GrowingIO;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import app.analytics.AppConstants;
import app.analytics.EventTracker;
import app.channel.AppChannelConfig;
import app.channel.GlideImageLoader;
import app.net.ApiClient;
import app.net.ApiService;
import app.util.AppContextProvider;
import app.util.AppHelper;
import app.util.DensityUtils;
import app.util.FileUtils;
import app.util.SpHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class BTApp extends Application {
    /**
     * Assigned at the start of onCreate. Code that runs before that, including attachBaseContext,
     * gets null from getInstances.
     */
    public static BTApp instances;
    //设备id
    public static String uuid = "";
    //设备唯一标识，可以为空
    public static String imei = "";
    //是否联网
    public static boolean isConnect = true;
    //是否初始化成功
    public static boolean isInitSucc = false;

    public static int reportType = 1;

    /**
     * Cached user agent. It is filled once by getUa and never recomputed.
     */
    public static String ua;

    /**
     * Read once, when the class loads.
     */
    public static int CURRENT_ANDROID = android.os.Build.VERSION.SDK_INT;
    public static String version = "1.8.5";
    public static int versionCode = 15;
    /**
     * Created on the first call to getHttpServer and reused after that.
     */
    private ApiService httpServer;


    /**
     * Written by AppObserver and exposed read-only through getResumeStatus.
     */
    public MutableLiveData<Boolean> resumeStatus = new MutableLiveData<>();

    public static BTApp getInstances() {
        return instances;
    }

    /**
     * Set to the application context after VpnManager has received this instance. Code that runs
     * before that assignment gets null from getContext.
     */
    public static Context mContext;
    public static Context getContext(){
        return mContext;
    }

    //渠道号尚未设置时保存传入的渠道号
    public static void checkAndUpdateChannel(String channel) {
        // Only the first channel is kept. Once ChannelManager has a channel, later calls do
        // nothing. The accepted value is also saved to preferences.
        if (!ChannelManager.Companion.getInstance().hasChannel()) {
            ChannelManager.Companion.getInstance().setChannel(channel);
            SpHelper.putString(getContext(), AppConstants.channelKey, channel);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed before any class from a secondary dex is loaded, so it comes
        // before the channel config init.
        MultiDex.install(this);
        AppChannelConfig.getInstance().initialize(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        VpnManager.Companion.getINSTANCE().initContext(this);
        mContext = getApplicationContext();
        AppChannelConfig.getInstance().onApplicationCreate(this);
        NimManager.Companion.getInstanceLazy().initNim(getApplicationContext());
        // Other processes of this app also run onCreate. This gate keeps storage, analytics, push
        // and the lifecycle observer to one copy, in the main process.
        if (isMainProcess(this)){
            // Storage is initialized before getOAID, because its callback writes through SpHelper.
            MMKV.initialize(this);
            SpHelper.init(this);
            getOAID();

            GrowingIO.startWithConfiguration(this, new com.growingio.android.sdk.collection.Configuration()
                    .setUploadExceptionEnable(false) // 不采集用户遇到的Crash信息
                    .setMutiprocess(true));
            AppContextProvider.init(this);
            AppHelper.init(this);
            initCacheDir();
            Unicorn.init(this, "YOUR_QIYU_APP_KEY", options(),
                    new GlideImageLoader(this));
            initBugConfig();
            NetWorkMonitorManager.getInstance().init(this);

            // ProcessLifecycleOwner sends ON_RESUME when the first activity resumes, and ON_STOP
            // with a delay after the last activity stops. The flag therefore tracks the whole app,
            // not a single screen.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppObserver(resumeStatus));
            //极光推送初始化
            JPushInterface.init(this);
            // Scheduled last, after every main-process SDK above has been initialized.
            lazyInitialize();
        }
        // Runs in every process. On API 28+ setDataDirectorySuffix must be called before any
        // WebView is created in the process, so this stays early in onCreate.
        webviewSetPath(mContext);
        initDKPlayer();
        //挂载一个不输出任何内容的日志树
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable t) {

            }
        });
        // Installed last, so it wraps whatever default handler is in place by then, including any
        // set by the SDKs initialized above.
        ignoreIjkTimeOutException();
    }

    private void ignoreIjkTimeOutException(){
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            //捕获 ijk 的超时异常，忽略
            if (t.getName().equals("FinalizerWatchdogDaemon") && e instanceof TimeoutException) {
                return;
            }
            defaultUncaughtExceptionHandler.uncaughtException(t, e);
        });
    }

    //懒加载处理
    private void lazyInitialize(){
        // The work runs 500 ms later, outside onCreate. Whether getUa stores the WebView agent
        // depends on the thread this runs on: off the main looper it caches the fixed "android"
        // value for good.
        TaskUtils.Companion.postDelayed2(() -> {
            YiYuanPutHelper.Companion.getInstance();
            UserManager.Companion.getInstance();
            BTApp.getUa();
        },500);
    }

    @Override
    public Resources getResources() {
        Resources sResources = super.getResources();
        //字体大小不跟随系统变化
        Configuration configuration = new Configuration();
        // Every lookup resets the configuration to defaults, so fontScale is 1 whatever the system
        // font size is. Other configuration fields are reset to their defaults too.
        configuration.setToDefaults();//设置默认
        sResources.updateConfiguration(configuration, sResources.getDisplayMetrics());
        return sResources;
    }

    /**
     * Compares the process name in the manifest (by default the package name) with the name read
     * from /proc. If reading /proc fails, getProcessName1 returns null and this returns false.
     */
    public static boolean inMainProcess(Context context) {
        String packageName = context.getApplicationInfo().processName;
        String processName = getProcessName1();
        return TextUtils.equals(packageName, processName);
    }

    //判断当前是否为主进程
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        // If the system returns no process list, the process is treated as not main, and onCreate
        // skips all main-process setup.
        if (runningAppProcesses == null) {
            return false;
        }
        String packageName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                // Both pid and name must match. A helper process such as "pkg:push" shares the
                // package but has a different name, so it does not count.
                if (processInfo.pid == myPid && packageName.equals(processInfo.processName)) {
                    return true;
                }
            }
        }
        return false;
    }


    //获取当前进程名
    public static String getProcessName1() {
        BufferedReader cmdlineReader = null;
        try {
            // cmdline holds the process name padded with NUL bytes. trim removes them, so
            // "pkg:push\0\0" becomes "pkg:push".
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            cmdlineReader = new BufferedReader(new FileReader(file));
            return cmdlineReader.readLine().trim();
        } catch (IOException ignored) {
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when opening or reading the file throws. The caller then gets null.
        return null;
    }

    //非主进程的 WebView 使用单独的数据目录
    public static void webviewSetPath(Context context) {
        // Only on API 28+, where setDataDirectorySuffix exists and two processes cannot share one
        // WebView data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            // Example: process "pkg:remote" gets its own directory with suffix "pkg:remote", while
            // the main process "pkg" keeps the default one.
            if (!context.getPackageName().equals(processName)) { //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public static String getProcessName(Context context) {
        if (context == null) return "";
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();
        // Finds its own process by pid. The result is "" when the context is null or no entry
        // matches.
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return "";
    }

    public static String getUa() {
        if (ua == null) {
            synchronized (BTApp.class) {
                // Checked again under the class lock, so only one thread builds the value.
                if(ua == null) {
                    try {
                        // A WebView may only be created on the main thread. Any other thread
                        // caches the fixed "android" string instead, and that value stays even if
                        // later calls come from the main thread.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            ua = "android";
                        } else {
                            WebView webview = new WebView(getContext());
                            ua = webview.getSettings().getUserAgentString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ua = "android";
                    }
                }
            }
        }
        return ua;
    }

    /**
     * 获取状态栏高度
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {

        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        int result = context.getResources().getDimensionPixelSize(resourceId);
        // Fallbacks run in order. First the internal platform R class is read by reflection; then
        // 35 dp is converted by DensityUtils. That 35 dp is also used if reflection throws or
        // returns a zero height.
        if (result <= 0) {
            int resId;
            int height = 0;
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                resId = Integer.parseInt(field.get(o).toString());
                height = context.getResources().getDimensionPixelSize(
                        resId);
            } catch (Exception e1) {
                result = 35;
                result = DensityUtils.dip2px(result,context);
                return result;
            }
            if (height != 0) {
                result = height;
            } else {
                result = 35;
                result = DensityUtils.dip2px(result,context);
            }
        }
        return result;
    }


    /**
     * 获取虚拟按键的高度
     * @param context
     * @return
     */
    public static int getVirtualBarHeight(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();

        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // The full physical height minus the height left for the app. Example: 2400 px real
            // and 2274 px usable gives 126. Without a bottom navigation bar the result is 0.
            vh = dm.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
            // If reflection fails, a fixed 28 dp, converted by DensityUtils, is returned instead.
            return DensityUtils.dp2px(context, 28);
        }
        return vh;
    }


    //Bugly 崩溃上报初始化
    private void initBugConfig() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // The crash reports carry the hard-coded version field, not the one from the package
        // manager.
        strategy.setAppVersion("" + version);
        strategy.setAppPackageName("com.norteria.yiyuan.overseas");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false,strategy);
    }

    public void getOAID(){
        try {
            // The identifier arrives later, in the callback. It is saved only when a supplier is
            // given; an SDK init failure is printed and ignored, leaving no saved value.
            MdidSdkHelper.InitSdk(mContext, true, (isSupported, supplier) -> {
                if (supplier == null){
                    return;
                }
                String getOAID = supplier.getOAID();
                SpHelper.putString(mContext, AppConstants.oaidKey,getOAID);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCacheDir() {
        try {
            // mkdir creates one level per call, so the parent "yiyuan" is created before "apk". A
            // failed mkdir does not throw, so the apk path is stored even if the directory could
            // not be created.
            File yyDir = new File(FileUtils.getStorageDir(this), "yiyuan");
            if (!yyDir.exists()) {
                yyDir.mkdir();
            }
            File appDir = new File(yyDir, "apk");
            if (!appDir.exists() || !appDir.isDirectory()) {
                appDir.mkdir();
            }
            AppConstants.emptyString = appDir.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Only an exception, such as from getStorageDir, switches to the fixed download path.
            AppConstants.emptyString = AppConstants.downloadPath;
        }
    }

    public LiveData<Boolean> getResumeStatus(){
        return resumeStatus;
    }

    private void initDKPlayer() {
        // Makes the Ijk-based player the global default for every video view built through
        // VideoViewManager.
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build();
        VideoViewManager.setConfig(config);
    }


    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        // A default notification config with no fields changed.
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        return options;
    }


    public ApiService getHttpServer() {
        if (httpServer == null) {
            // Built on first use and reused after that, so every caller shares one service
            // instance.
            httpServer = ApiClient.INSTANCE.createService();
        }
        return httpServer;
    }


    public static boolean isIsInitSucc() {
        return isInitSucc;
    }

    public static void setIsInitSucc(InitBean initData) {
        String isSpread="";
        if (initData!=null){
            // Code 0 is success. It reports conversion type 1, saves the app ids and feature flags
            // to preferences, records the spread type and sets the success flag. Any other code,
            // or null data, sets the flag to false and leaves the spread type "".
            if (initData.getCode() == 0) {
                YiYuanPutHelper.Companion.getInstance().reportConvertType(1);
                /*微信 AppId*/
                SpHelper.putString(BTApp.getContext(),AppConstants.wxAppidKey, initData.getWxAppId());
                /*QQ AppId*/
                SpHelper.putString(BTApp.getContext(),AppConstants.qqAppidKey, initData.getQqAppId());
                /*是否隐藏福利入口*/
                SpHelper.put(getContext(),AppConstants.hideIntegralLuckyDrawKey,initData.getHideIntegralLuckyDraw());
                SpHelper.put(getContext(),AppConstants.lawSelectedKey,initData.getLawSelected());
                /*是否是推广用户*/
                isSpread = initData.getSpreadType();
                isInitSucc = true;
            } else {
                isInitSucc = false;
            }
        } else {
            isInitSucc = false;
        }
        String currentCountry = "";
        // Runs on success and on failure alike. The country name stays "" when no country is set,
        // and the visitor variables are always reported with the current uuid and imei.
        CountryCodeBean currentCountry1 = AreaCountrySettingUtils.Companion.getInstanceLazy().getCurrentCountry();
        if (currentCountry1 != null) {
            currentCountry = currentCountry1.getChineseName();
        }
        EventTracker.setVisitorVariables(BTApp.getInstances(), uuid, imei,isSpread,currentCountry);
    }
}
