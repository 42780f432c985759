/*
 * Holds a popup response as a two-level list. Each outer entry pairs one game's id, name and icon
 * with an inner list of account rows, and the nickname, user id and money fields on those rows are
 * all strings. Fields start as 0, empty strings or null lists until filled.
 */
package com.dalsalor.yiyuan.bean.xiaohao

import app.net.model.PopupResult

class XHBean : PopupResult() {

    /**
     * dataList : [{"gameId":1,"gameName":"","gameIcon":"","dataList":[{"gameId":1,"nickname":"","gameUserId":"","payMoney":"","recyclePtb":""}]}]
     */
    var dataList: List<DataListBeanX>? = null

    class DataListBeanX {
        /**
         * gameId : 1
         * gameName :
         * gameIcon :
         * dataList : [{"gameId":1,"nickname":"","gameUserId":"","payMoney":"","recyclePtb":""}]
         */
        var gameId = 0
        val gameName: String = ""
        val gameIcon: String = ""
        var dataList: List<DataListBean>? = null

        class DataListBean {
            /**
             * gameId : 1
             * nickname :
             * gameUserId :
             * payMoney :
             * recyclePtb :
             */
            var gameId = 0
            val nickname: String = ""
            val gameUserId: String = ""
            val payMoney: String = ""
            val recyclePtb: String = ""
        }
    }
}
