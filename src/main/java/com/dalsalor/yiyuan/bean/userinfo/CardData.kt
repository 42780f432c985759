/*
 * Mutable holder for monthly card state; numeric fields default to 0, except lastCardType, which
 * defaults to 1.
 */
package com.dalsalor.yiyuan.bean.userinfo

/**
 * 月卡
 */
class CardData {
    var status = 0
    var todayReceiveStatus = 0
    var receivedPtbTips = ""       // 领取提示
    var todayTips = ""
    var lastCardType = 1         // 上次的卡
}
