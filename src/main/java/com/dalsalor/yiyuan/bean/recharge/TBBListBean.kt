/*
 * Extends PopupResult with an optional page of recharge records, each holding type, payment
 * method, amount, bonus and creation time. Each record also exposes a readable time, computed
 * through TimeUtil on every read.
 */
package com.dalsalor.yiyuan.bean.recharge

import app.net.model.PopupResult
import app.util.TimeUtil

class TBBListBean : PopupResult() {
    var dataPage: DataPageBean? = null

    class DataPageBean {
        var pageNo: Int = 0
        var pageSize: Int = 0
        var totalCount: Int = 0
        var totalPages: Int = 0
        var firstResult: Int = 0
        var result: List<ResultBean>? = null

        class ResultBean {
            var id: Int = 0
            var type: String = ""
            var paytype: String? = null //付款方式
            var amount: String = "0" //付款金额
            /**
             * Raw value handed to TimeUtil.formatTime by the time property below; it stays 0 when
             * unset.
             */
            var createTime: Long = 0
            var ttb: String = "" //充值和提提币
            var orderid: String? = null
            var givePtb: Int = 0 //赠送

            //获取格式化时间
            val time: String
                get() = TimeUtil.formatTime(createTime)
        }
    }
}
