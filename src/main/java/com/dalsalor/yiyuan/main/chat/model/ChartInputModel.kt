/*
 * Holds only the listener that the chat room's input bar calls for its three buttons. No state or
 * logic lives here.
 */
package com.dalsalor.yiyuan.main.chat.model

/**
 * The chat room's input bar: what its buttons ask the room to do.
 */
class ChartInputModel {

    interface InputBarListener {
        /** The emoji button: show or hide the emoji panel. */
        fun onEmojiToggle()

        /** The more button: show or hide the kit panel. */
        fun onInputFocus()

        /** The send button. */
        fun onSend()
    }
}
