/*
 * Mutable tag record; isSelect is an Int flag that defaults to 0.
 */
package com.dalsalor.yiyuan.bean.category

class GameTagBean {
    var isSelect: Int = 0
    var tagId: Int = 0
    var weight: Int = 0
    var tagName: String = ""
}
