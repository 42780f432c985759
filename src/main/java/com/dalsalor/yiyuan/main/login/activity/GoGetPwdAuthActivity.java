/*
 * Lets a user set a new password with a code sent to their email. onCreate reads the address from
 * the intent, asks EmailPresenter to send a code, and starts a 60-second countdown that disables
 * the resend link. The OK button checks the code and two matching passwords, then asks the
 * presenter to reset. Results come back through the PasswordView callbacks: sendSMSSucc shows a
 * tip naming the address, fixPWDSucc opens a dialog that closes the screen, and showErrorMsg shows
 * a toast. The counting flag and countDownTimer connect the resend click to the timer, and
 * onDestroy cancels the timer.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityGoGetpwdAuthLayoutBinding;
import com.dalsalor.yiyuan.dialog.FindPwdSuccDialog;
import com.dalsalor.yiyuan.dialog.OKDialog;
import com.norteria.yiyuan.overseas.R;

import app.analytics.ToastUtils;
import app.login.onekey.EmailPresenter;
import app.login.view.PasswordView;
import app.util.DeviceUtils;
import app.util.compat.DeviceCompat;

public class GoGetPwdAuthActivity extends BaseActivity implements PasswordView {

    public ActivityGoGetpwdAuthLayoutBinding binding;
    public EmailPresenter presenter;
    public String email;

    /**
     * The address travels in the "email" extra, which onCreate reads back and passes unchanged to
     * every presenter call.
     */
    public static void jump(Activity activity, String email) {
        Intent intent = new Intent(activity, GoGetPwdAuthActivity.class) ;
        intent.putExtra("email", email);
        activity.startActivity(intent);
    }

    /**
     * Set on every tick and cleared in onFinish, so a resend tap during the countdown does
     * nothing.
     */
    public boolean counting = false;
    public CountDownTimer countDownTimer;

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);

        email = getIntent().getStringExtra("email");
        presenter = new EmailPresenter();
        presenter.setView(this);

        binding = ActivityGoGetpwdAuthLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.setTitleText(getString(R.string.xml_find_back_password));
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });

        presenter.sendEmailCode(email);

        // The listener is attached before countDownTimer is assigned below, but it can only run
        // after onCreate returns, when the timer exists.
        binding.reGetCode.setOnClickListener(view -> {
            if (counting) {
                return;
            }
            if (presenter != null) {
                presenter.sendEmailCode(email);
                countDownTimer.start();
            }
        });

        // The countdown runs for 60000 ms and ticks every 1000 ms, and integer division truncates
        // the seconds shown: with 42500 ms left, resend gets 42.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                counting = true;
                resend(millisUntilFinished / 1000L, false);
            }

            @Override
            public void onFinish() {
                counting = false;
                resend(0L, true);
            }
        };

        // An empty code or password field returns silently. Only a mismatch between the two
        // passwords shows a toast. Fields are trimmed first, so "abc " and "abc" count as equal.
        binding.okButton.setOnClickListener(view -> {
            if (presenter == null) {
                return;
            }

            // A device-specific compat step that runs only when the DeviceUtils check passes and
            // the API level is 27 (O_MR1) or higher.
            if (DeviceUtils.Companion.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                DeviceCompat.apply(GoGetPwdAuthActivity.this);
            }

            String code = binding.code.getText().toString().trim();
            String password = binding.newPassword.getText().toString().trim();
            String passwordAgain = binding.passwordAgain.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            if (TextUtils.isEmpty(password)) {
                return;
            }
            if (TextUtils.isEmpty(passwordAgain)) {
                return;
            }

            if (!password.equals(passwordAgain)) {
                ToastUtils.show(GoGetPwdAuthActivity.this, getString(R.string.toast_the_password_is_not_the_same));
                return;
            }
            // The argument order is address, new password, then code.
            presenter.resetPasswordByEmail(email, password, code);
        });


        // Starting here disables the resend link for the code requested above.
        countDownTimer.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending onTick and onFinish callbacks, which would otherwise update
        // binding views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public void showErrorMsg(String msg) {
        // Prefixing "" turns a null message into the text "null" instead of passing null on.
        showToast_("" + msg);
    }

    @Override
    public void fixPWDSucc() {
        // Only the dialog's ok callback closes this screen; choosing no leaves the user here.
        FindPwdSuccDialog dialog = new FindPwdSuccDialog(this, new OKDialog.Callback() {
            @Override
            public void ok() {
                finish();
            }

            @Override
            public void no() {

            }

        });
        dialog.show();


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void sendSMSSucc(String data) {
        // Builds an HTML tip: the sent-notice string, then the address in the same accent color
        // resend uses, then the please-check string. The data argument is not used.
        binding.noTip.setText(Html.fromHtml(String.format("%s<font color='#50B9C0'>%s</font>%s", getString(R.string.xml_tip_already_send), email, getString(R.string.xml_tip_already_send_please_check))));
    }

    @Override
    public void sendVoiceSucc() {
        showToast_(getString(R.string.toast_is_calling_please_wait));
        countDownTimer.start();
    }

    @SuppressLint("SetTextI18n")
    public void resend(long time, boolean resend) {
        if (resend) {
            binding.reGetCode.setTextColor(Color.parseColor("#50B9C0"));
            binding.reGetCode.setClickable(true);
            binding.reGetCode.setText(getString(R.string.xml_re_get));
        } else {
            binding.reGetCode.setTextColor(Color.parseColor("#8A8A8F"));
            binding.reGetCode.setText(getString(R.string.xml_re_get) + "(" + time + "s)");
            binding.reGetCode.setClickable(false);
        }
    }
}
