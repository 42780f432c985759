/*
 * Carries the ranking tags, each with an id, name and weight, alongside the response code and
 * message.
 */
package com.dalsalor.yiyuan.bean.main

//排行榜tag获取
data class RankTagBean(
    var code: Int = -1,
    var message: String = "",
    var popupWindow: Any = 0,
    var popupWindowType: Int = 0,
    var dataList: MutableList<DataList> = ArrayList()
) {
    data class DataList(
        var id: Int,
        var name: String,
        var weight: Int
    )
}
