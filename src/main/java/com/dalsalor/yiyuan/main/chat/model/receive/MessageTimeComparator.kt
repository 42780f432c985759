/*
 * Orders IM messages by their time, earliest first, through one shared comparator created on first
 * use.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import com.netease.nimlib.sdk.msg.model.IMMessage

class MessageTimeComparator private constructor() : Comparator<IMMessage> {

    override fun compare(o1: IMMessage, o2: IMMessage): Int {
        // Only the sign of the difference is kept, e.g. 100 vs 250 gives -1.
        val time: Long = o1.time - o2.time
        return if (time == 0L) {
            0
        } else if (time < 0) -1 else 1
    }

    companion object {
        /**
         * 单例对象实现
         */
        val instance: MessageTimeComparator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageTimeComparator()
        }
    }
}
