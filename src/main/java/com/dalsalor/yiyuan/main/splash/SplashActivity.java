/*
 * Runs the launch screen from the first frame until the main screen opens. After the tip dialog's
 * accept callback, storage and then phone permissions are requested, and a refusal at either step
 * finishes the activity. Once both are granted, initAppServices sets device ids, starts SDKs and
 * the country-code load, and then either waits for that load (no guide due) or asks the presenter
 * for an ad. The ad answer comes back through getAD or getADError, which show a counted-down ad or
 * go straight on. Every route to MainActivity passes deepLinkUri, and jumpHandled stops jumpMain
 * once an ad tap has opened its own target.
 */
package com.dalsalor.yiyuan.main.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.CountryCodeBean;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.databinding.ActivitySplashBinding;
import com.dalsalor.yiyuan.dialog.SplashTipDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.viewmodel.InitViewModel;
import com.dalsalor.yiyuan.main.login.viewmodel.CountryCodeViewModel;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.channel.AppChannelConfig;
import app.download.DownloadManager;
import app.splash.presenter.SplashPresenter;
import app.splash.view.SplashView;
import app.net.model.ErrorView;
import app.util.AppHelper;
import app.util.DensityUtils;
import app.analytics.EventTracker;
import app.analytics.HeadlineSdk;

import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseActivity implements SplashView {

    public ActivitySplashBinding binding;
    public SplashPresenter presenter;
    public RxPermissions rxPermissions;
    /**
     * Checked first in the ad click listener: while false, taps on the ad layout neither track nor
     * navigate.
     */
    public boolean adClickable = false;
    public CountDownTimer countDownTimer;
    public Disposable permissionDisposable = null;
    /**
     * Set by an ad tap just before it opens MainActivity and its target, so a later jumpMain call
     * (timer tick, skip) does nothing.
     */
    public boolean jumpHandled = false;
    /** Set when no guide is due: the main screen opens once the country load has answered. */
    public boolean mainAfterCountry = false;

    /**
     * Filled by deepLinkJump from the launching intent's data; stays null when there is none and
     * is forwarded to MainActivity as is.
     */
    public Uri deepLinkUri;
    public CountryCodeViewModel countryCodeViewModel;
    /**
     * Error callback for the country-code load: it shows the message and, when no guide is due,
     * still goes on to the main screen so the splash is not left waiting for an observer that
     * never fires.
     */
    public ErrorView<String> toastConsumer = s -> {
        showToast(s);
        if (mainAfterCountry) {
            jumpMain();
        }
    };

    /**
     * Detaches the view's bitmap before recycling it so the view never draws a recycled bitmap; a
     * non-BitmapDrawable (ClassCastException) or no drawable (NullPointerException) is only
     * printed.
     */
    public final void clearImageBitmap(ImageView imageView) {
        try {
            Bitmap bitmap1 = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            imageView.setImageBitmap(null);
            if (bitmap1 != null) {
                bitmap1.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public void requestPhonePermissions() {
        // A request is skipped once the activity is finishing, e.g. when the 500 ms delayed call
        // from the tip dialog lands after finish.
        if (isFinishing()) {
            return;
        }
        // The subscription is kept so onDestroy can dispose it; RxPermissions emits true only when
        // every listed permission is granted.
        permissionDisposable = rxPermissions.request(
                Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.ACCESS_NETWORK_STATE
        )
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        initAppServices();
                    } else {
                        EventTracker.trackOpenPageAuthorizePageview(false);
                        finish();
                    }

                }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    public void requestStoragePermissions() {
        if (isFinishing()) {
            return;
        }
        // First step of the chain: storage permissions, then on success the phone permissions,
        // then initAppServices.
        permissionDisposable = rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        requestPhonePermissions();
                    } else {
                        EventTracker.trackOpenPageAuthorizePageview(false);
                        finish();
                    }

                }, Throwable::printStackTrace);
    }

    /**
     * Memory cache is skipped for the ad image; once it is ready, the splash image's bitmap is
     * freed so only one full-screen bitmap stays held.
     */
    public final void loadAdImage(String url) {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .into(new BitmapImageViewTarget(binding.adImage) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        binding.adImage.setImageBitmap(bitmap);
                        clearImageBitmap(binding.splashImage);
                    }
                });
    }

    /**
     * Returns true and stores the Uri only when the activity's intent carries data; null activity,
     * null intent or no data all give false and leave deepLinkUri as it was.
     */
    public boolean deepLinkJump(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        Uri data = intent.getData();
        if (data != null) {
            deepLinkUri = data;
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getAD(ADData data) {
        if (data != null) {
            final String title=data.getTitle();
            final int id=data.getId();
            // Status 1 reports that an ad was received, with its title, id and link type.
            EventTracker.trackStartPageStatus(title,id,data.getLinkType(),1);
            final String image = data.getImage();
            final String jumpurl = data.getJumpurl();
            if (!TextUtils.isEmpty(image)) {
                loadAdImage(image);
                binding.adLayout.setVisibility(View.VISIBLE);
                // The timer ticks each second from start with time starting at 4: the label reads
                // 3, 2, 1, 0 and the fourth tick calls jumpMain; onFinish does nothing, so leaving
                // depends on that tick.
                countDownTimer = new CountDownTimer(5000, 1000) {
                    int time = 4;

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        time--;
                        binding.lastTimeText.setText(time + "");
                        if (time == 0) {
                            jumpMain();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                countDownTimer.start();
                // A tap routes by link type: 1 opens a topic with jumpurl, 2 opens game details
                // with jumpurl parsed as an int id (a non-numeric value throws
                // NumberFormatException), 3 opens jumpurl in a web page. Each opens MainActivity
                // first so the target sits above it, then finishes; any other type does nothing.
                binding.adLayout.setOnClickListener(v -> {
                    if (!adClickable) {
                        return;
                    }
                    EventTracker.trackStartPageClick(title,id,data.getLinkType());
                    switch (data.getLinkType()) {
                        case 1://专题
                            int subjectType = data.getSubjectType();
                            jumpHandled = true;
                            MainActivity.jump(this, deepLinkUri);
                            GameTopicActivity.Companion.start(this, jumpurl);
                            finish();
                            break;
                        case 2://游戏详情
                            jumpHandled = true;
                            MainActivity.jump(this, deepLinkUri);
                            GameInfoActivity.jump(this, Integer.parseInt(jumpurl));
                            finish();
                            break;
                        case 3://H5（WebView）
                            jumpHandled = true;
                            MainActivity.jump(this, deepLinkUri);
                            WebActivity.jump(SplashActivity.this, jumpurl);
                            finish();
                            break;
                    }

                });
                // The skip button cancels the timer first so no later tick calls jumpMain again.
                binding.jumpLayout.setOnClickListener(v -> {
                    cancelCountDown();
                    jumpMain();
                });
            } else {
                jumpMain();
            }
        } else {
            // A null ad is reported with status 2 and the app goes on at once. A non-null ad with
            // an empty image shows no layout and also goes on at once.
            EventTracker.trackStartPageStatus("",0,0,2);
            jumpMain();
        }
    }

    @Override
    public void getADError(String msg) {
        // A failed ad load is reported as status 2 and the main screen opens after 2000 ms.
        EventTracker.trackStartPageStatus("",0,0,2);
        //错误时候再跳转
        TaskUtils.Companion.postDelayed2(() -> {
            jumpMain();
        }, 2000);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {

    }

    /**
     * Opens MainActivity with the deep link and finishes, unless an ad tap has already done so.
     */
    public void jumpMain() {
        if (jumpHandled) {
            return;
        }
        MainActivity.jump(this, deepLinkUri);
        finish();
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Runs only after both permission requests are granted; device ids are written to BTApp before
     * the channel and analytics SDKs start.
     */
    public final void initAppServices() {
        UUIDManager uuid = UUIDManager.Companion.getInstance();
        String localUniqueID = uuid.getUuid();
        BTApp.imei = AppHelper.getDeviceUuid(getApplicationContext());
        BTApp.uuid = localUniqueID;
        AppChannelConfig.getInstance().onInit();

        //初始化头条
        HeadlineSdk.init(getApplication(), true);
        EventTracker.trackOpenPageAuthorizePageview(true);

        // onCreate already sets the presenter, so this only creates one if it is missing.
        if(null == presenter){
            // 初始化presneter
            presenter = new SplashPresenter();
            presenter.setView(this);
        }

        // The null check registers the observer and starts the country load once per activity,
        // even if this method runs again.
        if (null ==this.countryCodeViewModel){
            this.countryCodeViewModel = new ViewModelProvider(this).get(CountryCodeViewModel.class);
            this.countryCodeViewModel.getUserCountryCodeViewModel().observe( this, countryCodeObserver());
            countryCodeViewModel.loadUserCountryCode(toastConsumer, 0);
        }

        presenter.reportToutiao();

        // When no guide is due, the ad is skipped and MainActivity opens as soon as the country
        // load answers: finishing before would end the load and its observer with this activity.
        if (!presenter.shouldShowGuide()) {
            mainAfterCountry = true;
            return;
        }
        // The ad request carries the screen ratio category, so the server can pick an image size.
        presenter.loadAd(getScreenRatioCategory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 把所有的跳转设置成无动画
        setForbidStartActivityAnimation(true);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new SplashPresenter();
        presenter.setView(this);
        rxPermissions = new RxPermissions(this);

        //判断是否是从后台被激活的，是的话退出
        if (!isTaskRoot()) {
            if (!deepLinkJump(this)) {
                finish();
                return;
            }
        } else {
            deepLinkJump(this);
        }
        // Permissions are asked only from the tip dialog's callback, 500 ms after it fires.
        SplashTipDialog.showIfNotAccepted(this, v -> TaskUtils.Companion.postDelayed2(this::requestStoragePermissions, 500));

        View decorView = getWindow().getDecorView();
        if (null != decorView) {
            // Hides the navigation and status bars; sticky immersive mode brings them back only
            // briefly on a swipe.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        //初始化下载服务
        initDownloadService();
        //初始化网易云信
        NimManager.Companion.getInstanceLazy().initializeSdk();
    }

    @Override
    public void onDestroy() {
        // Stops the ad timer and drops the permission subscription so no tick or result reaches a
        // destroyed activity.
        cancelCountDown();
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
            permissionDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //添加打开闪屏页浏览量埋点
        EventTracker.trackEventSimple("startpage_pageview_count", "闪屏页-浏览量");
    }

    /**
     * Each emission stores the country, starts the init load and, when no guide is due, opens the
     * main screen.
     */
    public final Observer<CountryCodeBean> countryCodeObserver() {
        return countryCodeBean -> {
            AreaCountrySettingUtils.Companion.getInstanceLazy().setCurrentCountry(countryCodeBean);
            loadInitData();
            if (mainAfterCountry) {
                jumpMain();
            }
        };
    }

    public final void initDownloadService() {
        //初始化下载服务
        DownloadManager.getInstance(SplashActivity.this);
    }

    /**
     * The InitViewModel is scoped to this activity; its result is written to BTApp through
     * setIsInitSucc.
     */
    public final void loadInitData() {
        InitViewModel initViewModel = new ViewModelProvider(this).get(InitViewModel.class);
        initViewModel.getData().observe(this, BTApp::setIsInitSucc);
        initViewModel.ensureSpreadAndInit(false);
    }

    /**
     * Buckets height/width: 1920x1080 gives 1.777 → "1", 2160x1080 gives 2.0 → "2", 2340x1080
     * gives 2.17 → "3". A zero width gives Infinity → "3", and zero by zero gives NaN, which fails
     * every test and stays "1".
     */
    public final String getScreenRatioCategory() {
        double height = DensityUtils.getScreenHeight(this);
        double width = DensityUtils.getScreenWidth(this);
        double ratio = height / width;
        String result = "1";
        if (ratio <= 1.78) {
            result = "1";
        } else if (ratio > 1.78 && ratio <= 2.0) {
            result = "2";
        } else if (ratio > 2.0) {
            result = "3";
        }
        return result;
    }
}
