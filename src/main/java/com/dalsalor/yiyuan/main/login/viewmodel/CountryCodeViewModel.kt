/*
 * Fetches the global list of phone country codes and the current user's country code, and
 * publishes each to its own LiveData. Both calls send getType as a GET parameter and pass the
 * response through RxTransformers.dataTransformer before it reaches the subscriber. Each call
 * stores its request in subscriptionMap under its own key and disposes any earlier request under
 * that key first. Errors are shown through the optional ErrorView. When that view is null, errors
 * are dropped without notice.
 */
package com.dalsalor.yiyuan.main.login.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.model.ErrorView
import app.net.model.PopupResult
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.login.CountryCodeBean
import com.norteria.yiyuan.overseas.R
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class CountryCodeViewModel: BaseVM<PopupResult>(){

    /**
     * 当前用户手机号的国家区号
     */
    val userCountryCodeViewModel: MutableLiveData<CountryCodeBean> by lazy {
        MutableLiveData<CountryCodeBean>()
    }

    /**
     * 全球国家的国家区号
     */
    val mobileCountryCodeViewModel: MutableLiveData<List<CountryCodeBean>> by lazy {
        MutableLiveData<List<CountryCodeBean>>()
    }

    /**
     * 加载全球国家的国家区号
     */
    fun loadMobileCountryCodes(errorView: ErrorView<String>?, getType: Int){
        val hashMap = HashMap<String, Any>()
        hashMap["getType"] = getType

        RxTransformers.disposeIfActive(subscriptionMap["user/getmobilecountrycodedata"])
        subscriptionMap["user/getmobilecountrycodedata"] = BTApp.getInstances().getHttpServer()
                .getMobileCountryCodes(setGetParams(hashMap))
                .compose(RxTransformers.dataTransformer())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            if(it != null){
                                subscriptionMap["user/getmobilecountrycodedata"] = null
                                // postValue rather than setting value directly. Delivery is
                                // already on the main thread here, but postValue defers the
                                // update, so if several posts happen quickly, observers may see
                                // only the last list.
                                mobileCountryCodeViewModel.postValue(it)
                            }else{
                                // A null list is treated as an error and the LiveData is left
                                // unchanged, so observers keep any list they already had.
                                errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
                            }
                        },
                        {
                            errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
                        }
                )

    }

    /**
     * 加载当前用户手机号的国家区号
     */
    fun loadUserCountryCode(errorView: ErrorView<String>?, getType: Int){
        val hashMap = HashMap<String, Any>()
        hashMap["getType"] = getType

        RxTransformers.disposeIfActive(subscriptionMap["user/getusermobilecountrycodedata"])
        subscriptionMap["user/getusermobilecountrycodedata"] = BTApp.getInstances().getHttpServer()
                .getUserMobileCountryCode(setGetParams(hashMap))
                .compose(RxTransformers.dataTransformer())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            // Unlike loadMobileCountryCodes, a null result here shows no error and
                            // changes nothing, so the caller gets no signal at all.
                            if(it != null){
                                subscriptionMap["user/getusermobilecountrycodedata"] = null
                                userCountryCodeViewModel.value = it
                            }
                        },
                        {
                            // The key is cleared on failure too, so the next call has no stale
                            // disposable to dispose.
                            subscriptionMap["user/getusermobilecountrycodedata"] = null
                            errorView?.showErrorMsg(BTApp.getInstances().getString(R.string.tip_occur_error))
                        }
                )

    }

}
