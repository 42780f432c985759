/*
 * Data holder pairing a status code and message with one integer value.
 */
package com.dalsalor.yiyuan.bean.main

data class MessageStatusBean(
	var code: Int,
	var data: Int,
	var message: String
)
