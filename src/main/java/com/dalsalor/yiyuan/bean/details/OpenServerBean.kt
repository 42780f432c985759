/*
 * Extends PopupResult with a remark string and a nullable list of OpenData entries.
 */
package com.dalsalor.yiyuan.bean.details

import app.net.model.PopupResult

class OpenServerBean: PopupResult(){
    var noOpenRemark: String? = null
    var dataList: MutableList<OpenData>?= null
}
