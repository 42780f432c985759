/*
 * Account-information screen. It shows the current user data from UserManager, sends each menu row
 * (avatar, nickname, phone, identity, password, logout, email, country code) to a dialog or
 * another screen, and forwards edits to UserPresenter, whose results come back through the
 * UserInfoCallback methods. A new avatar goes through a chain: the picker result arrives in
 * onActivityResult, the image is uploaded, uploadImgSucc passes the first URL to updateIcon, and
 * setIconSucc posts "change_userinfo". The class has EventBus subscriber methods for that tag and
 * for "login_out", and two ViewModels supply the online-time switch state and the country-code
 * list.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.CountryCodeBean;
import com.dalsalor.yiyuan.bean.userinfo.CheckType;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivityUserinfoBinding;
import com.dalsalor.yiyuan.dialog.BottomHeadDialog;
import com.dalsalor.yiyuan.dialog.LoginOutDialog;
import com.dalsalor.yiyuan.dialog.OKDialog;
import com.dalsalor.yiyuan.dialog.SetNickNameDialog;
import com.dalsalor.yiyuan.main.home.viewmodel.UserInfoViewModel;
import com.dalsalor.yiyuan.main.login.viewmodel.CountryCodeViewModel;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.analytics.ListUtils;
import app.core.common.utils.PictureImageEngine;
import app.analytics.ToastUtils;
import app.net.model.ErrorView;
import app.user.presenter.UserPresenter;
import app.user.view.UserInfoCallback;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 修改个人信息界面
 */
public class UserInfoActivity extends BaseActivity implements UserInfoCallback {

    /**
     * 上次点击时间
     */
    public long lastClickTime;

    public UserPresenter presenter;

    public UserInfoViewModel userViewModel;

    public CountryCodeViewModel countryCodeViewModel;

    public ActivityUserinfoBinding binding;

    /**
     * 功能：刷新用户信息
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_userinfo")
    private void change_userinfo(String str) {
        // Runs on the main thread for each "change_userinfo" event, including the ones this screen
        // posts after a nickname or avatar change; it passes false, where onCreate passes true.
        if (userViewModel != null) {
            userViewModel.refreshOnlineTimeState(this, false);
        }
    }

    public static void jump(Activity activity) {
        // Without a connection it only shows a toast, and the caller stays where it is.
        if (!AppHelper.isConnected(activity)) {
            ToastUtils.show(activity, activity.getString(R.string.string_please_check_network_status));
            return;
        }
        Intent intent = new Intent(activity, UserInfoActivity.class);
        activity.startActivity(intent);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private void loginOut(String str) {
        finish();
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    public void updateUserData(UserData userData) {
        binding.setUserData(userData);
    }

    public final void showCountryCodes(List<CountryCodeBean> countryCodes) {
        // A null or empty list opens nothing; otherwise the selected country is marked in the list
        // before the area dialog is shown with it.
        if (countryCodes != null && countryCodes.size() > 0) {
            AreaCountrySettingUtils.Companion.getInstanceLazy().markSelectedCountry(countryCodes);
            AreaCountrySettingUtils.Companion.getInstanceLazy().showAreaSelectDialog(
                    this, countryCodes, null, true);
        }
    }

    /**
     * 0 shows the current avatar full size, 1 opens the camera (REQUEST_CAMERA) and 2 opens the
     * gallery (CHOOSE_REQUEST); both picks are cropped to a 1:1 circle.
     */
    public void onAvatarOptionSelected(int item) {
        switch (item) {
            case 0:
                //查看大图

                UserData data = AppHelper.getUserData();
                if (data == null) {
                    return;
                }
                // Builds a one-item list with the avatar URL and passes it under "imageuri" with
                // two integer extras.
                final ArrayList<String> imgList = new ArrayList<>();
                imgList.add(AppHelper.getUserData().getHeadImg());
                Bundle bundle = new Bundle();
                bundle.putInt("selet", 1);
                bundle.putInt("code",0);
                bundle.putStringArrayList("imageuri", imgList);
                Intent intent = new Intent(this, ViewBigImageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 1:
                //拍照
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(PictureImageEngine.getInstance())
                        .isCompress(true)
                        .isEnableCrop(true)
                        .scaleEnabled(true)
                        .circleDimmedLayer(true)
                        .isPreviewEggs(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.REQUEST_CAMERA);
                break;
            case 2:
                //相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(PictureImageEngine.getInstance())
                        .maxSelectNum(1)
                        .isCamera(false)
                        .isEnableCrop(true)
                        .isCompress(true)
                        .scaleEnabled(true)
                        .circleDimmedLayer(true)
                        .isPreviewEggs(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    public final void onMenuItemClick(int key) {
        switch (key) {
            case 1:
                // Avatar row: the dialog reports the chosen option index to
                // onAvatarOptionSelected.
                BottomHeadDialog bd = new BottomHeadDialog(this, this::onAvatarOptionSelected);
                bd.show();
                break;
            case 2:
                // Pre-fills the dialog with the current nickname, or an empty string before user
                // data has arrived; the name entered goes to onNickNameSet.
                SetNickNameDialog.showDialog(this, binding.getUserData() != null ? binding.getUserData().getNickname(): "",this::onNickNameSet);
                break;
            case 3:
                // Phone row: a bound phone must first be checked on AuthCurrentPhoneActivity,
                // otherwise the bind screen opens directly.
                if (AppHelper.isPhoneBound()) {
                    AuthCurrentPhoneActivity.jump(this, CheckType.phone);
                } else {
                    BindPhoneActivity.jump(this, "2", null);
                }
                break;
            case 7:
                // Email row: the tracked value is 2 for changing a bound email and 1 for binding a
                // new one.
                if (AppHelper.isEmailBound()) {
                    AuthCurrentEmailActivity.Companion.launch(this);
                    EventTracker.trackEmailBindChangeClick(2);
                } else {
                    BindEmailActivity.Companion.start(this, 2, "");
                    EventTracker.trackEmailBindChangeClick(1);
                }
                break;
            case 4:
                // Identity row: a logged-in user opens VerifyIDActivity in mode 2 (show existing
                // data) if certified, or mode 1 (first certification) if not; the same 1 or 2 is
                // tracked.
                if (AppHelper.checkLoginOrRedirect(this)) {
                    boolean isCertified = AppHelper.isAuthed();
                    EventTracker.trackIdentityPageview(isCertified ? 1 : 2);
                    VerifyIDActivity.jump(this, isCertified ? 2 : 1);
                }

                break;
            case 5:
                // Password row: with a bound phone the user checks it first; without one the
                // password screen opens with noPWD set to true.
                if (AppHelper.isPhoneBound()) {
                    AuthCurrentPhoneActivity.jump(this, CheckType.pwd);
                } else {
                    SetNewPWDActivity.jump(this, true, "");
                }
                break;
            case 6:
                EventTracker.trackEventSimple("personal_account_logout_button_click_count", "个人中心-账号信息-退出登录-点击数");
                new LoginOutDialog(this, new OKDialog.Callback() {
                    @Override
                    public void no() {

                    }

                    @Override
                    public void ok() {
                        EventTracker.trackEventSimple("personal_account_logout_confirm_button_click_count", "个人中心-账号信息-退出登录-确认退出-点击数");
                        // Logout happens only after the user confirms; cancelling does nothing.
                        // presenter.logout reports back through loginOutSucc or showloginOutError.
                        if (presenter != null) {
                            presenter.logout();
                        }
                    }
                }).show();
                break;
            case 8:
                requestCountryCodes();
                break;
        }
    }

    public void onNickNameSet(String s) {
        if (presenter != null) {
            presenter.updateNickname(s);
        }
    }

    @Override
    public void loginOutSucc() {
        // Clears the local session and shows the toast, then finishes after a 500 ms delay rather
        // than at once.
        AppHelper.logout(this);
        ToastUtils.show(this, getString(R.string.toast_logout_success));
        TaskUtils.instance.postDelayed2(this::finish,500L);
    }

    @Override
    public void setIconSucc(String iconUrl) {
        // This post also reaches this screen's own "change_userinfo" subscriber, which refreshes
        // the online-time state.
        EventBus.getDefault().post("change_userinfo", "change_userinfo");
        ToastUtils.show(this, getString(R.string.toast_modify_head_img_success));
    }

    @Override
    public void setNickNameSucc(String nickName) {
        EventBus.getDefault().post("change_userinfo", "change_userinfo");
    }

    @Override
    public void uploadImgSucc(List<String> mUploadPicPathList) {

        // Acts only when a first entry exists, and then uses only that one path.
        if (ListUtils.safeGet(mUploadPicPathList, 0).isFound()){
            if (presenter != null) {
                presenter.updateIcon(mUploadPicPathList.get(0));
            }

        }
    }

    @Override
    public void showloginOutError(String msg) {
        ToastUtils.show(this, "" + msg);
    }

    public final void requestCountryCodes() {
        // Results arrive through the observer set in onCreate and reach showCountryCodes; errors
        // go to toastCallback, which shows them as a toast.
        countryCodeViewModel.loadMobileCountryCodes(
                toastCallback,
                0
        );
    }

    /**
     * Set when the object is created, before onCreate, so requestCountryCodes can always pass it.
     */
    public ErrorView<String> toastCallback = this::showToast;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives while the screen is closing is ignored.
        if (isFinishing()) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST：相册，REQUEST_CAMERA：拍照
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> selectedPhoto = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = selectedPhoto.get(0);
                String photoPath = localMedia.getRealPath();
                String cutPath = localMedia.getCutPath();

                if (presenter != null) {
                    // The cropped file comes first and the original path is the fallback; a toast
                    // is shown if neither is present.
                    if (!TextUtils.isEmpty(cutPath)) {
                        presenter.uploadImage(cutPath);
                    } else if (photoPath == null || photoPath.isEmpty()) {
                        ToastUtils.show(this, getString(R.string.toast_load_pic_fail));
                    } else {
                        presenter.uploadImage(photoPath);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);

        binding = ActivityUserinfoBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        presenter = new UserPresenter();
        presenter.setView(this);
        // Menu clicks are throttled: a click within 800 ms of the last accepted one is dropped.
        // For example, clicks at 0 and 500 ms open one item, and a click at 900 ms opens another;
        // since lastClickTime starts at 0, the first click is always accepted.
        binding.setDataModel(
                position -> {
                    long currentMS = System.currentTimeMillis();
                    if (currentMS - lastClickTime > 800) {
                        lastClickTime = currentMS;
                        onMenuItemClick(position);
                    }
                }
        );

        // userViewModel is assigned a few lines below; the listener reads it only when the switch
        // changes.
        binding.switchButton.setOnCheckedChangeListener(
                (buttonView, isChecked) -> userViewModel.setOpenOnlineTime(isChecked, this)
        );

        userViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);

        // The observers here are tied to this activity's lifecycle, so their updates stop when it
        // is destroyed.
        UserManager.Companion.getInstance().observeUserData().observe(
                this,
                this::updateUserData
        );

        // Passes true here, where the event handler passes false.
        userViewModel.refreshOnlineTimeState(this, true);

        userViewModel.getOpenOnlineTimeState().observe(
                this,
                binding::setEnabled
        );

        countryCodeViewModel=new ViewModelProvider(this).get(CountryCodeViewModel.class);
        countryCodeViewModel.getMobileCountryCodeViewModel().observe(
                this,
                this::showCountryCodes
        );
    }
}
