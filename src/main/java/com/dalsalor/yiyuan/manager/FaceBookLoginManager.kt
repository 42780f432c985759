/*
 * Builds the Facebook login page address from a query string of device, channel, region and
 * network fields, taken from app helpers and stored settings. buildLoginUrl reads every value when
 * it is called, so the channel, country and network state are whatever is current at that moment.
 * It keeps no state between calls.
 */
package com.dalsalor.yiyuan.manager

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.analytics.AppConstants
import app.util.AppHelper
import app.core.library.util.NetworkUtils
import app.util.SpHelper
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class FaceBookLoginManager {
    companion object {
        val INSTANCE: FaceBookLoginManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FaceBookLoginManager()
        }
    }

    private val TAG: String = this.javaClass.simpleName

    fun buildLoginUrl(): String {
        val guestid = UUIDManager.getInstance().uuid
        var imei = ""
        // The device id is read only when phone-state permission is granted; otherwise imei is
        // sent empty.
        val checkSelfPermission = ContextCompat.checkSelfPermission(AppHelper.getAppContext(), Manifest.permission.READ_PHONE_STATE)
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            imei = AppHelper.getDeviceUuid(AppHelper.getAppContext())
        }

        var expandJson = ""
        // The channel is URL-encoded for expandJson but appended unencoded as agent. If encoding
        // throws, expandJson stays empty.
        try {
            expandJson = URLEncoder.encode(AppHelper.getChannle4SP(), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // sourceType, clientType and os are fixed numbers sent with every request.
        val info = StringBuilder()
                .append("sourceType=").append(2)
                .append("&clientType=").append(1)
                .append("&guestid=").append(guestid)
                .append("&expandJson=").append(expandJson)
                .append("&agent=").append(AppHelper.getChannle4SP())
                .append("&oaid=").append(SpHelper.getValue(BTApp.getContext(), AppConstants.oaidKey, ""))
                .append("&imei=").append(imei)
                .append("&os=").append(3)
                .append("&androidId=").append(AppHelper.getAndroidId(AppHelper.getAppContext()))
                .append("&areaEnglishName=")
        // The stored country comes first and the current country is the fallback. If both are
        // null, areaEnglishName is sent empty.
        val englishName = AreaCountrySettingUtils.getInstance().loadCountry()?.englishName
                ?: AreaCountrySettingUtils.getInstance().currentCountry?.englishName
        info.append(englishName ?: "")

        val model = Build.MODEL
        val os = "android"
        val systemSoftwareVersion = Build.VERSION.RELEASE
        val mobileSegment = Build.BRAND
        info.append("&phoneOSVer=").append(systemSoftwareVersion)
                .append("&netEnv=").append(NetworkUtils.getNetEnv(BTApp.getContext()))
                .append("&phoneModel=").append(model)
                .append("&phoneOS=").append(os)
                .append("&phoneSupplier=").append(mobileSegment)
        return "https://openapi.example/platform/render/facebook?$info"
    }


}
