/*
 * Holds one payment option: its payType code, rate, currency and fee text, a selection flag and
 * its MyCardPays sub-options. getImg picks an icon from payType, and getRequestPayType converts
 * payType into the separate REQUEST_PAY_TYPE numbering.
 */
package com.dalsalor.yiyuan.bean.pay

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp
import com.norteria.yiyuan.overseas.R

data class PayTypeBean(
        // 付款方式
        var payType: Int,
        // 汇率
        var rate: String = "",
        // 货币简写
        var currencyShort: String = "",
        // 固定手续费
        var fixedFee: String = "",
        // 付款方式汉字
        var payName: String = "",
        var payChannelId: String = "",
        var myCardPays: List<MyCardPays>,

        var isSelect: Boolean = false,

        var showRateAndFreeContent: String = ""

) {
    /**
     * Request codes differ from payType codes: alipay is payType 3 but request 1, and overseas
     * payment is payType 1 but request 3.
     */
    companion object {
        /**
         * 1:海外支付,2:微信支付,3:支付宝,5:mycard
         */
        /** 请求参数中 支付宝 */
        const val REQUEST_PAY_TYPE_ZFB = 1
        /** 请求参数中 微信 */
        const val REQUEST_PAY_TYPE_WX = 2
        /** 请求参数中 海外支付 */
        const val REQUEST_PAY_TYPE_OVERPAY = 3
    }

    /**
     * 根据当前支付方式 来展示不同的图片
     */
    fun getImg(): Drawable? {
        // Loads the drawable through the application context from BTApp, so no view or activity is
        // needed.
        when (payType) {
            1 -> {  // 海外支付
                return ContextCompat.getDrawable(BTApp.getContext(), R.drawable.iv_credit_card)
            }
            2 -> {  // 微信
                return ContextCompat.getDrawable(BTApp.getContext(), R.drawable.iv_wechat)
            }
            3 -> {  // 支付宝
                return ContextCompat.getDrawable(BTApp.getContext(), R.drawable.iv_alipay)
            }
            5 -> {
                return ContextCompat.getDrawable(BTApp.getContext(), R.drawable.icon_my_card)
            }
        }
        // Any other payType, such as 4, gets the same credit-card icon as 1.
        return ContextCompat.getDrawable(BTApp.getContext(), R.drawable.iv_credit_card)
    }


    fun getRequestPayType(): Int {
        var  payWay = REQUEST_PAY_TYPE_OVERPAY
        // Worked mapping: payType 1 or 5 gives 3, payType 3 gives 1, and payType 2 or any other
        // code gives 2.
        when (payType) {
            1 -> {  // 海外支付
                payWay = REQUEST_PAY_TYPE_OVERPAY
            }

            5 -> {  // mycard
                payWay = REQUEST_PAY_TYPE_OVERPAY
            }
            3 -> {  // 支付宝
                payWay = REQUEST_PAY_TYPE_ZFB
            }

            else -> {   // 微信
                payWay = REQUEST_PAY_TYPE_WX
            }
        }
        return payWay
    }

    /**
     * One sub-option with its own rate, item code, name and tip text; status is its only field
     * without a default.
     */
    data class MyCardPays(
            // 汇率
            var rate: String = "",
            var itemCode: String = "",
            var payName: String = "",
            // 付款提示
            var tips: String = "",

            var status: Int
    )
}
