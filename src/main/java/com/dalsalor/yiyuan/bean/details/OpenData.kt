/*
 * Plain mutable holder for one open-server entry, with every field given a default.
 */
package com.dalsalor.yiyuan.bean.details

class OpenData {
    var day: String? = null
    var time: String? = null
    var server: String? = null
    var isFist = 0
    var timeType = 0
}
