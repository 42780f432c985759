/*
 * Mutable holder pairing a registration check value with an app id, both with defaults.
 */
package com.dalsalor.yiyuan.bean.userinfo

class UserRegcheckBean {
    var regCheck: Int = 0
    var appId: String = ""
}
