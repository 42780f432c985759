/*
 * Provides one device identifier that stays the same across launches by storing it in shared
 * preferences under the guest id key. The Android ID and the stored OAID are read when the
 * singleton is created, and uuid is resolved once in init. Assigning deviceSeed or oaid afterwards
 * does not change uuid.
 */
package com.dalsalor.yiyuan.manager

import android.os.Build
import android.text.TextUtils
import app.analytics.AppConstants
import app.core.common.net.request.Request
import app.util.AppHelper
import app.util.SpHelper
import com.dalsalor.yiyuan.app.BTApp
import java.util.UUID

class UUIDManager private constructor() {

    var uuid: String = ""
        private set

    var deviceSeed: String = AppHelper.getAndroidId(AppHelper.getAppContext())
    var oaid: String = SpHelper.getString(BTApp.getContext(), AppConstants.oaidKey, "")

    init {
        loadOrGenerateUuid()
    }

    // Uses the cached id; otherwise derives one from OAID, then Android ID + model, then a random UUID
    private fun loadOrGenerateUuid() {
        val cacheUUID = SpHelper.getString(BTApp.getContext(), AppConstants.guestIdKey)

        val getOrGenerateUUID = if (TextUtils.isEmpty(cacheUUID)) {
            // An OAID with a run of seven zeros anywhere in it is passed over, and the Android ID
            // path is tried instead.
            val result = if (TextUtils.isEmpty(oaid).not() && oaid.contains("0000000").not()) {
                Request.stringToMD5(oaid)
            } else if (TextUtils.isEmpty(deviceSeed).not()) {
                Request.stringToMD5("${deviceSeed}_${Build.MODEL}")
            } else {
                UUID.randomUUID().toString()
            }

            uuid = result

            // Persisting the new value means the next launch takes the cached branch and returns
            // the same id.
            SpHelper.putString(BTApp.getContext(), AppConstants.guestIdKey, uuid)
            uuid
        } else {
            cacheUUID
        }

        uuid = getOrGenerateUUID
    }

    companion object {
        val INSTANCE: UUIDManager by lazy { UUIDManager() }
        fun getInstance() = INSTANCE
        fun getLazyInstance() = INSTANCE
    }
}
