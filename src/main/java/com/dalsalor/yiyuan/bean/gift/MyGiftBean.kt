/*
 * Holds one gift record in mutable fields, with a game-gift label and a nickname check.
 */
package com.dalsalor.yiyuan.bean.gift

import android.text.TextUtils

/**
 * 礼包
 */
class MyGiftBean {
    /**
     * A null name prints as null, so gamename null and giftname VIP gives null-VIP.
     */
    val gamenameGiftNaem: String
        get() = "$gamename-$giftname"

    fun showNick(): Boolean {
        // False for a null or empty nickname.
        return !TextUtils.isEmpty(gameUserNick)
    }

    var gameUserNick: String? = null
    var gamename: String? = null

    var giftRecordId = -1
    var code: String? = null

    var giftType:Int? = 0
    var gameicon: String? = null
    var isvipGift: Int = 0
    var gameId = 0
    var giftname: String? = null
    var endTime: String? = null
    var id = 0
}
