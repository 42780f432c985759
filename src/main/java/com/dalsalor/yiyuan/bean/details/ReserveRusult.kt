/*
 * Holds an integer code, a message string and an integer data value.
 */
package com.dalsalor.yiyuan.bean.details

data class ReserveRusult(
        var code: Int,
        var message: String,
        var data: Int
)
