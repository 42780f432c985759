/*
 * Models one page of a paged popup response. dataPage holds the result rows plus counters for
 * total count, page number, first result, page size and total pages, and requestPage sits beside
 * it. Each row joins game, account, money, order, time and status values; here payMoney and
 * recyclePtb are Ints and createTime is a Long, unlike the string fields of XHBean.
 */
package com.dalsalor.yiyuan.bean.xiaohao

import app.net.model.PopupResult

class XHHSBean : PopupResult() {

    /**
     * dataPage : {"result":[{"gameId":1,"gameName":"","gameIcon":"","nickname":"","gameUserId":"","payMoney":1,"recyclePtb":1,"orderId":"","createTime":1,"status":1}],"totalCount":1,"pageNo":1,"firstResult":1,"pageSize":1,"totalPages":1}
     * requestPage : 1
     */
    var dataPage: DataPageBean? = null
    var requestPage = 1

    class DataPageBean {
        /**
         * result : [{"gameId":1,"gameName":"","gameIcon":"","nickname":"","gameUserId":"","payMoney":1,"recyclePtb":1,"orderId":"","createTime":1,"status":1}]
         * totalCount : 1
         * pageNo : 1
         * firstResult : 1
         * pageSize : 1
         * totalPages : 1
         */
        var totalCount = 0
        var pageNo = 0
        var firstResult = 0
        var pageSize = 0
        var totalPages = 0
        /**
         * Null rather than empty when no rows are set, so readers must handle both cases.
         */
        var result: List<ResultBean>? = null

        class ResultBean {
            /**
             * gameId : 1
             * gameName :
             * gameIcon :
             * nickname :
             * gameUserId :
             * payMoney : 1
             * recyclePtb : 1
             * orderId :
             * createTime : 1
             * status : 1
             */
            var gameId = 0
            val gameName: String = ""
            val gameIcon: String = ""
            val nickname: String = ""
            val gameUserId: String = ""
            var payMoney = 0
            var recyclePtb = 0
            val orderId: String = ""
            var createTime: Long = 0
            var status = 0
        }
    }
}
