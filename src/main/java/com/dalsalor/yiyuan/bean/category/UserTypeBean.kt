/*
 * Popup result extended with an integer userType, which defaults to 0.
 */
package com.dalsalor.yiyuan.bean.category

import app.net.model.PopupResult

class UserTypeBean : PopupResult() {

    var userType: Int = 0
}
