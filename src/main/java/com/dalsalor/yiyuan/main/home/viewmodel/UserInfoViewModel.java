/*
 * Loads the member profile into the app-wide user store and exposes whether online time is open as
 * LiveData. refreshOnlineTimeState starts a profile reload and at once posts the flag from the
 * user data cached before that reload; setOpenOnlineTime sends a change request and posts the flag
 * returned by the server. Each request is keyed in subscriptionMap so a repeat call cancels the
 * one still pending.
 */
package com.dalsalor.yiyuan.main.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.userinfo.UserData;

import app.net.model.ErrorView;
import app.util.AppHelper;
import app.util.RxTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class UserInfoViewModel extends BaseVM<UserData> {

    /**
     * Null until first posted, which setOpenOnlineTime treats as differing from any requested
     * state.
     */
    public MutableLiveData<Boolean> openOnlineTimeState = new MutableLiveData<>();

    public void loadMemberInfo(ErrorView<String> errorView, boolean showErrorMsg) {
        HashMap<String, Object> map = new HashMap<>();
        Disposable disposable = subscriptionMap.get("user/memberInfo");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer().getMemberInfo(setPostParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe((bean -> {
                    subscriptionMap.put("user/memberInfo", null);
                    if (bean != null) {
                        if (bean.getCode() == 0) {
                            // On success the profile goes to AppHelper.updateUserData rather than
                            // setData, so this view model's own data is not set here.
                            if (bean.getMembersVo() != null) {
                                AppHelper.updateUserData(bean.getMembersVo());
                            }
                        } else {
                            // showErrorMsg only silences server error codes; a null body or a
                            // stream error is still shown when an ErrorView exists.
                            if (errorView != null)
                                if (showErrorMsg)
                                errorView.showErrorMsg(bean.getMessage());
                        }
                    } else {
                        if (errorView != null)
                            errorView.showErrorMsg("");
                    }
                }), (throwable) -> {
                    if (errorView != null)
                        errorView.showErrorMsg(throwable.toString());
                });
        subscriptionMap.put("user/memberInfo", disposable);
    }


    public LiveData<Boolean> getOpenOnlineTimeState() {
        return openOnlineTimeState;
    }

    public boolean refreshOnlineTimeState(ErrorView<String> errorView, boolean showErrorMsg) {
        boolean checkLogin = AppHelper.checkLogin();
        UserData userData = AppHelper.getUserData();
        // The request is asynchronous, so the value posted below comes from the cached data read
        // above, not from this reload.
        loadMemberInfo(errorView, showErrorMsg);
        if (userData != null) {
            openOnlineTimeState.postValue(userData.isOpenOnlineTime());
        }
        return checkLogin;
    }

    public void setOpenOnlineTime(boolean openOnlineTime, ErrorView<String> errorView) {
        // Skips the request when the wanted state already matches; postValue is applied later on
        // the main thread, so getValue can lag just after a post.
        if (openOnlineTimeState.getValue() != null && openOnlineTime == openOnlineTimeState.getValue())
            return;

        Disposable disposable = subscriptionMap.get("user/updateopenonlinetime");
        RxTransformers.INSTANCE.disposeIfActive(disposable);
        // The request takes no argument; the new state is whatever the result reports, not
        // openOnlineTime itself.
        disposable = BTApp.getInstances().getHttpServer().updateOpenOnlineTime()
                .compose(RxTransformers.INSTANCE.dataTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    subscriptionMap.put("user/updateopenonlinetime", null);
                    openOnlineTimeState.postValue(result.isOpenOnlineTime());
                }, (throwable) -> errorView.showErrorMsg(throwable.toString()));
        subscriptionMap.put("user/updateopenonlinetime", disposable);
    }
}
