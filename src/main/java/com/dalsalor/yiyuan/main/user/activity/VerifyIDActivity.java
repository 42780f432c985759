/*
 * One screen for real-name identity verification, with three modes taken from the "type" extra: 1
 * submits a first verification, 2 shows the stored name and ID read-only, and 3 submits changed
 * details. In mode 2 the submit button reopens the screen in mode 3 and closes the current one. In
 * modes 1 and 3 it sends the trimmed fields to RealNameAuthPresenter, whose success callbacks show
 * a toast, post "change_userinfo" and "change_realname" on EventBus, and finish. Both jump and
 * finish pass 0, 0 to overridePendingTransition, so switching modes plays no transition animation.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivityVerifyidBinding;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.analytics.ToastUtils;
import app.user.presenter.RealNameAuthPresenter;
import app.user.view.VerifyCallback;
import app.util.AppHelper;

import org.simple.eventbus.EventBus;

/**
 * 实名认证
 */
public class VerifyIDActivity extends BaseActivity implements VerifyCallback {

    public RealNameAuthPresenter presenter;
    public int verifyType;
    public ActivityVerifyidBinding binding;

    /**
     * Does nothing if the login check fails.
     */
    public static void jump(Activity activity, int type){
        if (!AppHelper.checkLoginOrRedirect(activity)) {
            return;
        }
        Intent intent = new Intent(activity, VerifyIDActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityVerifyidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        presenter=new RealNameAuthPresenter();
        presenter.setView(this);

		Intent intent = getIntent();
        //一个界面，三套模式 1未认证，需要认证 2已认证，仅展示 3修改认证信息
        verifyType = intent.getIntExtra("type", 0);
        // A missing "type" extra reads as 0, which closes the screen with an error toast before
        // any click listener is set.
        if (verifyType == 0) {
            ToastUtils.show(this, getString(R.string.toast_type_error));
            finish();
            return;
        } else if (verifyType == 1) {
            binding.titleBar.setTitleText(getString(R.string.xml_certification));
            binding.submitButton.setText(getString(R.string.xml_commit));
            // In modes 1 and 3 the button is tied to the name and ID inputs; mode 2 leaves it
            // unbound and enables it below.
            binding.submitButton.bindInputs(binding.nameInput, binding.idInput);
        } else if (verifyType == 2) {
            binding.nameInput.setVisibility(View.GONE);
            binding.tipsView.setVisibility(View.GONE);
            binding.readOnlyLayout.setVisibility(View.VISIBLE);
            binding.extraView.setVisibility(View.GONE);
            binding.tipsLayout.setVisibility(View.GONE);
            binding.titleBar.setTitleText(getString(R.string.xml_certification));
            binding.submitButton.setText(R.string.string_modify_identify_infor);
            UserData userData = AppHelper.getUserData();
            if (userData != null) {
                String number = userData.getCardNo();
                String name = userData.getRealName();
                // Both the hidden inputs and the visible read-only values get the stored name and
                // ID.
                binding.nameInput.setText("" + name);
                binding.idInput.setText("" + number);
                binding.nameValue.setText(name);
                binding.idValue.setText(number);
                binding.nameInput.setEnabled(false);
                binding.idInput.setEnabled(false);
                binding.idInput.setTextColor(Color.parseColor("#8A8A8F"));
                binding.nameInput.setTextColor(Color.parseColor("#8A8A8F"));
                int count = userData.getAuthenticationTimes();
                binding.submitButton.setEnabled(true);
                // At two or more recorded authentications the modify button is hidden, so mode 3
                // can no longer be reached from here; a count of 1 still shows it.
                if (count >= 2) {
                    binding.submitButton.setVisibility(View.GONE);
                }
            } else {
                // Without stored user data there is nothing to show, so mode 2 closes.
                finish();
            }
        } else if (verifyType == 3) {
            binding.submitButton.bindInputs(binding.nameInput, binding.idInput);
            binding.titleBar.setTitleText(getString(R.string.xml_change_certification));
            binding.submitButton.setText(getString(R.string.xml_confirm_modify));
        }

	    binding.submitButton.setOnClickListener(
                v -> {
                    // Mode 2 opens mode 3 first and then finishes itself, so only one verification
                    // screen stays open.
                    if (verifyType == 2) {
                        VerifyIDActivity.jump(this, 3);
                        finish();
                    } else {
                        String realName = binding.nameInput.getText().toString().trim();
                        String idNumber = binding.idInput.getText().toString().trim();
                        EventTracker.trackIdentitySubmitClick();
                        // The presenter takes the ID number before the name in both calls.
                        if (verifyType == 1) {
                            if (presenter != null) {
                                presenter.realNameAuth(idNumber, realName);
                            }
                        } else if (verifyType == 3) {
                            if (presenter != null) {
                                presenter.changeRealName(idNumber, realName);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void setNewSucc() {
        ToastUtils.show(this, getString(R.string.toast_id_verify_success));
        EventBus.getDefault().post("change_userinfo", "change_userinfo");
        EventBus.getDefault().post("123", "change_realname");
        finish();
    }

    @Override
    public void verifySucc() {
        ToastUtils.show(this, getString(R.string.toast_id_verify_success));
        EventBus.getDefault().post("change_userinfo", "change_userinfo");
        EventBus.getDefault().post("123", "change_realname");
        finish();
    }
}
