/*
 * Keeps a list of message listeners and passes an id string to each of them, in the order they
 * were added, through one shared INSTANCE.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

/**
 * 消息面板辅助类，用于管理并通知监听者
 */
class MessageListPanelHelper {
    private val listeners: MutableList<MessageListener> = ArrayList()

    fun notifyListeners(bid: String?) {
        for (listener in this.listeners) {
            listener.onMessage(bid)
        }
    }

    fun updateListener(listener: MessageListener, add: Boolean) {
        if (add) {
            // Duplicates are allowed: a listener added twice is called twice, and each remove
            // drops one occurrence.
            listeners.add(listener)
        } else {
            listeners.remove(listener)
        }
    }


    /**
     * 消息item通知接口
     */
    interface MessageListener {
        /**
         * 通知消息item状态
         * @param messageItem
         */
        fun onMessage(messageItem: String?)
    }

    companion object {
        /**
         * 单例
         */
        val INSTANCE: MessageListPanelHelper by lazy {
            MessageListPanelHelper()
        }

        fun getInstance() = INSTANCE
    }

}
