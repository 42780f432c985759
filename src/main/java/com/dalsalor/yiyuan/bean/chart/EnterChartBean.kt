/*
 * Holds a response with status, popup fields, an error payload and an optional list of entries;
 * the entries and their notices are Parcelable.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * dataList is the only field with a default, null, so code that reads it must handle its absence.
 */
data class EnterChartBean(
    var code: Int,
    var message: String,
    var popupWindow: String,
    var popupWindowType: Int,
    var data: ErrorBean,
    var dataList: ArrayList<DataList>? = null,
) {
    data class ErrorBean(
        var title: String,
        var content: String,
        var url: String,
    )

    @Parcelize
    data class DataList(
        var accid: String,
        var giftCode: String? = "",
        var notice: Notice?,
        var roomName: String? = "",
        var realRoomName: String,
        var method: String,
        var tid: String,
        var roomId: String? = "",
        var token: String,
        var giftId: String,
        var userLevel: Int,
    ):Parcelable{
        @Parcelize
        data class Notice(
            var content: String,
            var title: String,
            var id: String,
            var createTime: String,
            var roomId: String?,
            var isShow:Boolean//否已显示
        ):Parcelable
    }

}
