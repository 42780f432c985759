/*
 * Runs the app's main screen, where a bottom bar with four entries switches between fragments held
 * by the FragmentCache singleton, except the third entry, which opens customer service instead of
 * showing a page. initViewProperty wires the tab clicks, the refresh timer and the VPN
 * configuration, while initData attaches ViewModel observers for updates, popups, app
 * initialization, country choice and error reporting, then handles deep links and a delayed SDK
 * login. A RefreshRunnable posted on the activity's handler refreshes a visible
 * RecommendMainFragment every delayTime milliseconds; isPlay records whether it is scheduled, and
 * tab changes, onPause and onResume start or stop it. EventBus subscribers let other code switch
 * tabs, report events and report download failures, and network changes pause or resume downloads.
 * mStateSaved records whether instance state has been saved, and back handling is suppressed while
 * it is set.
 */
package com.dalsalor.yiyuan.main.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.NetworkListener.NetWorkMonitorManager;
import com.dalsalor.common.utils.NetworkListener.NetWorkState;
import com.dalsalor.vpn.VpnConfig;
import com.dalsalor.vpn.VpnManager;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BTBaseFragment;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.CountryCodeBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.main.ReportEvent;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.vpn.VpnConfigBean;
import com.dalsalor.yiyuan.databinding.ActivityMainBinding;
import com.dalsalor.yiyuan.dialog.NewFishDialog;
import com.dalsalor.yiyuan.dialog.UpdateDialog;
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader;
import com.dalsalor.yiyuan.main.download.AppInstallReceiver;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment;
import com.dalsalor.yiyuan.main.home.viewmodel.InitViewModel;
import com.dalsalor.yiyuan.main.home.viewmodel.PopViewModel;
import com.dalsalor.yiyuan.main.home.viewmodel.ReportDErrorViewModel;
import com.dalsalor.yiyuan.main.home.viewmodel.ReporterEventVM;
import com.dalsalor.yiyuan.main.home.viewmodel.UpdateViewModel;
import com.dalsalor.yiyuan.main.login.viewmodel.CountryCodeViewModel;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.nim.session.GroupSessionManager;
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.norteria.yiyuan.overseas.R;

import app.analytics.AppConstants;
import app.analytics.EventTracker;
import app.analytics.JumpKit;
import app.service.ServiceChatHelper;
import app.channel.FragmentCache;
import app.net.model.ErrorView;
import app.download.DownloadManager;
import app.download.DownloadConfig;
import app.download.event.DownloadFailureEvent;
import app.util.AppHelper;
import app.util.StatusBarUtil;
import app.util.LogUtils;
import app.util.SpHelper;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * 绑定layout
     */
    public ActivityMainBinding mBinding;


    /** Fragment生产工厂 */
    public FragmentCache mFragmentFactory = FragmentCache.getInstance();

    /**
     * Index of the selected bottom entry, 0 to 3; selectNavigation stores it even for 2, which
     * shows no page, and onResume reads it to refresh the profile page when it is 3.
     */
    public int tagPosition = 0;
    /**
     * Created in initViewProperty; selectNavigation checks it for null before scheduling the
     * refresh runnable.
     */
    public @Nullable Handler handler = null;
    /**
     * Delay in milliseconds before the first refresh and between later ones, because each
     * RefreshRunnable run reposts itself with this value.
     */
    public Integer delayTime = 3000;
    public RefreshRunnable run = null;
    /**
     * True while run is posted on handler; checking it before posting prevents a second copy from
     * being queued, which would double the refresh rate.
     */
    public boolean isPlay = false;
    public boolean isFirst = true;
    public FragmentManager mFragmentManager;
    public CountryCodeViewModel mCountryCodeViewModel;
    public InitViewModel mInitViewModel;
    public PopViewModel mPopViewModel;
    public ReportDErrorViewModel mReportDErrorViewModel;
    public UpdateViewModel mUpdateViewModel;
    public ReporterEventVM mUploadViewModel;
    public DownloadManager downloadManager;
    public DownloadConfig manager;
    /**
     * Set to true in onStop and onSaveInstanceState, and to false in onCreate, onStart and
     * onResume; while true, onBackPressed does nothing and onKeyDown consumes keys other than
     * back.
     */
    public boolean mStateSaved;

    public static void jump(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * The Uri is attached only when non-null, so JumpKit.handleDeepLink can read it from the
     * intent in initData or onNewIntent.
     */
    public static void jump(Activity activity, Uri data) {
        Intent intent = new Intent(activity, MainActivity.class);
        if (null != data) {
            intent.setData(data);
        }
        activity.startActivity(intent);
    }

    @Override
    public void initData() {

        initUnread();

        // Registered here and unregistered in onDestroy when non-null, so the receiver lives as
        // long as this activity.
        installReceiver = new AppInstallReceiver();

        installReceiver.register(this);


        mUploadViewModel = new ViewModelProvider(this).get(ReporterEventVM.class);
        mUploadViewModel.getData().observe(this, s -> {

        });
        mUpdateViewModel = new ViewModelProvider(this).get(UpdateViewModel.class);
        // The update dialog appears only when both the response and its payload are non-null;
        // checkVersion, which feeds this LiveData, is called from onResume.
        mUpdateViewModel.getData().observe(this, checkVerBean -> {
            if (checkVerBean != null && checkVerBean.getData() != null) {
                UpdateDialog.showDialog(MainActivity.this, checkVerBean.getData());
            }
        });
        AppHelper.hasMarkerFile();
        // Initialization is requested only when BTApp reports it has not yet succeeded; the
        // observer stores the result back in BTApp, so a success means later launches skip this
        // request.
        if (!BTApp.isIsInitSucc()) {
            getInitViewModel().getData().observe(this, BTApp::setIsInitSucc);
            getInitViewModel().ensureSpreadAndInit(true);
        }
        mReportDErrorViewModel = new ViewModelProvider(this).get(ReportDErrorViewModel.class);
        mReportDErrorViewModel.getData();

        //获取用户信息
        if (AppHelper.checkLogin()) {
            UserManager.Companion.getLazyInstance().fetchUserInfo();
            //设置用户信息
            EventTracker.setUserVariables();
        }

        // 弹窗
        mPopViewModel = new ViewModelProvider(this).get(PopViewModel.class);
        // A popOpportunity of 1 goes to showPop1 and 2 to showPop2; any other value is ignored.
        mPopViewModel.getData().observe(this, bean -> {
            if (bean.getPopOpportunity() == 1) {
                showPop1(bean);
            } else if (bean.getPopOpportunity() == 2) {
                showPop2(bean);
            }

        });
        // Runs before the deep link is handled, so a channel-configured game detail page can be
        // opened first on the first launch.
        jumpDetail();
        // 处理跳转
        JumpKit.handleDeepLink(this, getIntent());
        // IM and push alias login run 300 ms later on TaskUtils instead of during setup.
        TaskUtils.instance.postDelayed2(this::initSdkLogin, 300);
        initEmoji();
        // When the country dialog is requested, checkPop is run from the dialog's callback
        // instead, so the home popup does not appear over the area picker.
        boolean isShow = showSelectCountryCodeDialog();
        if (!isShow) {
            //检查弹窗
            checkPop();
        }
    }

    @Override
    public boolean setStatusBarWite() {
        return false;
    }

    @Override
    public void initViewProperty() {
        // Handler and runnable must exist before selectNavigation(0) below, which only schedules
        // the refresh when handler is non-null.
        handler = new MainHandler(this);
        run = new RefreshRunnable(new WeakReference<>(this));
        manager = DownloadConfig.getInstance(this);
        // DownloadManager is obtained on a background thread and then handed to DownloadConfig;
        // until that thread finishes, the downloadManager field is still null.
        new Thread(() -> {
            downloadManager = DownloadManager.getInstance(this);
            manager.setDownloadManager(downloadManager);
        }).start();


        mBinding.llHome.setOnClickListener(v -> {
            EventTracker.trackEventSimple("home_pageview_count", "首页浏览量");

            selectNavigation(0);
        });

        mBinding.llCategory.setOnClickListener(v -> selectNavigation(1));

        mBinding.llService.setOnClickListener(v -> selectNavigation(2));

        mBinding.llGame.setOnClickListener(v -> selectNavigation(3));

        // Clears any fragments already attached to the FragmentManager, so the instances from
        // FragmentCache are the only ones placed in fl_fragment.
        removeFragments();

        // The category page is added first, then selectNavigation(0) adds the home page and shows
        // it while hiding the others.
        initFragment(1);
        selectNavigation(0);

        // The push tag set holds one value, the "channel" entry of the channel JSON, or an empty
        // string when that key is absent.
        Set<String> set = new HashSet<>();
        JSONObject jsonObject = AppHelper.getChannelJson();
        String channel = jsonObject.optString("channel", "");
        LogUtils.log("jiguang", channel);
        set.add(channel);
        JPushInterface.setTags(this, 0, set);
        // Config arriving on this LiveData goes to getVpnConfig(VpnConfigBean); the no-argument
        // call afterwards starts the request that fills it.
        getInitViewModel().getVpnConfigLiveData().observe(this, this::getVpnConfig);
        getVpnConfig();
    }

    /**
     * 检查弹窗
     */
    private void checkPop() {
        // Waits 100 ms, then asks PopViewModel for the "home" popup; the answer comes back through
        // the observer set up in initData.
        TaskUtils.instance.postDelayed2(() -> {
            mPopViewModel.showPopup(this, "home");
        }, 100);
    }

    /**
     * 初始化 SDK
     */
    private void initSdkLogin() {
        // IM login needs both accid and imToken to be non-empty, but the push alias is set from
        // the username whenever user data exists.
        if (AppHelper.checkLogin()) {
            UserData userData = AppHelper.getUserData();
            if (userData == null) {
                return;
            }
            if (!TextUtils.isEmpty(userData.getAccid()) && !TextUtils.isEmpty(userData.getImToken())) {
                NimManager.companion.getInstanceLazy().login2(this, userData.getAccid(), userData.getImToken());
            }
            JPushInterface.setAlias(this, 0, AppHelper.getUserData().getUsername());
        }

    }

    /**
     * 初始化表情
     */
    private void initEmoji() {
        // Loads emoji definitions from the asset path emoji/emoji.xml.
        EmojiXmlLoader.Companion.getInstanceLazy().loadEmojiXml(this, "emoji/emoji.xml");
    }

    private void initUnread() {
        // The tab badge is shown for a positive count when the count changed, and for any non-zero
        // count when it repeats the last value; for example 0 to 3 shows it and 3 to 0 hides it.
        GroupSessionManager.companion.getInstanceLazy().getUnreadCount2().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (lastCount != integer) {
                    mBinding.setShowTab(integer > 0);
                } else {
                    mBinding.setShowTab(integer != 0);
                }
                lastCount = integer;
            }
        });

    }

    /**
     * Last unread count seen by the observer in initUnread; it starts at 0.
     */
    public int lastCount = 0;

    /**
     * 移除已存在的Fragment
     */
    private void removeFragments() {
        // All attached fragments are removed in one transaction with a plain commit.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            ft.remove(fragment);
        }
        ft.commit();
    }

    /**
     * Attaches the cached fragment for defaultPosition to fl_fragment when it is not yet added,
     * without showing or hiding any page.
     */
    private void initFragment(int defaultPosition) {
        // 替换Fragment占位图
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }

        // Running pending transactions first lets the commit from removeFragments take effect, so
        // isAdded below reflects the current state.
        mFragmentManager.executePendingTransactions();
        // 以防万一
        if (mFragmentFactory != null) {
            Fragment orCreateFragment = mFragmentFactory.getOrCreateFragment(defaultPosition);
            if (!orCreateFragment.isAdded()) {
                mFragmentManager.beginTransaction().remove(orCreateFragment);
                mFragmentManager.beginTransaction().add(R.id.fl_fragment, orCreateFragment).commitAllowingStateLoss();
            }
        }
        mFragmentManager.beginTransaction();
    }

    /**
     * Records position, attaches that page's fragment if needed, then uses one transaction to show
     * it and hide the other pages, and finally updates the bar highlight.
     */
    private void selectNavigation(int position) {
        tagPosition = position;

        // 替换Fragment占位图
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        mFragmentManager.executePendingTransactions();
        // 以防万一
        if (mFragmentFactory != null) {
            Fragment orCreateFragment = mFragmentFactory.getOrCreateFragment(tagPosition);
            if (!orCreateFragment.isAdded()) {
                mFragmentManager.beginTransaction().remove(mFragmentFactory.getOrCreateFragment(tagPosition));
                mFragmentManager.beginTransaction().add(R.id.fl_fragment, mFragmentFactory.getOrCreateFragment(tagPosition)).commitAllowingStateLoss();
            }
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();

        // Home starts the refresh loop if it is not running, category and profile stop it, and
        // entry 2 leaves both the loop and the visible page unchanged while opening customer
        // service.
        switch (tagPosition) {
            case 0:
                if (null != handler && !isPlay) {
                    isPlay = true;
                    handler.postDelayed(run, delayTime);
                }
                ft.show(mFragmentFactory.getOrCreateFragment(0));
                ft.hide(mFragmentFactory.getOrCreateFragment(1));
                ft.hide(mFragmentFactory.getOrCreateFragment(2));
                ft.hide(mFragmentFactory.getOrCreateFragment(3));
                StatusBarUtil.setDarkMode(this, false);
                // Only the home page posts true on "set_float_down_visible"; category and profile
                // post false.
                EventBus.getDefault().post(true, "set_float_down_visible");
                break;
            case 1:
                if (null != handler && isPlay) {
                    handler.removeCallbacks(run);
                    isPlay = false;
                }
                ft.hide(mFragmentFactory.getOrCreateFragment(0));
                ft.show(mFragmentFactory.getOrCreateFragment(1));
                ft.hide(mFragmentFactory.getOrCreateFragment(2));
                ft.hide(mFragmentFactory.getOrCreateFragment(3));
                StatusBarUtil.setDarkMode(this, true);
                EventBus.getDefault().post("", "slect_class");
                EventBus.getDefault().post(false, "set_float_down_visible");
                break;
            case 2:
                EventTracker.trackEventSimple("service_button_click_count", "客服入口点击数");
                ServiceChatHelper.openCustomerService(this, 0);
                break;
            case 3:
                if (null != handler && isPlay) {
                    handler.removeCallbacks(run);
                    isPlay = false;
                }
                ft.hide(mFragmentFactory.getOrCreateFragment(0));
                ft.hide(mFragmentFactory.getOrCreateFragment(1));
                ft.hide(mFragmentFactory.getOrCreateFragment(2));
                ft.show(mFragmentFactory.getOrCreateFragment(3));
                StatusBarUtil.setDarkMode(this, true);
                ((MyFragment) mFragmentFactory.getOrCreateFragment(3)).refreshUserInfo();
                cleanUnread();
                EventBus.getDefault().post(false, "set_float_down_visible");
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets tab switches triggered by EventBus after state is saved go
        // through without throwing.
        ft.commitAllowingStateLoss();
        navCheck(tagPosition);
    }

    private void cleanUnread() {
        mBinding.setShowTab(false);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "change_userinfo")
    private void change_userinfo(String code) {
        // Refetches user info on the "change_userinfo" event, but only for a logged-in user.
        if (AppHelper.checkLogin()) {
            UserManager.Companion.getLazyInstance().fetchUserInfo();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "reportevent")
    private void report1(ReportEvent event) {
        // Passes each field of the event to ReporterEventVM; null events are dropped.
        if (event != null) {
            mUploadViewModel.reportEvent(event.getEventId(), event.getHappenPage(), event.getPageId(), event.getHappenTime(), event.getContinuedTimes());
        }
    }

    /**
     * 专为登录成功回调的
     *
     * @param userData bean类
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserData userData) {
    }

    /**
     * 导航条选择
     *
     * @param position 位置
     */
    public void navCheck(int position) {
        int nowColor = Color.parseColor("#50B9C0");
        int unColor = Color.parseColor("#575F60");
        if (position == 2) {
            return;
        } else {
            mBinding.ivHome.setEnabled(false);
            mBinding.ivCategory.setEnabled(false);
            mBinding.ivService.setEnabled(false);
            mBinding.ivGame.setEnabled(false);
            mBinding.tvHome.setTextColor(unColor);
            mBinding.tvCategory.setTextColor(unColor);
            mBinding.tvService.setTextColor(unColor);
            mBinding.tvGame.setTextColor(unColor);
        }

        switch (position) {
            case 0:
                mBinding.ivHome.setEnabled(true);
                mBinding.tvHome.setTextColor(nowColor);
                break;
            case 1:
                mBinding.ivCategory.setEnabled(true);
                mBinding.tvCategory.setTextColor(nowColor);
                break;
            case 2:
                mBinding.ivService.setEnabled(true);
                break;
            case 3:
                mBinding.ivGame.setEnabled(true);
                mBinding.tvGame.setTextColor(nowColor);
                // The profile page view is tracked here, so it is counted on each selection of
                // entry 3.
                EventTracker.trackEventSimple("personal_pageview_count", "个人中心-浏览量");
                break;
            default:
                break;
        }
    }

    /**
     * 显示错误信息
     */
    public ErrorView onError = (ErrorView<String>) this::showToast;
    public AppInstallReceiver installReceiver;
    // 再按一次返回退出的计时
    public long exitTime = 0;
    /**
     * newFishDialog1 is set by showPop1 and newFishDialog2 by showPop2; onDestroy dismisses both.
     */
    public NewFishDialog newFishDialog1;
    public NewFishDialog newFishDialog2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mBinding is assigned before super.onCreate, so code run from the base class's onCreate
        // can already use the views.
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mStateSaved = false;
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onStart() {
        super.onStart();
        mStateSaved = false;
        // Registered on every start and unregistered only in onDestroy.
        NetWorkMonitorManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mStateSaved = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mStateSaved = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //防止销毁时崩溃
        if (newFishDialog1 != null) {
            newFishDialog1.dismiss();
        }
        if (newFishDialog2 != null) {
            newFishDialog2.dismiss();
        }
        newFishDialog1 = null;
        newFishDialog2 = null;
        // Clearing the singleton cache means a new MainActivity gets fresh fragments instead of
        // ones bound to this destroyed instance.
        mFragmentFactory.clearAll();
        mFragmentFactory = null;
        if (installReceiver != null) {
            installReceiver.unregister(this);
        }
        NetWorkMonitorManager.getInstance().unregister(this);

    }

    public void onNetWorkStateChange(NetWorkState netState) {
        LogUtils.log(TAG, "nnnnnnn---" + netState.name());
        // States are compared by enum name: WIFI and GPRS resume waiting downloads, NONE pauses
        // every task and broadcasts an error for each task whose status is 14, and any other state
        // only marks the app connected.
        if ("WIFI".equals(netState.name()) || "GPRS".equals(netState.name())) {
            BTApp.isConnect = true;
            DownloadManager.getInstance(this).resumeWaitingTasks();
        } else if ("NONE".equals(netState.name())) {
            BTApp.isConnect = false;
            DownloadManager.getInstance(this).pauseAllTasks();
            List<DownloadEntity> tasks = DownloadManager.getInstance(this).getTasks();
            for (DownloadEntity task : tasks) {
                if (task.getStatus() == 14) {
                    sendBroadCastNetError(task);
                }
            }
        } else {
            BTApp.isConnect = true;
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        // A deep link sent to an already running instance is handled here, as initData only sees
        // the intent from launch.
        super.onNewIntent(intent);
        // 处理跳转
        JumpKit.handleDeepLink(this, intent);
    }

    @Override
    public void onBackPressed() {
        // Once state is saved, back presses that reach this method are ignored.
        if (!mStateSaved) {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key down is always consumed: the first press shows a toast and records the time,
        // and a second press within 2000 ms finishes and kills the process. For example, presses
        // at 10000 and 11500 exit (gap 1500), while a second press at 12500 (gap 2500) only shows
        // the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast_(getString(R.string.toast_exit_app_press_back_again));
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            return true;
        } else {
            // While state is saved, all other keys are consumed without default handling.
            if (mStateSaved) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh loop and clears isPlay, so onResume will post it again.
        isPlay = false;
        handler.removeCallbacks(run);
    }

    @Override
    public void onResume() {
        super.onResume();
        mStateSaved = false;

        // The home page view event is tracked on every resume, whichever tab is selected.
        EventTracker.trackEventSimple("home_pageview_count", "首页浏览量");
        if (!isPlay) {
            isPlay = true;
            handler.postDelayed(run, delayTime);
        }

        // Returning to the activity on the profile tab refreshes the user info shown there.
        if (tagPosition == 3) {
            ((MyFragment) mFragmentFactory.getOrCreateFragment(3)).refreshUserInfo();
        }
        if (null != mUpdateViewModel) {
            // The version check runs when more than 86,400,000 ms (24 hours) have passed since the
            // stored "updatetime"; its default of 0 makes the first check run.
            long aLong = SpHelper.getLong(this, "updatetime", 0);
            if ((System.currentTimeMillis() - aLong) > 1000 * 60 * 60 * 24) {
                mUpdateViewModel.checkVersion(this);
            }
        }
    }


    /**
     * Handler used only to schedule RefreshRunnable; its handleMessage does nothing.
     */
    public static class MainHandler extends Handler {

        public MainHandler(MainActivity activity) {
            WeakReference<MainActivity> weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }

    /**
     * 弱引用的Runnable
     */
    public static class RefreshRunnable implements Runnable {

        public WeakReference<MainActivity> activityRef;

        public RefreshRunnable(WeakReference<MainActivity> activity) {
            activityRef = activity;
        }

        @Override
        public void run() {
            // Each cached fragment that is visible and is a RecommendMainFragment is refreshed,
            // and the runnable then reposts itself on the activity's handler with the current
            // delayTime.
            if (activityRef.get() != null) {
                Map<Integer, BTBaseFragment> fragments = FragmentCache.getInstance().getFragments();

                if (!fragments.isEmpty()) {
                    for (Integer key : fragments.keySet()) {
                        BTBaseFragment fragment = fragments.get(key);
                        if (fragment.isVisible()) {
                            if (fragment instanceof RecommendMainFragment) {
                                ((RecommendMainFragment) fragment).refreshRecommendFragments();
                            }

                        }
                    }
                }
                activityRef.get().handler.postDelayed(this, activityRef.get().delayTime);
            }
        }
    }

    /**
     * Creates the InitViewModel on first use and reuses it, so initData and initViewProperty
     * observe the same instance.
     */
    private InitViewModel getInitViewModel() {
        if (null == mInitViewModel) {
            mInitViewModel = new ViewModelProvider(this).get(InitViewModel.class);
        }
        return mInitViewModel;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "home_to_new_class")
    public void jumpClassSubPage(int id) {
        // Switches to entry 1 first so the category fragment is attached and shown before it is
        // cast to ClassFragment and told which sub page to open.
        selectNavigation(1);
        ((ClassFragment) mFragmentFactory.getOrCreateFragment(1)).switchToSubPage(id);
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "home_to_new_class_to_tag")
    public void jumpClassSubPageByTag(int id) {
        // Same as jumpClassSubPage, but selects by tag id through switchToTag.
        selectNavigation(1);
        ((ClassFragment) mFragmentFactory.getOrCreateFragment(1)).switchToTag(id);
    }

    /**
     * 手动跳转传递position 首页,分类,游戏
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "to_home_pager_by_position")
    public void toHomePagerByPosition(int position) {
        // Position 2 opens customer service instead of a page, as in selectNavigation.
        selectNavigation(position);
    }

    /**
     * 渠道配置要求时跳转游戏详情（只跳转一次）
     */
    public void jumpDetail() {
        // optInt returns 0 for a missing key, so a channel JSON without gameId, or with a jumpType
        // other than 1, opens nothing; the done flag is saved before the jump so the detail page
        // opens only once.
        if (SpHelper.readBoolean(this, AppConstants.JUMP_DETAIL_DONE)) {
            return;
        }
        JSONObject object = AppHelper.getChannelJson();
        if (object != null) {
            int gameId = object.optInt("gameId");
            int jumpType = object.optInt("jumpType");
            if (gameId == 0) {
                return;
            }
            if (jumpType != 1) {
                return;
            }
            SpHelper.putBoolean(this, AppConstants.JUMP_DETAIL_DONE, true);
            GameInfoActivity.jump(this, gameId, false);
        }
    }

    /**
     * 断网时发送下载错误广播
     *
     * @param entity 下载任务
     */
    private void sendBroadCastNetError(DownloadEntity entity) {
        // setPackage limits delivery to receivers inside this app; the extras carry the task's
        // platform and game ids with actionType 3.
        Intent intent1 = new Intent("com.dalsalor.buff.download.Boast.Action");
        intent1.setPackage(getPackageName());
        Bundle bundle = new Bundle();
        bundle.putInt("platformid", entity.getPlatformId());
        bundle.putInt("pfgameid", entity.getGameId());
        bundle.putInt("actionType", 3);
        intent1.putExtras(bundle);
        sendBroadcast(intent1);

    }


    private void showPop1(PopBean bean) {
        // Without data, or when the popup is not for "home", PopViewModel is asked again with 2,
        // which showPop2 handles if a popOpportunity-2 bean comes back.
        if (bean == null || bean.getData() == null) {
            mPopViewModel.requestPopup(this, "home", 2);
            return;
        }
        PopBean.DataListBean data = bean.getData();
        if (data.getPopPage().contains("home")) {
            // Mode 1 opens a URL ending in "popup=0" in WebActivity and shows any other URL in a
            // dialog; mode 2 requests the second popup and posts the bean as "main_pop" for the
            // floating ball.
            if (data.getShowPopupOrFloatBall() == 1) {
                String popUrl = data.getPopUrl();
                if (popUrl.endsWith("popup=0")) {
                    WebActivity.jump(this, popUrl);
                } else {
                    newFishDialog1 = NewFishDialog.showDialog(this, popUrl, bean);
                }

            } else if (data.getShowPopupOrFloatBall() == 2) {
                //显示浮球
                mPopViewModel.requestPopup(this, "home", 2);
                EventBus.getDefault().post(bean, "main_pop");
            }
        } else {
            mPopViewModel.requestPopup(this, "home", 2);
        }
    }

    private void showPop2(PopBean bean) {
        // Unlike showPop1, a missing or non-home popup here requests nothing further, and there is
        // no floating ball branch.
        if (bean == null || bean.getData() == null) {
            return;
        }
        PopBean.DataListBean data = bean.getData();
        if (data.getPopPage().contains("home")) {
            if (data.getShowPopupOrFloatBall() == 1) {
                String popUrl = data.getPopUrl();
                if (popUrl.endsWith("popup=0")) {
                    WebActivity.jump(this, popUrl);
                } else {
                    newFishDialog2 = NewFishDialog.showDialog(this, popUrl, null);
                }

            }
        }
    }

    /**
     * 显示选择国家
     */
    private boolean showSelectCountryCodeDialog() {
        // Returns false when a country is already saved; otherwise it loads the country list and
        // returns true so initData skips checkPop.
        boolean ret = false;
        AreaCountrySettingUtils common = AreaCountrySettingUtils.companion.getInstanceLazy();
        CountryCodeBean countryCodeBean = common.loadCountry();
        if (countryCodeBean != null) {
            return ret;
        } else {
            // The observer is attached only when the ViewModel is first created, which prevents a
            // second observer from opening the area dialog twice.
            if (mCountryCodeViewModel == null) {
                mCountryCodeViewModel = new ViewModelProvider(this).get(CountryCodeViewModel.class);
                mCountryCodeViewModel.getMobileCountryCodeViewModel()
                        .observe(this, countryCodeBeanList -> {
                            if (countryCodeBeanList != null && countryCodeBeanList.size() > 0) {

                                // Without a current country the dialog is not shown, and checkPop
                                // is not called from its callback either.
                                CountryCodeBean cacheCountry = common.getCurrentCountry();
                                if (null == cacheCountry) {
                                    return;
                                }
                                // Entries whose mobile code matches the current country are marked
                                // as the selected current location; the others are marked
                                // unselected.
                                for (CountryCodeBean countryCode : countryCodeBeanList) {
                                    if (countryCode.getMobileCountryCode().equals(cacheCountry.getMobileCountryCode())) {
                                        countryCode.setSelectCurrentLocation(true);
                                        countryCode.setCurrentLocation(true);
                                    } else {
                                        countryCode.setSelectCurrentLocation(false);
                                    }
                                }
                                common.showAreaSelectDialog(this, countryCodeBeanList, () -> {
                                    EventTracker.trackHomeChangeAreaClick(AreaCountrySettingUtils.companion.getInstanceLazy().getDisplayCountryName());
                                    checkPop();
                                }, false);
                            }
                        });
            }
            mCountryCodeViewModel.loadMobileCountryCodes(onError, 0);
        }
        return true;
    }

    /***
     * 检查Vpn设置
     */
    private void checkVpnSetting() {
        // A VPN start is requested only when the saved open status is true and the VPN is not
        // running.
        boolean isOpen = SpHelper.getBoolean(BTApp.getInstances(), "key_open_status", false);
        if (isOpen && !VpnManager.Companion.getINSTANCE().isRunning()) {
            VpnManager.Companion.getINSTANCE().requestVpnService(this);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "shagnbaoxiazaiyichang")
    public void sbxzyc(DownloadFailureEvent event) {
        if (mReportDErrorViewModel != null) {
            mReportDErrorViewModel.reportError(event);
        }
    }


    /**
     * 获取Vpn设置
     */
    public void getVpnConfig() {
        // The result reaches getVpnConfig(VpnConfigBean) through the observer set up in
        // initViewProperty.
        getInitViewModel().requestVpnConfig();
    }

    /**
     * 根据配置初始化VPN
     *
     * @param vpnConfigBean vpn
     */
    private void getVpnConfig(VpnConfigBean vpnConfigBean) {
        // Builds the VPN config from the server address and config string, with this activity as
        // the notification intent.
        String serviceAddress = vpnConfigBean.getServiceAddress();
        String config = vpnConfigBean.getConfig();
        VpnConfig.Builder vpnConfig = new VpnConfig.Builder()
                .setTitle(getString(R.string.new_app_name))
                .setDesc(getString(R.string.string_game_speed))
                .setServiceName(serviceAddress)
                .setResourceId(R.mipmap.ic_launcher)
                .setConfig(config)
                .setIntent(new Intent(this, MainActivity.class));
        List<String> packageList = vpnConfigBean.getPageName();
        // The allowed package list is applied only when the response carries one.
        if (packageList != null) {
            vpnConfig.setAllowPackage(packageList);
        }
        VpnManager.Companion.getINSTANCE().initVpnConfig(vpnConfig.build());
        // Runs after initVpnConfig, so a VPN saved as open is restarted with the new config in
        // place.
        checkVpnSetting();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_VPN is handled here as the VPN permission result; a denial reports
        // STOP_BY_PERMISSION and shows an error.
        if (requestCode == VpnManager.REQUEST_VPN) {
            if (resultCode == RESULT_OK) {
                //启动VPN
                VpnManager.Companion.getINSTANCE().startConnect(this);
            } else {
                VpnManager.Companion.getINSTANCE().notifyState(VpnManager.STOP_BY_PERMISSION);
                showErrorMsg(getString(R.string.string_vpn_permission_error));
            }
        }

    }
}
