/*
 * Any throwable yields the fixed message "error"; when the ErrorView is null, nothing is shown.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import app.net.model.ErrorView
import io.reactivex.functions.Consumer

class XHHSRecycleErrorHandler(private val errorView: ErrorView<String>?) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        errorView?.showErrorMsg("error")
    }
}
