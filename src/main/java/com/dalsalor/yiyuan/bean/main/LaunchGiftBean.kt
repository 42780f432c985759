/*
 * Data holder for a launch gift result: a status code, a message, popup fields and one nested
 * GetGiftVo with the gift's details.
 */
package com.dalsalor.yiyuan.bean.main

data class LaunchGiftBean(

	var code: Int,
	var getGiftVo: GetGiftVo,
	var message: String,
	var popupWindow: Any,
	var popupWindowType: Int

){

	/**
	 * Gift details, with every field typed non-null, including the 648 fields.
	 */
	data class GetGiftVo(

			var code: String,
			var content: String,
			var expiryDate: String,
			var icon: String,
			var id: Int,
			var method: String,
			var name: String,
			var number: Int,
			var status: Int,
			var join648: Int, //是否参加648节
			var image648: String, //648节图片
			var url648: String //648节url

	)

}
