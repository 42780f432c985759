package com.dalsalor.yiyuan.bean.web

/**
 * des 顶部导航右侧使用的数据
 */
data class WebRightButtonEvent(var textColor:String = ""
                               ,var bgColor:String = ""
                               ,var name:String = ""
                               ,var type:Int
                               ,var calll:String = "")
