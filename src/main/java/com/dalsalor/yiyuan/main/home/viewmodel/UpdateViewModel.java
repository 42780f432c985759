/*
 * Asks the server, by POST, whether a newer version exists for a fixed package name and passes a
 * code-0 result to setData. Other codes show the server message, a null body shows an empty
 * message and a stream error shows its text, each only if an ErrorView was given.
 */
package com.dalsalor.yiyuan.main.home.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.main.CheckVerBean;

import app.net.model.ErrorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UpdateViewModel extends BaseVM<CheckVerBean> {

    public void checkVersion(ErrorView<String> errorView) {
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", "com.norteria.yiyuan.overseas");
        // A check still in flight is disposed so that only the latest check's result reaches
        // setData.
        Disposable disposable = subscriptionMap.get("version/check");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer().checkVersion(setPostParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((bean) -> {
                    // The key is cleared only on success; after an error the stored disposable is
                    // left in place, and the next call's isDisposed test skips it.
                    subscriptionMap.put("version/check", null);
                    if (bean != null) {
                        if (bean.getCode() == 0) {
                            setData(bean);
                        } else {
                            if (errorView != null)
                                errorView.showErrorMsg(bean.getMessage());
                        }
                    } else {
                        if (errorView != null)
                            errorView.showErrorMsg("");
                    }
                }, throwable -> {
                    if (errorView != null)
                        errorView.showErrorMsg(throwable.toString());
                });
        subscriptionMap.put("version/check", disposable);
    }
}
