/*
 * Handles the result of a customer-service request. On success it opens the service screen with
 * the held context and consult source, and takes its title from the application's string resources
 * rather than from the context. On an exception or a failure it only logs the message or the code.
 */
package app.service

import android.content.Context
import app.util.LogUtils
import com.dalsalor.yiyuan.app.BTApp
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.RequestCallback
import com.qiyukf.unicorn.api.Unicorn
import com.norteria.yiyuan.overseas.R

/**
 * 客服请求回调，成功后打开客服页面
 */
class CustomerServiceCallback(
    val context: Context,
    val source: ConsultSource
) : RequestCallback<Void?> {

    override fun onSuccess(param: Void?) {
        Unicorn.openServiceActivity(
            context,
            BTApp.getInstances().getString(R.string.xml_contact_the_customer_service),
            source
        )
    }

    override fun onException(throwable: Throwable?) {
        LogUtils.log(
            CustomerServiceCallback::class.java.simpleName,
            " onException :" + throwable!!.message
        )
    }

    override fun onFailed(code: Int) {
        LogUtils.log(CustomerServiceCallback::class.java.simpleName, " onFailed code:$code")
    }
}
