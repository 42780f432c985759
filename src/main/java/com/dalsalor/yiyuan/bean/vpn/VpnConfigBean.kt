package com.dalsalor.yiyuan.bean.vpn

/**
 * des 页面模块配置数据
 */
data class VpnConfigBean(
        val serviceAddress:String = "",   //服务地址
        val config:String = "",
        val pageName:List<String>? = null  //可加速的页面包名集合
)
