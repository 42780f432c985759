/*
 * Web login result holder; all four constructor parameters are required and have no defaults.
 */
package com.dalsalor.yiyuan.bean.web

class WebFaceBookLoginResult(var token:String,var yyToken:String,var username:String,var isRegiest:Int)
