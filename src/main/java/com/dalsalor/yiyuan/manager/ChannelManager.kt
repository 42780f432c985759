/*
 * Keeps the app's channel string in one lazily built instance that loads it when created;
 * loadChannel can be called again to refresh it.
 */
package com.dalsalor.yiyuan.manager

import android.text.TextUtils
import app.util.AppHelper
import com.dalsalor.yiyuan.app.BTApp

class ChannelManager private constructor() {
    companion object {
        val INSTANCE: ChannelManager by lazy {
            ChannelManager()
        }
        fun getInstance() = INSTANCE
    }

    /**
     * hasChannel treats an empty string as no channel.
     */
    var channel: String = ""

    fun hasChannel() = !TextUtils.isEmpty(channel)

    init {
        loadChannel()
    }

    fun loadChannel() {
        channel = AppHelper.saveChannel2SP(BTApp.getContext())
    }


}
