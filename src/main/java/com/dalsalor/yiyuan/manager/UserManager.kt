/*
 * Keeps the login session (LoginData) and profile (UserData) in memory, mirrored as JSON strings
 * in shared preferences. Both are restored from preferences when the singleton is first created.
 * Saves write to memory and preferences together, and clearUserData empties both. Profile changes
 * are published through a LiveData, so observers see results from fetchUserInfo and area updates.
 * Each network call keeps its Disposable so a repeat call is ignored while one is running, and
 * failures are swallowed by the ignorer consumers.
 */
package com.dalsalor.yiyuan.manager

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AppConstants
import app.util.AppHelper
import app.util.RxTransformers
import app.util.SpHelper
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import io.reactivex.disposables.Disposable

class UserManager private constructor() {

    private var userInfoDisposable: Disposable? = null
    private var areaDisposable: Disposable? = null

    var loginData: LoginData? = null
        private set

    private val userLiveData = MutableLiveData<UserData>()

    /**
     * Reads the LiveData's current value, which postValue only sets later on the main thread, so
     * right after loadUserData it can still be null.
     */
    val userData: UserData?
        get() = userLiveData.value

    init {
        loadLoginData()
        loadUserData()
    }

    fun observeUserData(): LiveData<UserData> {
        return userLiveData
    }

    fun isLoggedIn(): Boolean {
        // A stored LoginData with an empty token counts as logged out.
        return (loginData != null) && !TextUtils.isEmpty(loginData?.token)
    }

    fun loadLoginData() {
        val cachedLoginData = SpHelper.getString(AppHelper.getAppContext(), AppConstants.loginDataKey)

        if (!TextUtils.isEmpty(cachedLoginData)) {
            // An empty preference leaves any earlier in-memory loginData in place rather than
            // clearing it.
            loginData = GsonUtils.fromJson(cachedLoginData, LoginData::class.java)
        }
    }

    private fun loadUserData() {
        val cachedUserData = SpHelper.getString(AppHelper.getAppContext(), AppConstants.userInfoKey)

        if (!TextUtils.isEmpty(cachedUserData)) {
            userLiveData.postValue(GsonUtils.fromJson(cachedUserData, UserData::class.java))
        }
    }

    fun clearUserData() {
        userLiveData.postValue(null)
        loginData = null
        // Empty strings are written instead of removing the keys; the load methods treat empty as
        // absent.
        SpHelper.putString(AppHelper.getAppContext(), AppConstants.loginDataKey, "")
        SpHelper.putString(AppHelper.getAppContext(), AppConstants.userInfoKey, "")
    }

    fun fetchUserInfo() {
        // A request that has neither finished nor been disposed blocks this call, so repeated
        // fetches collapse into one.
        if (userInfoDisposable != null && !userInfoDisposable!!.isDisposed) return

        RxTransformers.disposeIfActive(userInfoDisposable)

        userInfoDisposable = BTApp.getInstances().httpServer.getMemberInfo(BasePresenter.buildPostBody(HashMap<String, Any>())).subscribe(
            { userBean ->
                if (userBean.code == 0) saveUserData(userBean.membersVo)
            }, UserRequestErrorIgnorer
        )
    }

    fun saveUserData(data: UserData) {
        // The LiveData update goes through TaskUtils.post2, while the preference write below
        // happens at once on the calling thread.
        TaskUtils.post2(Runnable {
            val value = userLiveData
            value.value = data
        })
        SpHelper.putString(BTApp.getContext(), AppConstants.userInfoKey, GsonUtils.toJson(data))
    }

    fun saveLoginData(data: LoginData) {
        loginData = data
        SpHelper.putString(
                BTApp.getContext(),
                AppConstants.loginDataKey,
                GsonUtils.toJson(data)
        )
    }

    fun updateAreaCountry() {
        // Uploads the chosen country only when the upload flag is set and the user is logged in.
        // It stops if no country or profile is stored, or if the profile already has that English
        // name.
        if (!AreaCountrySettingUtils.getInstance().needUpload || !AppHelper.checkLogin()) return

        val country = AreaCountrySettingUtils.getInstance().loadCountry() ?: return

        val userData = userData ?: return

        if (userData.areaEnglishName == country.englishName) {
            return
        }

        if (areaDisposable != null && !areaDisposable!!.isDisposed) return

        val map = HashMap<String, Any>()
        map["areaEnglishName"] = country.englishName

        RxTransformers.disposeIfActive(areaDisposable)

        areaDisposable = BTApp.getInstances().httpServer.updateUserArea(BasePresenter.buildPostBody(map)).subscribe(
            { popupResult ->
                if (popupResult.code == 0) {
                    // The profile is read again when the response arrives, so the area fields are
                    // written into whatever profile is current then.
                    val currentUserData = this@UserManager.userData
                    if (currentUserData != null) {
                        currentUserData.areaEnglishName = country.englishName
                        currentUserData.areaChineseName = country.chineseName
                        currentUserData.mobileCountryCode = country.mobileCountryCode
                        saveUserData(currentUserData)
                    }
                    // The flag is cleared on code 0 even without a profile, so the upload is not
                    // retried.
                    AreaCountrySettingUtils.getInstance().updateNeedUpload(false)
                }
            }, UserAreaErrorIgnorer
        )
    }

    fun getUser(): UserData? = userData

    companion object {
        /**
         * Created lazily on first access; getInstance and getLazyInstance both return this same
         * object.
         */
        val INSTANCE: UserManager by lazy { UserManager() }
        fun getInstance() = INSTANCE
        fun getLazyInstance() = INSTANCE
    }
}
