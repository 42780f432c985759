package app.pay.event.wx

/**
 * The outcome of a WeChat payment, posted under the "wx_pay_state" tag.
 */
data class PayStateEvent(val success: Boolean)
