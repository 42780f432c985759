/*
 * Checks Build.MANUFACTURER against one fixed maker name, ignoring case.
 */
package app.util

import android.os.Build

class DeviceUtils {

    companion object {
        fun isHuawei(): Boolean {
            return "HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true)
        }

    }
}
