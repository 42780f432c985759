package app.chat.emoji

import com.dalsalor.yiyuan.bean.chart.EmojiBean

/**
 * Emoji点击监听
 */
interface EmojiSelectListener {

    /**
     * Emoji点击事件
     */
    fun onEmojiSelected(emojiBean: EmojiBean)
}
