/*
 * Confirms the phone already bound to the account with an SMS or voice code before the bound phone
 * ("6") or the login password ("4") is changed. jump turns the CheckType into that type string,
 * and onCreate reads the stored phone and area code and wires the buttons to the presenter.
 * Results come back through the AuthView callbacks, and authSucc hands the returned value to the
 * next screen.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.userinfo.CheckType;
import com.dalsalor.yiyuan.databinding.ActivityRebindphoneBinding;
import com.dalsalor.yiyuan.dialog.VoiceSMSDialog;
import com.norteria.yiyuan.overseas.R;

import app.login.view.AuthView;
import app.user.presenter.PwdResetPresenter;
import app.util.AppHelper;

public class AuthCurrentPhoneActivity extends BaseActivity implements AuthView {

    /**
     * The type extra is set only for phone and pwd; when the user is not logged in,
     * checkLoginOrRedirect decides and nothing is started here.
     */
    public static void jump(Activity context, CheckType type) {
        if (!AppHelper.checkLoginOrRedirect(context)) {
            return;
        }
        Intent intent = new Intent(context, AuthCurrentPhoneActivity.class);
        if (type == CheckType.phone) {
            intent.putExtra("type", "6");
        } else if (type == CheckType.pwd) {
            intent.putExtra("type", "4");
        }
        context.startActivity(intent);
    }

    public ActivityRebindphoneBinding binding;
    public String type, phone;
    public PwdResetPresenter presenter;
    public CountDownTimer countDownTimer;
    public String areaCode = "";

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityRebindphoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        presenter = new PwdResetPresenter();

        presenter.setView(this);

        type = getIntent().getStringExtra("type");

        switch (type) {
            case "4"://修改登录密码
                binding.titleLayout.setTitleText(getString(R.string.xml_modify_login_password));
                break;
            case "6"://修改绑定手机号
                binding.titleLayout.setTitleText(getString(R.string.xml_change_binding_phone));
                break;
        }
        // With no bound phone, the screen toasts and finishes, but the rest of onCreate still runs
        // and wires the buttons.
        if (AppHelper.isPhoneBound()) {
            phone = AppHelper.getMobile();
            areaCode = AppHelper.getMobileCountryCode();
        } else {
            showToast_(getString(R.string.toast_not_get_phone_number));
            finish();
        }
        binding.phoneText.setText(
                getString(R.string.xml_verify_current_binding_phone) + (AppHelper.getUserData() == null ? "" : AppHelper.getUserData().showPhoneState())
        );

        binding.okButton.setOnClickListener(v -> {
            String code = binding.codeInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showToast_(getString(R.string.tip_please_input_verify_code));
                return;
            }
            if (presenter != null) {
                presenter.resetPassword(type, phone, code);
            }
        });

        // Taps are ignored while the countdown runs; the timer starts as soon as the request is
        // sent, without waiting for sendSMSSucc.
        binding.sendButton.setOnClickListener(v -> {
            if (isCountingDown) {
                return;
            }
            if (presenter != null) {
                presenter.sendSmsCode("" + phone, type,areaCode);
                countDownTimer.start();
            }
        });

        binding.voiceButton.setOnClickListener(v -> {
            showVoiceSmsDialog();
        });

        // A 60 s timer: onTick passes whole seconds left (59999 ms → 59), and onFinish clears the
        // flag and restores the button.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                isCountingDown = true;
                resend(l / 1000, false);
            }

            @Override
            public void onFinish() {
                isCountingDown = false;
                resend(0, true);
            }
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {

    }

    public boolean isCountingDown = false;

    /**
     * status true re-enables the button with the plain label; false greys it, shows the seconds
     * left, e.g. 42 → label + "(42s)", and blocks clicks.
     */
    @SuppressLint("SetTextI18n")
    public void resend(long time, boolean status) {
        if (status) {
            binding.sendButton.setTextColor(Color.parseColor("#50B9C0"));
            binding.sendButton.setClickable(true);
            binding.sendButton.setText(getString(R.string.xml_re_get));
        } else {
            binding.sendButton.setTextColor(Color.parseColor("#8A8A8F"));
            binding.sendButton.setText(getString(R.string.xml_re_get) + "(" + time + "s)");
            binding.sendButton.setClickable(false);
        }
    }

    @Override
    public void sendSMSSucc(String s) {
        showToast_(getString(R.string.toast_send_success));
    }

    @Override
    public void sendVoiceSucc() {
        showToast_(
                getString(R.string.toast_is_calling_please_wait_a_minute)
        );
    }

    @Override
    public void authSucc(String show) {
        // This screen is finished first, then the next one is opened with the returned value as
        // its verification.
        finish();
        switch (type) {
            case "6":
                BindPhoneActivity.jump(this, "6", show);
                break;
            case "4":
                SetNewPWDActivity.jump(this, false, show);
                break;
        }
    }

    public void showVoiceSmsDialog() {
        new VoiceSMSDialog(this, v -> {
            if (presenter != null) {
                // The voice request sends the phone and type but no area code, unlike the SMS
                // request.
                presenter.sendVoiceCode("" + phone, type);
            }
        }).show();
    }
}
