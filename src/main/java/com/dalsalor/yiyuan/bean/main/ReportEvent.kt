package com.dalsalor.yiyuan.bean.main

//上报事件
class ReportEvent {
    /**
     * The event id defaults to 0, and every string field defaults to empty.
     */
    var eventId = 0 //事件Id

    var happenPage: String = "" //'事件发生页'

    var pageId: String = ""//'页面ID'

    var happenTime: String = ""//'事件发生的时间'

    var continuedTimes: String = ""//'停留持续时间'
}
