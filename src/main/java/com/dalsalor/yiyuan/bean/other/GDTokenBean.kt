/*
 * Popup result that carries one nullable string payload, which starts empty.
 */
package com.dalsalor.yiyuan.bean.other

import app.net.model.PopupResult

class GDTokenBean : PopupResult() {

    private var data: String? = ""

    fun getData(): String? {
        return data
    }

    fun setData(data: String?) {
        this.data = data
    }
}
