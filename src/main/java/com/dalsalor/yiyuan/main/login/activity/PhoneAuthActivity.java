/*
 * Hosts one-key phone-number login. onCreate starts OneKeyLoginHelper's auth page with the sdkjump
 * flag and keeps the returned PhoneNumberAuthHelper. It then observes OneLoginTimeViewModel and
 * asks it to check. Any value the view model emits is treated as a timeout: the auth page is
 * closed, the timeout is tracked, and the user falls back to PhoneLoginActivity with the same
 * sdkjump flag.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.databinding.ActivityPhoneAuthBinding;
import com.dalsalor.yiyuan.main.login.viewmodel.OneLoginTimeViewModel;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.analytics.EventTracker;
import app.login.onekey.OneKeyLoginHelper;

public class PhoneAuthActivity extends BaseActivity {

    public PhoneNumberAuthHelper authHelper;

    /**
     * The plain entry point passes sdkjump as false.
     */
    public static void jump(Context context) {
        jump(context, false);
    }

    public static void jump(Context context, boolean sdkjump) {
        Intent intent = new Intent(context , PhoneAuthActivity.class);
        intent.putExtra("sdkjump" , sdkjump);
        context.startActivity(intent);
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);
        setContentView(ActivityPhoneAuthBinding.inflate(getLayoutInflater()).getRoot());
        boolean sdkjump = getIntent().getBooleanExtra("sdkjump" , false);
        authHelper = OneKeyLoginHelper.INSTANCE.startOneKeyLogin(this , sdkjump);
        OneLoginTimeViewModel loginTimeViewModel = new ViewModelProvider(this).get(OneLoginTimeViewModel.class);
        // The emitted value itself is ignored; any emission leads to the fallback path below.
        loginTimeViewModel.getData().observe(this, timeOut -> {
            if (authHelper != null) {
                authHelper.quitLoginPage();
            }
            EventTracker.trackLoginAuthTimeout("是", "一元");
            PhoneLoginActivity.Companion.start(this, sdkjump);
            finish();
        });

        // The observer is registered before check runs, so the result has a listener.
        loginTimeViewModel.check();
        EventTracker.trackEventSimple("login_authentication_request_count" , "登录注册页-请求量");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this screen's reference to the helper returned by startOneKeyLogin.
        authHelper = null;
    }
}
