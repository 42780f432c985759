/*
 * Holds a main-thread Handler for posting Runnables, now or delayed, plus two lazy executors: a
 * five-thread pool and a single-thread one.
 */
package com.dalsalor.yiyuan.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

class TaskUtils {
    companion object {
    /**
     * instance is the companion itself, so Java reaches these members as TaskUtils.instance.
     */
    @JvmField
    val instance = this

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val poolExecutor by lazy { Executors.newFixedThreadPool(5) }
    val singleExecutor by lazy { Executors.newSingleThreadExecutor() }

    fun post2(runnable: Runnable) {
        handler.post(runnable)
    }

    fun postDelayed2(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) = postDelayed2(runnable, delayMillis)
    }
}
