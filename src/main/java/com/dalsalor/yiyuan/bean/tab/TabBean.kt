package com.dalsalor.yiyuan.bean.tab

/**
 * 选项卡
 */
data class TabBean(val typeString:String,val position:Int)
