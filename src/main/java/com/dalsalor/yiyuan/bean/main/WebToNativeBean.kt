/*
 * Mutable holder pairing a text string with an Image string.
 */
package com.dalsalor.yiyuan.bean.main

data class WebToNativeBean(
    var text: String,
    var Image: String
)
