/*
 * Username and password login screen. A login tap hands the trimmed inputs to LoginPresenter;
 * through the AccountLoginView callbacks, loginSucc saves the login and asks for user info,
 * getUserInfoSucc finishes sign-in and closes the screen, and bindAccount moves to account binding
 * instead. Other buttons switch to email registration or phone login, closing this screen, or open
 * a help dialog with password recovery and a service chat.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivityAccountLoginLayoutBinding;
import com.dalsalor.yiyuan.dialog.LoginProblemDialog;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.service.ServiceChatHelper;
import app.login.onekey.LoginPresenter;
import app.login.view.AccountLoginView;
import app.util.AppHelper;

/**
 * 账号登录
 */
public class AccountLoginActivity extends BaseActivity implements AccountLoginView {

    public LoginPresenter presenter;

    public ActivityAccountLoginLayoutBinding binding;

    /**
     * True when the screen was opened with the sdkjump extra set; passed on to the presenter and
     * the phone login screen.
     */
    public boolean sdkJump;

    /**
     * The flag travels as the intent extra sdkjump, which onCreate reads back with false as
     * default.
     */
    public static void jump(Activity activity, boolean sdkjump) {
        Intent intent = new Intent(activity, AccountLoginActivity.class);
        intent.putExtra("sdkjump", sdkjump);
        activity.startActivity(intent);
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setForbidStartActivityAnimation(true);
        sdkJump = getIntent().getBooleanExtra("sdkjump", false);
        // Presenter and view are linked before any listener is set, so a click always finds a
        // presenter with this activity as its view.
        presenter = new LoginPresenter();
        presenter.setView(this);

        binding = ActivityAccountLoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.registe.setOnClickListener(v -> {
            EmailRegisterActivity.Companion.start2(this);
            EventTracker.trackEventSimple("login_account_signin_register_button_click_count", "账号登录页-右上角注册按钮-点击数");
            finish();
        });
        binding.login.setOnClickListener(v -> {
            // Both fields are trimmed, so input made only of spaces is sent as empty strings.
            String userName = binding.account.getText().toString().trim();
            String password = binding.pwd.getText().toString().trim();
            presenter.loginByUsername(userName, password, sdkJump);
        });

        binding.phoneLogin.setOnClickListener(v -> {
            EventTracker.trackEventSimple("login_account_signin_switch_button_click_count", "账号登录页-手机登录按钮-点击数");
            PhoneLoginActivity.Companion.start(this, sdkJump);
            finish();
        });

        // The help dialog takes two handlers: forgot opens password recovery, appeal opens a
        // service chat tagged with the retrieve string.
        binding.needHelp.setOnClickListener(v -> {
            EventTracker.trackEventSimple("login_account_problem_button_click_count", "账号登录页-遇到问题-点击数");
            LoginProblemDialog loginProblemDialog = new LoginProblemDialog(
                    this,
                    forgotView -> {
                        EventTracker.trackEventSimple("login_account_problem_forgot_button_click_count", "账号登录页-遇到问题-忘记密码-点击数");
                        GoGetPwdInputActivity.jump(this);
                    },
                    appealView -> {
                        EventTracker.trackEventSimple("login_account_problem_appreal_button_click_count", "账号登录页-遇到问题-申诉找回-点击数");
                        ServiceChatHelper.startConsultWithSource(this, getString(R.string.string_retreive));
                    });
            loginProblemDialog.show();
        });

        EventTracker.trackEventSimple("login_account_signin_pageview_count", "账号登录页-浏览量");
        binding.login.bindInputs(binding.account, binding.pwd);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast_(msg);
    }

    @Override
    public void getUserInfoSucc(UserData userData) {
        AppHelper.onLoginSuccess(AccountLoginActivity.this, userData);
        showToast_(getString(R.string.toast_login_success));
        finish();
    }

    @Override
    public void loginSucc(LoginData loginData) {
        // The login is saved before user info is requested, so the saved login exists when that
        // request starts.
        AppHelper.saveLogin(this, loginData);
        if (presenter != null) {
            presenter.getUserInfo();
        }
    }

    @Override
    public void bindAccount(LoginBean loginBean) {
        // Passes the response's data to the binding screen and closes this one, so back does not
        // return to login.
        BindGameAccountActivity.Companion.start(this, loginBean.getData());
        finish();
    }
}
