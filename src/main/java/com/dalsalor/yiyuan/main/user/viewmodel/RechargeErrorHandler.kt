/*
 * Reports a failed request by showing the throwable's string form on the optional ErrorView;
 * nothing is shown when that view is null.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import app.net.model.ErrorView
import io.reactivex.functions.Consumer

class RechargeErrorHandler(private val errorView: ErrorView<String>?) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        errorView?.showErrorMsg("$t")
    }
}
