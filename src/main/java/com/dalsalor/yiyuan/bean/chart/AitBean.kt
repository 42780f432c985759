/*
 * Pairs a content string with an integer position, curPos; both are mutable.
 */
package com.dalsalor.yiyuan.bean.chart

data class AitBean(var curPos: Int, var content: String)
