/*
 * Extends PopupResult with one Data record that pairs a likeShow string with an integer type.
 */
package com.dalsalor.yiyuan.bean.details

import app.net.model.PopupResult

data class TopicLikeBean(
        var data: Data
) : PopupResult() {
    data class Data(
            var likeShow: String,
            var type: Int
    )
}
