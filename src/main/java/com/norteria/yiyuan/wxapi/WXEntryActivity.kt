/*
 * Receives callbacks from the WeChat SDK. Each launching or new intent is handed to the IWXAPI
 * created in onCreate, which calls onReq or onResp on this activity. A payment response becomes a
 * PayStateEvent posted under the wx_pay_state tag, true only for error code 0, and the activity
 * finishes after any request or response.
 */
package com.norteria.yiyuan.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.util.LogUtils
import app.pay.event.wx.PayStateEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.EventBus

/**
 * 微信回调页面
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    var api: IWXAPI? = null

    /**
     * 创建微信api并传入对应的appId，处理启动的intent
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.log("WXEntryActivity", "onNewIntent")
        // This depends on onCreate having already set api; the new intent is only passed to the
        // SDK and is not stored with setIntent.
        api!!.handleIntent(intent, this)
    }

    /***
     * 请求响应的方法
     * 从微信发送请求到微信用户调起第三方应用时执行
     */
    override fun onReq(baseReq: BaseReq) {
        finish()
    }

    /***
     * 发送请求到用户后返回请求结果
     */
    override fun onResp(baseResp: BaseResp) {
        LogUtils.log("WXEntryActivity", "onResp_" + baseResp.type + "_" + baseResp.errCode)
        when (baseResp.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                // Error code 0 means the payment succeeded, and any other code posts false.
                if (baseResp.errCode == 0) {
                    EventBus.getDefault().post(PayStateEvent(true), "wx_pay_state")
                } else
                    EventBus.getDefault().post(PayStateEvent(false), "wx_pay_state")
            }
        }
        // This runs for every response type, not only payments.
        finish()
    }
}
