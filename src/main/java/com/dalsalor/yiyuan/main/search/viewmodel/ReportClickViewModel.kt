/*
 * Sends a search click report for a game and session. The running subscription is kept under
 * "search/reportclickevent", so a newer report disposes an unfinished one. The result is never
 * published, and failures are swallowed.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import app.net.model.PopupResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ReportClickViewModel : BaseVM<PopupResult>() {

    fun reportClick(gameId: Int, sessionId: String) {
        val map = HashMap<String, Any>()

        // cancel a report that is still running
        val previous = subscriptionMap["search/reportclickevent"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        map.put("gameId", gameId)
        map.put("sessionId", sessionId)

        val subscribe = BTApp.getInstances().httpServer.reportSearchClick(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    subscriptionMap["search/reportclickevent"] = null
                },
                IgnoreErrorConsumer
            )

        subscriptionMap["search/reportclickevent"] = subscribe
    }

    /**
     * Empty consumer, so a failed report neither crashes nor shows anything.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
        }
    }
}
