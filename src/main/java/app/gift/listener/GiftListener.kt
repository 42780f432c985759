package app.gift.listener

import com.dalsalor.yiyuan.bean.gift.GiftEntity

/**
 * 礼物监听事件
 */
interface GiftListener {

    /**
     * 查看礼物
     */
    fun onGiftClick(gift: GiftEntity)

    /**
     * 赠送礼物
     */
    fun onGiftSend(gift: GiftEntity)
}
