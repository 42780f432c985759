/*
 * A middle page that hands a login token back to a calling game. The intent carries "gameid". If
 * the user is not logged in, AppHelper.checkLoginOrGoto handles it and this screen stays open with
 * no result. The loginSuccess subscriber later retries returnLoginResult after one second. Every
 * outcome ends with setResult(RESULT_OK) and an Intent whose "code" is 0 on success or 1 on
 * failure, with a "message". Callers must therefore read "code" rather than the result code.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivitySdkloginBinding;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.login.onekey.TokenPresenter;
import app.login.view.TokenView;
import app.util.AppHelper;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SdkLoginActivity extends BaseActivity implements TokenView {

    public ActivitySdkloginBinding binding;
    public TokenPresenter presenter;
    public int gameId;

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
        binding = ActivitySdkloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new TokenPresenter();
        presenter.setView(this);

        // A missing extra defaults to 0, which returnLoginResult treats as a failure.
        gameId = getIntent().getIntExtra("gameid", 0);
        // A false return skips returnLoginResult. The screen then waits for the login_result_data
        // event instead of finishing.
        if (!AppHelper.checkLoginOrGoto(this, true)) {
            EventTracker.trackSdkMiddlePageStatus(false);
            return;
        } else {
            EventTracker.trackSdkMiddlePageStatus(true);
        }
        returnLoginResult();
    }

    public void returnLoginResult() {
        LoginData loginData = AppHelper.getLoginData();
        // Both checks fail the same way: code 1 plus a short message, then finish.
        if (gameId != 0) {
            if (loginData != null) {
                String token = loginData.getToken();
                String yyToken = loginData.getYyToken();
                // The game id is sent as a string. The token and yyToken come from the stored
                // login data.
                presenter.getSdkLoginToken(gameId + "", token, yyToken);
            } else {
                Intent intent = new Intent();
                intent.putExtra("code", 1);
                intent.putExtra("message", "userData为null");
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("code", 1);
            intent.putExtra("message", "gameId为0");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Called by the event bus on the main thread for events posted with this tag. The UserData
     * payload is ignored. After a 1000 ms delay, returnLoginResult reads the stored login data
     * again.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserData userData) {
        TaskUtils.instance.postDelayed(this::returnLoginResult, 1000L);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Any presenter error becomes a code 1 result carrying the error text, and the screen
        // closes.
        Intent intent = new Intent();
        intent.putExtra("code", 1);
        intent.putExtra("message", msg);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void getTokenData(TokenBean tokenBean) {
        // A missing response or missing data is reported through showErrorMsg as a failure.
        if (tokenBean == null || tokenBean.getData() == null) {
            showErrorMsg("tokenData为null");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("code", 0);
        intent.putExtra("message", "success");
        intent.putExtra("data", tokenBean.getData().getToken());
        // yytoken is read from AppHelper at this moment, not from the LoginData used for the
        // request.
        intent.putExtra("yytoken", AppHelper.getYyToken());

        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports a user cancel as code 1 and finishes. The event is still passed to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("code", 1);
            intent.putExtra("message", getString(R.string.tip_user_cancel));
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
