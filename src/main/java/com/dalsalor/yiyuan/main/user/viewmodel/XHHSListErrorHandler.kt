/*
 * Shows the fixed text "error" on the optional ErrorView for any failure and ignores the
 * throwable's details.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import app.net.model.ErrorView
import io.reactivex.functions.Consumer

class XHHSListErrorHandler(private val errorView: ErrorView<String>?) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        errorView?.showErrorMsg("error")
    }
}
