package com.dalsalor.yiyuan.bean.card

/**
 * One day of a savings card: status 1 can be received today.
 */
class RecordVosBean : java.io.Serializable {
    var ptbNum: Int = 0
    var receivedDate: String? = null
    var status: Int = 0
}
