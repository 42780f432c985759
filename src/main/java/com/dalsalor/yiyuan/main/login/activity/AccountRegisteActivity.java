/*
 * Username and password registration screen with an agreement checkbox and an optional captcha. On
 * start it asks RegisterPresenter whether the captcha is needed, storing the answer through
 * setUserRegcheckBean. A register tap checks the agreement and the inputs, then registers either
 * directly or after a captcha ticket; loginSucc and getUserInfoSucc then save the login, load user
 * info and close the screen.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityAccountRegisterBinding;
import com.dalsalor.yiyuan.dialog.VerifyMachineDialog;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.analytics.ToastUtils;
import app.login.onekey.RegisterPresenter;
import app.login.view.RegisterView;
import app.util.AppHelper;

/**
 * 帐号注册
 */
public class AccountRegisteActivity extends BaseActivity implements RegisterView {

    public RegisterPresenter presenter;

    /**
     * Answer to checkRegister; stays null until it arrives, and null is treated as needing the
     * captcha.
     */
    public UserRegcheckBean regCheckBean;

    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing.
     */
    public VerifyMachineDialog captchaDialog;

    public ActivityAccountRegisterBinding binding;

    public boolean sdkJump;

    public static void jump(Activity activity, boolean sdkjump) {
        Intent intent = new Intent(activity, AccountRegisteActivity.class);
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
        presenter = new RegisterPresenter();
        presenter.setView(this);

        binding = ActivityAccountRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleLayout.setTitleText(getString(R.string.xml_register));
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });

        binding.registe.setOnClickListener(v -> {
            if (!isAgreementChecked()) {
                ToastUtils.show(AccountRegisteActivity.this, getString(R.string.string_please_agree_privacy));
                return;
            }
            String userName = binding.account.getText().toString().trim();
            String password = binding.pwd.getText().toString().trim();

            // Checked after trimming, so fields of only spaces count as empty.
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                ToastUtils.show(AccountRegisteActivity.this, getString(R.string.string_email_or_pwd_null_empty));
                return;
            }

            // RegCheck 0 means no captcha: the ticket and random string are sent as empty strings.
            // Any other value, or no answer yet, goes to the captcha path below.
            if (regCheckBean != null && regCheckBean.getRegCheck() == 0) {
                presenter.registerByUsername(userName, password, "", "", sdkJump);
                return;
            }

            if (presenter != null) {
                captchaDialog = new VerifyMachineDialog(this,
                        "https://portal.example/verification/tencent");
                // The credentials are the ones captured at tap time, so edits made while the
                // captcha is open are not sent. A ret other than 0 makes no registration call.
                captchaDialog.setListener(bean -> {
                    if (bean.getRet() == 0) {
                        presenter.registerByUsername(userName, password, bean.getTicket(), bean.getRandstr(), sdkJump);
                    }
                });
                captchaDialog.show();
            }
        });


        EventTracker.trackEventSimple("login_account_register_pageview_count", "账号注册页-浏览量");
        binding.registe.bindInputs(binding.account, binding.pwd);

        binding.protocol.agreeLayout.setOnClickListener(v -> {
            // The agreement state lives in the checkbox's selected flag, which isAgreementChecked
            // reads; each tap flips it and reports the new state.
            if (binding.protocol.agreeCheck.isSelected()) {
                binding.protocol.agreeCheck.setSelected(false);
                EventTracker.trackRegisterLegalStatusClick(false);
            } else {
                binding.protocol.agreeCheck.setSelected(true);
                EventTracker.trackRegisterLegalStatusClick(true);
            }
        });

        binding.protocol.serviceLink.setOnClickListener(v -> WebActivity.jump(this, "https://portal.example/protocol/services"));
        binding.protocol.privacyLink.setOnClickListener(v -> WebActivity.jump(this, "https://portal.example/protocol/privacy?redirect=privacy"));

        // The checkbox starts selected only when AppHelper.isNotifyEnabled returns true; otherwise
        // the user must tap it.
        if (AppHelper.isNotifyEnabled()) {
            binding.protocol.agreeCheck.setSelected(true);
        }

        // Called last, after all listeners exist; a tap before the answer arrives takes the
        // captcha path.
        presenter.checkRegister();
    }

    public final boolean isAgreementChecked() {
        return binding.protocol.agreeCheck.isSelected();
    }

    @Override
    public void initData() {
    }

    @Override
    public void setUserRegcheckBean(UserRegcheckBean regCheckBean) {
        this.regCheckBean = regCheckBean;
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast_(msg);
    }

    @Override
    public void getUserInfoSucc(UserData userData) {
        AppHelper.onLoginSuccess(AccountRegisteActivity.this, userData);
        showToast_(getString(R.string.toast_register_success));
        finish();
    }

    @Override
    public void loginSucc(LoginData loginData) {
        // Saves the login before asking for user info, the same order as the login screen.
        AppHelper.saveLogin(this, loginData);
        if (presenter != null) {
            presenter.getUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog here keeps it from outliving the activity's window.
        if (captchaDialog != null && captchaDialog.isShowing()) {
            captchaDialog.dismiss();
        }
    }
}
