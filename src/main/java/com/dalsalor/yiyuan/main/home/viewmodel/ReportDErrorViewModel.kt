/*
 * Reports a failed game download to the server in the background, keeping one report request per
 * view model under a fixed key in subscriptionMap. Each new report disposes the previous
 * unfinished one before subscribing, and a successful reply sets the entry back to null.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import app.net.model.PopupResult
import app.download.event.DownloadFailureEvent
import app.util.AppHelper
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ReportDErrorViewModel : BaseVM<PopupResult>() {
    fun reportError(event: DownloadFailureEvent?) {
        // A null event sends nothing and leaves any earlier request running.
        if (event == null) return
        val map = hashMapOf<String, Any>()
        map["url"] = event.filePath
        map["errorInfo"] = event.errorMessage
        map["gameName"] = event.key
        map["gameId"] = event.code
        val userData = AppHelper.getUserData()
        map["agent"] = AppHelper.getChannle4SP()
        if (userData != null) {
            map["username"] = userData.username
        }
        // On success the entry is set to null, not removed, so the key stays in the map.
        val consumer = Consumer<PopupResult> { subscriptionMap["gamedownload/error/msg"] = null }
        subscriptionMap["gamedownload/error/msg"]?.run {
            if (!isDisposed) dispose()
        }
        val disposable = BTApp.getInstances().getHttpServer().reportDownloadError(setPostParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(consumer, ErrorIgnorer)
        subscriptionMap["gamedownload/error/msg"] = disposable
    }

    /**
     * Errors are swallowed and leave the stored disposable in the map; the next report disposes it
     * if it is still live.
     */
    private object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }
}
