/*
 * Mutable value holder pairing a height with a y value.
 */
package com.dalsalor.yiyuan.bean.main

data class TopicColorEvent(
    var height: Int,
    var y: Int
)
