/*
 * RxJava error consumer that drops every Throwable without logging or rethrowing.
 */
package com.dalsalor.yiyuan.manager

import io.reactivex.functions.Consumer

object UserAreaErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
