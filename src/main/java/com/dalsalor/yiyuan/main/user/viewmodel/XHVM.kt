/*
 * Loads a recycle list and sends a recycle request for one game user through the app's HTTP
 * server, and handles each response on the Android main thread. Each request keeps its Disposable
 * in subscriptionMap under its own endpoint key. A new call disposes a still-active earlier
 * request with the same key, so only the latest response is handled. A response with code 0 goes
 * to setData for the list, or to recycleData for a recycle. A nonzero code shows the server
 * message, and a null response or a thrown error shows "error" on the optional errorView.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.xiaohao.XHBean
import app.net.model.ErrorView
import app.net.model.PopupResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class XHVM :BaseVM<XHBean>() {

    val recycleData:MutableLiveData<PopupResult> = MutableLiveData()

    fun loadRecycleList(errorView: ErrorView<String>?){
        val map = HashMap<String, Any>()

        // An earlier list request may still be in flight; cancelling it stops a stale response
        // from overwriting a newer one.
        var disposable  = subscriptionMap["gameuser/recyclelist"]

        if(disposable !=null && !disposable.isDisposed)
            disposable.dispose()

        // subscribeOn(io) applies to the upstream wherever it is placed, so the request runs on
        // the IO pool while the Consumer runs on the main thread.
        disposable = BTApp.getInstances().getHttpServer().getRecycleList(setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                // Clearing the entry once a response arrives leaves nothing for the next call to
                // dispose.
                subscriptionMap["gameuser/recyclelist"] = null

                if(it !==null){
                    if (it.code == 0){
                        setData(it)
                    } else{
                        errorView?.showErrorMsg(it.message)
                    }
                } else{
                    errorView?.showErrorMsg("error")
                }

                    },RecycleListErrorHandler(errorView))

        subscriptionMap["gameuser/recyclelist"] = disposable

    }


    fun recycleGame(gameUserId:String,errorView: ErrorView<String>?) {

        val map = HashMap<String, Any>()
        // The only POST parameter is gameUserId, wrapped by setPostParams.
        map["gameUserId"] = gameUserId

        var disposable = subscriptionMap["gameuser/recycle"]

        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }

        disposable = BTApp.getInstances().httpServer.recycleGameUser(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer {

                subscriptionMap["gameuser/recycle"] = null
                if (it != null) {
                    if (it.code == 0) {
                        // Observers get the whole PopupResult, not just its data.
                        recycleData.postValue(it)
                    } else {
                        errorView?.showErrorMsg(it.message)
                    }
                } else {
                    errorView?.showErrorMsg("error")
                }

            },RecycleErrorHandler(errorView))

        subscriptionMap["gameuser/recycle"] = disposable

    }




    /**
     * Every failure, network or parsing, shows the same fixed "error" text, and the Throwable
     * itself is not shown.
     */
    class RecycleListErrorHandler(private val errorView: ErrorView<String>?) : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            errorView?.showErrorMsg("error")
        }
    }


    class RecycleErrorHandler(private val errorView: ErrorView<String>?) : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            errorView?.showErrorMsg("error")
        }
    }

}
