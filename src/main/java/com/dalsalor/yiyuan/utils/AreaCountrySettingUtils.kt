/*
 * Keeps the user's chosen area/country as one shared instance. The choice is saved as JSON in
 * SpHelper preferences and kept in an in-memory cache. A separate persisted flag records that the
 * choice still has to be uploaded. saveCountry is the only path that fills the cache after
 * startup; on success it also sets the flag and notifies UserManager. Readers take the stored
 * country first and fall back to the unsaved currentCountry.
 */
package com.dalsalor.yiyuan.utils

import android.content.Context
import android.text.TextUtils

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.login.CountryCodeBean
import com.dalsalor.yiyuan.dialog.AreaSelectDialog
import com.dalsalor.yiyuan.manager.UserManager
import com.norteria.yiyuan.overseas.R

import app.util.SpHelper

/**
 * 切换区域
 */
class AreaCountrySettingUtils {

    /**
     * Filled once in init and again only by a successful saveCountry. Once set, loadCountry never
     * re-reads preferences.
     */
    private var cachedCountry: CountryCodeBean? = null

    /**
     * 是否需要上传区域
     */
    var needUpload = false
        private set

    /**
     * Runs once, when the lazy singleton is first used, so both values reflect the preferences at
     * that moment.
     */
    init {
        val storedJson = readStoredCountryCode()
        if (storedJson != null) {
            cachedCountry = GsonUtils.fromJson(storedJson, CountryCodeBean::class.java)
        }
        needUpload = SpHelper.getBoolean(
            BTApp.getInstances(),
            "key_need_upload",
            false
        )
    }

    /**
     * 当前选择区域
     */
    var currentCountry: CountryCodeBean? = null

    /**
     * 加载已存储的区域信息
     */
    fun loadCountry(): CountryCodeBean? {
        cachedCountry?.let {
            return it
        }
        // With no cache, the stored JSON is parsed again on every call, and the result is not
        // cached.
        val storedJson = readStoredCountryCode()
        return if (!storedJson.isNullOrEmpty()) {
            GsonUtils.fromJson(storedJson, CountryCodeBean::class.java)
        } else null
    }

    fun getDisplayCountryName(): String? {
        val defaultValue = BTApp.getInstances().getString(R.string.xml_no_setting)
        // The stored country wins over currentCountry. Example: nothing stored and currentCountry
        // null gives the "no setting" resource string.
        val bean: CountryCodeBean? = loadCountry() ?: currentCountry
        return if (bean != null) bean.chineseName else defaultValue
    }

    private fun readStoredCountryCode(): String? {
        val raw = SpHelper.getString(BTApp.getInstances(), "key_current_country_code")
        // An empty stored string is treated the same as a missing one.
        return if (TextUtils.isEmpty(raw)) null else raw
    }

    /**
     * 是否需要上传区域设置
     */
    fun updateNeedUpload(c: Boolean) {
        needUpload = c
        SpHelper.putBoolean(BTApp.getInstances(), "key_need_upload", c)
    }


    fun saveCountry(bean: CountryCodeBean) {
        val rawText = GsonUtils.toJson(bean)
        val saved = SpHelper.putString(BTApp.getInstances(), "key_current_country_code", rawText)
        // The cache, the upload flag and UserManager are touched only when the preference write
        // succeeds.
        if (saved) {
            // A data-class copy, so reassigning fields of the caller's bean later does not change
            // the cache.
            cachedCountry = bean.copy()
            updateNeedUpload(true)
            UserManager.getInstance().updateAreaCountry()
        }
    }


    fun markSelectedCountry(dataList: List<CountryCodeBean>) : List<CountryCodeBean> {
        // If neither a stored nor a current country exists, the list is returned untouched.
        val current = INSTANCE.loadCountry() ?: currentCountry

        if (current != null) {
            // The beans are changed in place, and the same list object is returned.
            dataList
                .forEach { country ->
                    if (current.mobileCountryCode ==country.mobileCountryCode) {
                        country.isSelectCurrentLocation = true
                        country.isCurrentLocation = true
                    }else{
                        // A non-matching entry only loses isSelectCurrentLocation; its
                        // isCurrentLocation keeps whatever value it already had.
                        country.isSelectCurrentLocation = false
                    }
                }
        }
        return dataList
    }


    /**
     * 展示区域选择框
     */
    fun showAreaSelectDialog(
        context: Context,
        dataList: List<CountryCodeBean>,
        listener: AreaSelectDialog.AreaSelectListener?,
        isFinish: Boolean
    ) {
        val dialog = AreaSelectDialog(context, isFinish)
        if (listener != null) {
            dialog.setConfirmListener(listener)
        }
        // The data is handed over after show, as a new mutable copy, so the caller's list is not
        // changed by the dialog.
        dialog.show()
        //更新数据
        dialog.updateCountries(dataList.toMutableList())
    }

    companion object {
        private val INSTANCE: AreaCountrySettingUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AreaCountrySettingUtils()
        }

        /**
         * Exposes the companion object itself as a static field for Java callers.
         */
        @JvmField
        val companion = this

        fun getInstance() = INSTANCE

        /**
         * Returns the same instance as getInstance.
         */
        fun getInstanceLazy() = INSTANCE
    }
}
