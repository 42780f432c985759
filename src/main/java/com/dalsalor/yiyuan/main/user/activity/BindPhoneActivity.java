/*
 * Binds a new phone number for the type and verification passed in, e.g. from
 * AuthCurrentPhoneActivity. The user picks an area code through CountryCodeActivity, asks for an
 * SMS or voice code, and confirms. The presenter answers through PasswordView callbacks. The
 * resend countdown starts only after an SMS send succeeds. A confirmed bind shows a dialog whose
 * callback posts update events and finishes.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.CountryCodeBean;
import com.dalsalor.yiyuan.databinding.ActivityBindphoneBinding;
import com.dalsalor.yiyuan.dialog.TipBindSuccessDialog;
import com.dalsalor.yiyuan.dialog.VoiceSMSDialog;
import com.dalsalor.yiyuan.main.login.activity.CountryCodeActivity;
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils;
import com.norteria.yiyuan.overseas.R;

import app.login.view.PasswordView;
import app.user.presenter.BindPhonePresenter;
import app.util.AppHelper;
import app.analytics.ToastUtils;

import org.simple.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity implements PasswordView {

    /**
     * type and verification are passed through unchanged; when the user is not logged in,
     * checkLoginOrRedirect decides and nothing is started here.
     */
    public static void jump(Activity context, String type, String verification) {
        if (!AppHelper.checkLoginOrRedirect(context)) {
            return;
        }
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("verification", verification);
        context.startActivity(intent);
    }

    public ActivityBindphoneBinding binding;
    public CountDownTimer countDownTimer;
    public BindPhonePresenter presenter;
    public String type;
    // 国家代码显示的请求对应的 requestCode
    public int countryCodeRequestCode = 1002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityBindphoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        presenter = new BindPhonePresenter();
        presenter.setView(this);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Value returned by the previous verification step, sent back with the bind request.
        String verification = intent.getStringExtra("verification");

        // Phone and code must both be non-empty before the bind is sent; the area code is not
        // checked here.
        binding.confirm.setOnClickListener(v -> {
            String phone = binding.phone.getText().toString().trim();
            String code = binding.code.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(this, getString(R.string.toast_phone_number_cannot_empty));
                return;
            }

            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(this, getString(R.string.toast_verify_code_cannot_empty));
                return;
            }

            if (presenter != null) {
                presenter.bindPhone(type, phone, code, verification,getPhoneNumber());
            }
        });

        binding.send.setOnClickListener(v -> {
            if (isCountingDown) {
                return;
            }
            if (null != presenter) {
                String phone = binding.phone.getText().toString().trim();
                // The phone is sent as typed, even empty, together with the area code without its
                // plus sign.
                presenter.sendSmsCode(phone, type,getPhoneNumber());
            }
        });


        binding.voice.setOnClickListener(v -> {
            showVoiceSmsDialog();
        });

        // A 60 s resend timer: each tick passes whole seconds left to resend and sets the flag;
        // onFinish clears it and restores the button.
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
        // Only type "6" changes the tip, hint and title; any other type keeps the layout's texts.
        if (type.equals("6")) {//修改绑定手机号
            binding.tip.setText(getString(R.string.xml_tip_change_later_can_use_new_phone_login));
            binding.phone.setHint(getString(R.string.xml_please_input_new_phone_number));
            binding.title.setTitleText(getString(R.string.xml_change_binding_phone));
        }
        initCountryCode();
    }

    public boolean isCountingDown = false;

    /**
     * status true re-enables the send button; false greys it, shows the seconds left, e.g. label +
     * "(30s)", and blocks clicks.
     */
    @SuppressLint("SetTextI18n")
    public void resend(long time, boolean status) {
        if (status) {
            binding.send.setTextColor(Color.parseColor("#50B9C0"));
            binding.send.setClickable(true);
            binding.send.setText(getString(R.string.xml_re_get));
        } else {
            binding.send.setTextColor(Color.parseColor("#8A8A8F"));
            binding.send.setText(getString(R.string.xml_re_get) + "(" + time + "s)");
            binding.send.setClickable(false);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer keeps its ticks from updating views after the activity is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void fixPWDSucc() {
        // The tagged EventBus posts run only from the dialog's callback: user info refresh, phone
        // change and log out reach subscribers of those tags, and then the screen finishes.
        new TipBindSuccessDialog(this, () -> {
            //更新用户数据
            EventBus.getDefault().post("change_userinfo", "change_userinfo");
            EventBus.getDefault().post("123", "change_phone");
            EventBus.getDefault().post("login_out", "login_out");

            ToastUtils.show(this, getString(R.string.modify_success));
            finish();
        }).show();
    }

    @Override
    public void sendSMSSucc(String s) {
        ToastUtils.show(this, getString(R.string.toast_send_success));
        // The countdown starts only here, so a failed send leaves the button usable.
        countDownTimer.start();
    }

    @Override
    public void sendVoiceSucc() {
        ToastUtils.show(this, getString(R.string.toast_is_calling_please_wait_a_minute));
    }

    /**
     * Strips the first plus sign from the area label, e.g. "+86" → "86"; an empty label is
     * returned empty.
     */
    public final String getPhoneNumber() {
        String phone = binding.areaCode.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            phone = phone.replaceFirst("\\+", "");
        }
        return phone;
    }

    public final void setCountryCode(String countryCode) {
        binding.areaCode.setText(String.format("+%s", countryCode));
    }

    /**
     * Uses the saved country first, then the current one; with no country or no code, the area
     * label keeps its layout text, but the picker is still wired.
     */
    public final void initCountryCode() {
        CountryCodeBean country = AreaCountrySettingUtils.Companion.getInstanceLazy().loadCountry();
        if (country == null) {
            country = AreaCountrySettingUtils.Companion.getInstanceLazy().getCurrentCountry();
        }
        if (country != null && !TextUtils.isEmpty(country.getMobileCountryCode())) {
            setCountryCode(country.getMobileCountryCode());
        }
        binding.areaCode.setOnClickListener(v -> CountryCodeActivity.Companion.start(BindPhoneActivity.this, countryCodeRequestCode));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The picked code replaces the label only for this request code with RESULT_OK and
        // non-null data.
        if (resultCode == Activity.RESULT_OK && requestCode == countryCodeRequestCode && data != null) {
            setCountryCode(data.getStringExtra("extra_country_code"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void showVoiceSmsDialog() {
        new VoiceSMSDialog(this, v -> {
            if (presenter != null) {
                // The voice request sends the typed phone and type but not the area code.
                String phone = binding.phone.getText().toString().trim();
                presenter.sendVoiceCode(phone, type);
            }
        }).show();
    }
}
