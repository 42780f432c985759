/*
 * Wraps a mutable ArrayList of Data records on a PopupResult base; each record describes one
 * subject by subjectId, title, url, subjectType, type, createTime and likeShow.
 */
package com.dalsalor.yiyuan.bean.details

import app.net.model.PopupResult

data class RelaSubjectBean(
        var dataList : ArrayList<Data>
): PopupResult(){
    data class Data(
            var createTime: Long,
            var likeShow: Int,
            var subjectId: String,
            var subjectType: Int,
            var title: String,
            var type: Int,
            var url: String
    )
}
