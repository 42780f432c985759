/*
 * Error consumer for fetchUserInfo that drops the Throwable, leaving cached profile data
 * untouched.
 */
package com.dalsalor.yiyuan.manager

import io.reactivex.functions.Consumer

object UserRequestErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
