/*
 * Extends PopupResult with an optional payload describing a recharge order: its id, signing
 * fields, payment channel, status code and message.
 */
package com.dalsalor.yiyuan.bean.recharge

import app.net.model.PopupResult

class RechargeData : PopupResult() {
    var data: DataBean? = null

    class DataBean {
        /**
         * orderId and status start as "" and 0, unlike the other fields, which start as null.
         */
        var orderId: String = ""
        var param: String? = null
        var appId: String? = null
        var sign: String? = null
        var nonceStr: String? = null
        var timestamp: String? = null
        var packageValue: String? = null //包
        var prepayId: String? = null
        var mchId: String? = null
        var payChannel: Int? = null
        var deviceInfo: String? = null
        var status: Int = 0
        var msg: String? = null
    }
}
