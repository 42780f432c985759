/*
 * First step of email password recovery, where the user types an email address and the text from a
 * captcha image. nextButton sends both, together with captchaKey, to ImgCodePresenter. On
 * verifyImgSucc the screen opens GoGetPwdAuthActivity with the address the server returned and
 * closes itself. refreshCaptcha creates a new key and loads the image for that key. The same
 * captchaKey field is sent with the answer, so the answer is always checked against the last image
 * requested.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityGoGetpwdLayoutBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norteria.yiyuan.overseas.R;

import app.login.onekey.ImgCodePresenter;
import app.login.view.ImgCodeView;
import app.net.ApiClient;
import okhttp3.HttpUrl;

public class GoGetPwdInputActivity extends BaseActivity implements ImgCodeView {

    public ActivityGoGetpwdLayoutBinding binding;
    public ImgCodePresenter presenter;
    public String captchaKey;
    public static void jump(Activity activity) {
        activity.startActivity(new Intent(activity, GoGetPwdInputActivity.class));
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

        presenter = new ImgCodePresenter();
        presenter.setView(this);
        binding = ActivityGoGetpwdLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.setTitleText(getString(R.string.xml_find_back_password));
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });

        // An empty address or code returns without any message.
        binding.nextButton.setOnClickListener(view -> {
            String email = binding.email.getText().toString().trim();
            String verifyCode = binding.verifyCode.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                return;
            }
            if (TextUtils.isEmpty(verifyCode)) {
                return;
            }
            if (presenter != null) {
                presenter.verifyImgCode(email, verifyCode, captchaKey);
            }
        });

        // Tapping noTip loads a new image under a new key.
        binding.noTip.setOnClickListener(view -> {
            refreshCaptcha();
        });
        refreshCaptcha();
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast_("" + msg);
    }

    public void refreshCaptcha() {
        // The key is the current time in milliseconds as a string. Each refresh replaces it, so an
        // answer typed for an earlier image is checked against the new key.
        captchaKey = System.currentTimeMillis() + "";
        // Memory and disk caches are bypassed, so every refresh downloads a newly generated image.
        // The key is appended directly after the URL's commitKey= query parameter.
        Glide.with(this).load(captchaUrl() + captchaKey).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.authImage);
    }

    public String captchaUrl() {
        // the yiyuan.api.base setting sends it to its host, as ApiClient does with every request
        return ApiClient.atApiBase(HttpUrl.get("https://service.example/appapi/captcha/getcode?commitKey=")).toString();
    }

    public void getImg(String str) {

    }

    @Override
    public void verifyImgSucc(VerifyIMGCodeBean data) {
        // Passes the address from the verification response, not the typed text. finish removes
        // this step, so going back from the code screen skips it.
        GoGetPwdAuthActivity.jump(this, data.getEmail());
        finish();
    }
}
