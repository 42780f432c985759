/*
 * Mutable fee details for one payment channel; every field defaults empty.
 */
package com.dalsalor.yiyuan.bean.pay

class PayFreeBean {
    var currencyMoney: String = ""

    // 手续费
    var payFee: String = ""

    // 货币简写
    var currencyShort: String = ""

    var payChannelId: String = ""

    var itemCode: String = ""
}
