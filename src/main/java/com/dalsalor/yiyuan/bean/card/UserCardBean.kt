/*
 * Holds the user's current savings card, its renewal flag and its daily entries, each one a
 * RecordVosBean.
 */
package com.dalsalor.yiyuan.bean.card

/**
 * The user's savings card: vaildTime is its end (epoch seconds), recordVos its days.
 */
class UserCardBean {
    var currentCardId: Int = 0
    var selectedCardId: Int = 0
    var selectedCardType: Int = 0
    var vaildTime: Long = 0
    var showRenewButton: Boolean = false
    var receivedPtbNum: Int = 0
    var currencyShort: String? = null
    var activity: CardActivityBean? = null
    var recordVos: List<RecordVosBean>? = null
}
