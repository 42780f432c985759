/*
 * Holds the fields of one push message, each with a default: type and action codes, target ids, an
 * h5 url and a mini program id.
 */
package com.dalsalor.yiyuan.bean.jpush

/**
 * 极光推送
 */
class PushInfo {
    var type: Int = 0
    var id: Int = 0  //游戏id或者专题id
    val url: String = ""  //h5页面
    var classifygameid: Int = 0   //游戏分类id
    var tid: String = ""  // 小程序id
    var actionType: Int = 0
    var applyResultId: Int = 0
    var welfareId: Int = 0 //礼包id
}
