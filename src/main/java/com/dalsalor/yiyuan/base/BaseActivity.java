/*
 * Gives every screen the same lifecycle. onCreate styles the status bar, registers with the
 * default EventBus and runs initViewProperty before initData; onDestroy unregisters, so
 * registration lasts from create to destroy. Errors reported through ErrorView end up as toasts.
 * One flag removes the transition animation from both startActivity and finish.
 */
package com.dalsalor.yiyuan.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalsalor.yiyuan.app.BTApp;

import app.analytics.ToastUtils;
import app.net.model.BaseView;
import app.net.model.ErrorView;
import app.util.DensityUtils;
import app.util.StatusBarUtil;

import org.simple.eventbus.EventBus;

/**
 * Base of the app's screens: white status bar, event-bus registration for the @Subscriber methods
 * of the subclass, toasts, and the initViewProperty/initData hooks run from onCreate.
 */
public class BaseActivity extends AppCompatActivity implements BaseView, ErrorView<String> {

    /** log tag of the screen (DownloadActivity, MainActivity and WebActivity log under it) */
    public String TAG = getClass().getSimpleName();

    /**
     * Set through setForbidStartActivityAnimation; while true, startActivity and finish play no
     * transition.
     */
    private boolean forbidStartActivityAnimation = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens that draw their own status bar return false and set it themselves.
        if (setStatusBarWite()) {
            StatusBarUtil.setColor(this, Color.WHITE);
            StatusBarUtil.setLightMode(this, true);
        }
        // Registration comes before the hooks run, so @Subscriber methods can receive events from
        // initData on; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Subclasses that set their content view before super.onCreate have their views ready here.
        initViewProperty();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps the default EventBus from delivering events to a screen that
        // is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public void initData() {
    }

    /**
     * @return true for a white status bar with dark icons
     */
    public boolean setStatusBarWite() {
        return true;
    }

    @Override
    public BTApp getApplicationContext() {
        // The cast throws ClassCastException if the application object is not a BTApp.
        return (BTApp) super.getApplicationContext();
    }

    public void setForbidStartActivityAnimation(boolean forbid) {
        forbidStartActivityAnimation = forbid;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (forbidStartActivityAnimation) {
            // overridePendingTransition takes effect only right after startActivity or finish; 0,
            // 0 means no enter and no exit animation.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (forbidStartActivityAnimation) {
            overridePendingTransition(0, 0);
        }
    }

    public void showToast(String msg) {
        // No toast once the screen is finishing; showToast_ below skips this check and calls
        // ToastUtils.showToast instead.
        if (!isFinishing()) {
            ToastUtils.show(this, msg);
        }
    }

    public void showToast_(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    public int dp2px(int dp) {
        return DensityUtils.dp2px(dp, this);
    }
}
