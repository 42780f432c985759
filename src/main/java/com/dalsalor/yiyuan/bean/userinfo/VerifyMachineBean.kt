/*
 * Verification result holder; ret defaults to -1, and ticket and randstr default to empty strings.
 */
package com.dalsalor.yiyuan.bean.userinfo

class VerifyMachineBean(var ticket: String = "",var ret: Int = -1,var randstr:String = "")
