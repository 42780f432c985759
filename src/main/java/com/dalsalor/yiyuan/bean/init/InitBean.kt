package com.dalsalor.yiyuan.bean.init

import app.net.model.PopupResult

/**
 * InitBean defaults hideIntegralLuckyDraw to 1 and lawSelected to 0 when a field is absent.
 */
data class InitBean(
    var wxAppId: String? = null,//微信AppID
    var lawSelected: Int = 0,//发布主页管理协议默认勾选状态 0否 1是
    var qqAppId: String? = null, //qq分享APPID
    var expandJson: String? = null, // 云控配置json
    var hideIntegralLuckyDraw: Int = 1,   //是否显示积分和抽奖
    var spreadType: String = ""
) : PopupResult()
