/*
 * Describes a video by cover and url; showBottomSpace is true unless the caller passes false.
 */
package com.dalsalor.yiyuan.bean.details

data class TopicVideoBean(
        var cover : String,
        var url : String,
        var showBottomSpace : Boolean = true
)
