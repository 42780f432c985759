/*
 * Holds account and nickname; fromName is optional and defaults to empty.
 */
package com.dalsalor.yiyuan.bean.chart

data class AitMessageBean(
    var account: String,
    var nickname: String,
    var fromName: String = ""
)
