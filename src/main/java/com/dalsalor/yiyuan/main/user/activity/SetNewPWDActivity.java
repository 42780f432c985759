/*
 * Screen for setting a new password. jump() builds the intent, onCreate reads the mode flag and
 * the verification string, and the commit button checks the three fields before handing them to
 * ChangePwdPresenter, which reports success through fixPWDSucc. When the "noPWD" extra is true the
 * old-password row is shown and must be filled; otherwise the row is hidden and the verification
 * string from the intent is sent instead.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.databinding.ActivitySetNewPwdBinding;
import com.norteria.yiyuan.overseas.R;

import app.user.presenter.ChangePwdPresenter;
import app.user.view.PasswordCallback;
import app.util.AppHelper;

public class SetNewPWDActivity extends BaseActivity implements PasswordCallback {
    public static final String nopwd = "noPWD";
    private static final String VERIFICATION = "verification";
    public boolean noPwdMode;
    public ChangePwdPresenter presenter;
    public ActivitySetNewPwdBinding binding;
    public String verification;

    /**
     * Returns without opening the screen if the login check fails. The verification string is
     * stored only when noPWD is false, so in the other mode verification is null in onCreate.
     */
    public static void jump(Activity activity, boolean noPWD, String verification) {
        if (!AppHelper.checkLoginOrRedirect(activity)) {
            return;
        }

        Intent intent = new Intent(activity, SetNewPWDActivity.class);
        intent.putExtra(nopwd, noPWD);

        if(!noPWD){
            intent.putExtra(VERIFICATION, verification);
        }

        activity.startActivity(intent);
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    public void sendSMSSucc(String message) {
        showToast_(getString(R.string.toast_send_success));
    }

    public void sendVoiceSucc() {
        showToast_(getString(R.string.toast_is_calling_please_wait_a_minute));
    }

    @Override
    public void fixPWDSucc() {
        showToast_(getString(R.string.modify_success));
        // Closes the screen once the presenter reports that the change succeeded.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivitySetNewPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing extra reads as false, which hides the old-password row.
        noPwdMode = intent.getBooleanExtra(nopwd, false);
        verification = intent.getStringExtra(VERIFICATION);

        presenter=new ChangePwdPresenter();
        presenter.setView(this);

        if (noPwdMode) {
            binding.oldLayout.setVisibility(View.VISIBLE);
        } else {
            binding.oldLayout.setVisibility(View.GONE);
        }

        binding.commitButton.setOnClickListener(v -> {
            String oldPassWord = binding.oldPwdInput.getText().toString().trim();
            String newPW = binding.newPwd1.getText().toString().trim();
            String newPwdConfirm = binding.newPwd2.getText().toString().trim();

            // Checks run in order and stop at the first failure: the old password (only in
            // noPwdMode), then both new fields non-empty, then the two new fields equal. All three
            // values are trimmed first, so "abc " and "abc" count as equal.
            if (noPwdMode && TextUtils.isEmpty(oldPassWord)) {
                showToast_(getString(R.string.toast_old_password_cannot_empty));
                return;
            }

            if (TextUtils.isEmpty(newPW) || TextUtils.isEmpty(newPwdConfirm)) {
                showToast_(getString(R.string.toast_new_password_cannot_empty));
                return;
            }

            if (!TextUtils.equals(newPW, newPwdConfirm)) {
                showToast_(getString(R.string.toast_the_password_is_not_the_same));
                return;
            }

            if (presenter != null) {
                // oldPassWord is passed in both modes; when its row is hidden it is whatever the
                // hidden field holds.
                presenter.updatePassword(oldPassWord, newPW, verification);
            }
        });

        binding.forgotPwdText.setOnClickListener(v -> {

        });

        binding.commitButton.bindInputs(
                binding.oldPwdInput, binding.newPwd1, binding.newPwd2
        );
    }
}
