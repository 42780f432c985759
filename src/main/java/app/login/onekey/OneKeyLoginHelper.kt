/*
 * Drives a one-tap phone login on top of the gateway auth SDK, from setup to a saved user session.
 * startOneKeyLogin builds a TokenResultHandler, then calls initAuthHelper, configAuthUi and
 * getLoginToken in that order, so the shared authHelper exists before the UI and token calls run.
 * A successful token goes to the backend login, and a successful login then loads member info.
 * Each request's Disposable is kept in a per-login map keyed by endpoint path, so a repeat request
 * can cancel the earlier one. Most end states close the auth page and detach the listener through
 * the shared authHelper.
 */
package app.login.onekey

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.widget.ImageView
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.util.AppHelper
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.userinfo.UserBean
import com.dalsalor.yiyuan.main.login.activity.BindGameAccountActivity
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.put.YiYuanPutHelper
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.norteria.yiyuan.overseas.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * 一键登录辅助类
 *
 * 封装阿里云一键登录 SDK 的初始化、授权页配置、Token获取和登录请求等逻辑。
 */
object OneKeyLoginHelper {

    /** 协议勾选状态 */
    private var privacyChecked = false

    /** 阿里云认证核心类 */
    private var authHelper: PhoneNumberAuthHelper? = null

    /**
     * 初始化一键登录 SDK 并获取一次性 Token
     *
     * 内部创建 PhoneNumberAuthHelper、配置授权页 UI、注册监听器，
     * 并调用 getLoginToken 拉起登录页面。
     *
     * @param activity 登录页 Activity
     * @param sdkJump 透传给手机号登录页和埋点的跳转标记
     * @return 认证核心对象
     */
    fun startOneKeyLogin(activity: Activity?, sdkJump: Boolean): PhoneNumberAuthHelper? {
        // Captured once per login attempt; the token handler subtracts it to get the elapsed time,
        // e.g. a callback 1200 ms later reports 1200.
        val startTime = System.currentTimeMillis()
        // One map per login attempt, passed through every later request and callback so they share
        // the same Disposables.
        val compositeSubscription = HashMap<String, Disposable?>()

        // 创建结果监听器
        val tokenResultListener: TokenResultListener = TokenResultHandler(
            activity, startTime, sdkJump, compositeSubscription
        )

        // Must run before configAuthUi and getLoginToken, which act only on the authHelper this
        // call assigns.
        initAuthHelper(activity, tokenResultListener, sdkJump)
        configAuthUi(sdkJump)
        // Returns before any result; the outcome arrives later through the TokenResultHandler
        // built above.
        authHelper?.getLoginToken(activity, 5000)

        return authHelper
    }

    // ==================== 初始化 ====================

    /**
     * 创建并初始化认证 SDK 实例
     *
     * 通过工厂方法获取实例、设置监听器、关闭调试日志、
     * 检测 SDK 环境可用性。不可用时降级到手机号登录。
     *
     * @param activity 登录页 Activity
     * @param listener Token 结果监听器
     * @param sdkJump 透传给手机号登录页的跳转标记
     */
    fun initAuthHelper(
        activity: Activity?,
        listener: TokenResultListener,
        sdkJump: Boolean
    ) {
        // Replaces the object-wide authHelper, so every callback from earlier attempts now acts on
        // this instance.
        authHelper = PhoneNumberAuthHelper.getInstance(activity, listener)
        authHelper?.setAuthSDKInfo("")
        authHelper?.setAuthListener(listener)
        authHelper?.setLoggerEnable(false)

        // A false result falls back to the phone login screen and finishes this activity; a null
        // authHelper does not match false and takes no fallback.
        if (authHelper?.checkEnvAvailable() == false) {
            authHelper?.hideLoginLoading()
            EventTracker.trackLoginAuthTimeout("否", "sdk不可用")
            PhoneLoginActivity.start(activity, sdkJump)
            activity?.finish()
            return
        }

        // Clears any custom XML or view layouts still registered on the reused SDK instance.
        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.removeAuthRegisterViewConfig()
    }

    // ==================== 授权页 UI 配置 ====================

    /**
     * 配置授权页面 UI（Logo、按钮、协议、状态栏等）
     *
     * @param sdkJump 透传给埋点的跳转标记
     */
    fun configAuthUi(sdkJump: Boolean) {
        // Registered before the UI config so that clicks on the new page reach
        // AuthUiClickListener.
        authHelper?.setUIClickListener(AuthUiClickListener(sdkJump))

        // privacyChecked is only raised to true here, never lowered, so a false result keeps
        // whatever value an earlier attempt left.
        val isSel = AppHelper.isNotifyEnabled()
        if (isSel) privacyChecked = true

        // The carrier slogan maps "CMCC" and "CUCC" to their names; any other value, null
        // included, gives the third name.
        val nowConfig = AuthUIConfig.Builder()
            .setAppPrivacyOne("《服务协议》", "https://docs.example/protocol/services")
            .setAppPrivacyTwo("《隐私协议》", "https://docs.example/protocol/privacy?redirect=privacy")
            .setAppPrivacyColor(Color.parseColor("#8A8A8F"), Color.parseColor("#50B9C0"))
            .setPrivacyState(isSel)
            .setCheckboxHidden(false)
            .setStatusBarHidden(false)
            .setNumberSize(24)
            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setNumberColor(Color.parseColor("#141c20"))
            .setStatusBarColor(Color.WHITE)
            .setLightColor(true)
            .setNavColor(Color.WHITE)
            .setNavText("")
            .setWebNavColor(Color.WHITE)
            .setNavReturnImgPath("icon_back")
            .setSloganText(
                when (authHelper?.currentCarrierName) {
                    "CMCC" -> "中国移动"
                    "CUCC" -> "中国联通"
                    else -> "中国电信"
                } + "提供认证服务"
            )
            .setSloganTextColor(Color.parseColor("#8a8a8f"))
            .setSloganTextSize(10)

            // 竖屏下 logo 设置
            .setLogoImgPath("icon_me")
            .setNavReturnImgHeight(15)
            .setNavReturnImgWidth(15)
            .setNavReturnScaleType(ImageView.ScaleType.CENTER)

            // 竖屏下登录按钮等控件设置
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextSize(15)
            .setLogBtnHeight(40)
            .setLogBtnTextColor(Color.parseColor("#ffffff"))
            .setLogBtnBackgroundPath("btn_round_qs")
            .setStatusBarUIFlag(1)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setSwitchAccText("其他账号")
            .setSwitchAccTextColor(Color.parseColor("#50B9C0"))
            .setSwitchAccTextSize(15)
            .setLogBtnBackgroundPath("btn_round_yellow_normal1")
            .setCheckBoxHeight(24)
            .setCheckBoxWidth(24)
            .setUncheckedImgPath("icon_unselected_privacy_inside")
            .setCheckedImgPath("icon_selected_privacy_inside")
            .setPrivacyTextSize(11)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")

            .setLogoOffsetY(100)
            .setNumFieldOffsetY(322)
            .setSloganOffsetY(358)
            .setLogBtnOffsetY(390)
            .setSwitchOffsetY(460)
            .setPrivacyOffsetY_B(26)
            .setPrivacyBefore(BTApp.getInstances().getString(R.string.string_agree))
            .setLogBtnToastHidden(true)
            .create()

        // Applies the config to the page that getLoginToken opens later.
        authHelper?.setAuthUIConfig(nowConfig)
    }

    // ==================== 授权页 UI 点击监听 ====================

    /**
     * 授权页面 UI 控件点击监听器
     *
     * 处理一键登录按钮点击和协议勾选事件。
     */
    class AuthUiClickListener(private val sdkJump: Boolean) : AuthUIControlClickListener {
        /**
         * Called by the SDK for clicks on the auth page; code selects the control, and data
         * carries JSON such as the checkbox state.
         */
        override fun onClick(code: String?, context: Context?, data: String?) {
            // Null or non-JSON data makes the constructor throw, which runCatching turns into an
            // empty object; optBoolean then keeps the old privacyChecked value.
            val jsonObj = runCatching { JSONObject(data ?: "") }.getOrNull() ?: JSONObject()
            // 每次点击都同步协议勾选状态
            privacyChecked = jsonObj.optBoolean("isChecked", privacyChecked)

            // For code "700002" with the box unchecked, the user gets a toast naming the current
            // carrier and the click is tracked with value 3.
            if ("700002" == code && !privacyChecked) {
                val carrier = when (authHelper?.currentCarrierName) {
                    "CMCC" -> "中国移动"
                    "CUCC" -> "中国联通"
                    else -> "中国电信"
                }
                val msg = String.format("请选勾选同意《%s认证服务条款》和《服务协议》、《隐私协议》", carrier)
                ToastUtils.show(BTApp.getInstances(), msg)
                EventTracker.trackOneKeyLoginButtonClick(3, sdkJump)
            }
            // Code "700003" only reports the checkbox state that was just synced above.
            if ("700003" == code) {
                EventTracker.trackOneKeyLoginLegalStatusClick(privacyChecked)
            }
        }
    }

    // ==================== Token 结果监听 ====================

    /**
     * Token 结果监听器
     *
     * 处理阿里云返回的取号成功和失败结果。
     */
    class TokenResultHandler(
        private val activity: Activity?,
        private val startTime: Long,
        private val sdkJump: Boolean,
        private val compositeSubscription: MutableMap<String, Disposable?>
    ) : TokenResultListener {

        /**
         * Parses the SDK result; code "600000" goes to the backend login and "600001" tracks the
         * page view with its elapsed time, then finishes the activity.
         */
        override fun onTokenSuccess(result: String) {
            // With no activity, nothing can be started or finished, so the result is dropped.
            if (activity == null) return
            val useTime = System.currentTimeMillis() - startTime
            // An unparseable result falls back to phone login and tears down the auth page, like
            // the null case in onTokenFailed.
            val tokenRet: TokenRet = GsonUtils.fromJson(result, TokenRet::class.java)
                ?: run {
                    PhoneLoginActivity.start(activity, sdkJump)
                    activity?.finish()
                    authHelper?.quitLoginPage()
                    authHelper?.setAuthListener(null)
                    return
                }

            // Codes other than the two handled here are ignored and leave the page open.
            when (tokenRet.code) {
                "600000" -> {
                    requestLoginByToken(tokenRet.token, compositeSubscription, sdkJump, activity)
                }
                "600001" -> {
                    EventTracker.trackEventSimple("login_authentication_pageview_count", "一键登录页-浏览量")
                    EventTracker.trackLoginAuthSpendTime(useTime)
                    activity.finish()
                }
            }
        }

        /**
         * Handles two codes, "700001" and "600015"; an unparseable result falls back to phone
         * login, and other codes are ignored.
         */
        override fun onTokenFailed(result: String) {
            if (activity == null) return
            val tokenRet: TokenRet? = GsonUtils.fromJson(result, TokenRet::class.java)
            if (tokenRet == null) {
                PhoneLoginActivity.start(activity, sdkJump)
                activity.finish()
                authHelper?.quitLoginPage()
                authHelper?.setAuthListener(null)
                return
            }

            when (tokenRet.code) {
                "700001" -> {
                    PhoneLoginActivity.start(activity, sdkJump)
                    EventTracker.trackOtherAccountLoginClick()
                    // The auth page is closed and the activity finished after a 1000 ms delay, so
                    // the phone login screen is started first.
                    TaskUtils.postDelayed2(Runnable {
                        authHelper?.quitLoginPage()
                        authHelper?.setAuthListener(null)
                        activity.finish()
                    }, 1000)
                }
                "600015" -> {
                    // Code "600015" is tracked as a timeout, then falls back to phone login and
                    // tears down the auth page right away.
                    EventTracker.trackLoginAuthTimeout("是", "阿里云")
                    PhoneLoginActivity.start(activity, sdkJump)
                    activity.finish()
                    authHelper?.quitLoginPage()
                    authHelper?.setAuthListener(null)
                }
            }
        }
    }

    // ==================== 登录请求 ====================

    /**
     * 使用 accessToken 请求后台登录接口
     */
    private fun requestLoginByToken(
        accessToken: String,
        compositeSubscription: MutableMap<String, Disposable?>,
        sdkJump: Boolean,
        activity: Activity?
    ) {
        // The token is the only parameter; setPostParams_encode builds the request body from it.
        val hashMap = HashMap<String, Any>()
        hashMap["accessToken"] = accessToken
        // Cancels any earlier login request still in flight from this map before the new one is
        // stored.
        bindDisposable(compositeSubscription, "user/applogin/mobile/new")
        // Runs the request on the io scheduler and delivers the result on the main thread; the
        // Disposable is stored under the same key so a later call can cancel it.
        compositeSubscription["user/applogin/mobile/new"] = BTApp.getInstances().getHttpServer()
            .loginByToken(BasePresenter.setPostParams_encode(hashMap))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                LoginSuccess(sdkJump, compositeSubscription, activity),
                LoginFailure(activity)
            )
    }

    /**
     * 取消该接口之前的订阅
     */
    private fun bindDisposable(
        compositeSubscription: MutableMap<String, Disposable?>,
        method: String
    ) {
        // A null or already finished entry is passed through to disposeIfActive unchanged.
        val beforeSubscription = compositeSubscription[method]
        RxTransformers.disposeIfActive(beforeSubscription)
    }

    // ==================== 登录结果回调 ====================

    /**
     * 登录成功回调
     */
    class LoginSuccess(
        private val sdkJump: Boolean,
        private val compositeSubscription: MutableMap<String, Disposable?>,
        private val activity: Activity?,
    ) : Consumer<LoginBean> {
        /**
         * Branches on the backend code: 0 saves the login and loads member info, 1005 opens
         * BindGameAccountActivity, and any other code clears the user and shows the server
         * message.
         */
        override fun accept(loginBean: LoginBean) {
            if (loginBean.code == 0) {
                val loginData = loginBean.data
                // isRegiest == 1 also reports a conversion and is tracked as 2; other values are
                // tracked as 1.
                if (loginData.isRegiest == 1) {
                    YiYuanPutHelper.getInstance().reportConvertType(2)
                    EventTracker.trackOneKeyLoginButtonClick(2, sdkJump)
                } else {
                    EventTracker.trackOneKeyLoginButtonClick(1, sdkJump)
                }
                AppHelper.saveLogin(BTApp.getInstances(), loginBean.data)
                // The auth page stays open here; MemberInfoSuccess or MemberInfoFailure closes it
                // after this second request.
                loadMemberInfo(compositeSubscription)
            } else if (loginBean.code == 1005) {
                // Passes the login data on to the bind screen; with a null activity only the auth
                // page teardown runs.
                activity?.let { BindGameAccountActivity.start(it, loginBean.data) }
                authHelper?.quitLoginPage()
                authHelper?.setAuthListener(null)
            } else {
                // Tracked with 3, the same value used for the unchecked-privacy click.
                EventTracker.trackOneKeyLoginButtonClick(3, sdkJump)
                AppHelper.clearUser(activity)
                ToastUtils.show(BTApp.getInstances(), "" + loginBean.message)
                authHelper?.quitLoginPage()
                authHelper?.setAuthListener(null)
            }
        }
    }

    /**
     * 登录失败回调
     */
    class LoginFailure(private val activity: Activity?) : Consumer<Throwable> {
        /**
         * Any network or parsing error clears saved user data and closes the auth page with no
         * message.
         */
        override fun accept(throwable: Throwable?) {
            AppHelper.clearUser(activity)
            authHelper?.quitLoginPage()
            authHelper?.setAuthListener(null)
        }
    }

    // ==================== 会员信息加载 ====================

    /**
     * 加载会员信息
     */
    fun loadMemberInfo(compositeSubscription: MutableMap<String, Disposable?>) {
        // Disposes of a member-info request still in flight, the same way bindDisposable does for
        // login.
        val beforeSubscription = compositeSubscription["user/memberInfo"]
        if (beforeSubscription != null && !beforeSubscription.isDisposed) {
            beforeSubscription.dispose()
        }
        val hashMap = HashMap<String, Any>()
        // The request body is built from an empty map; results are handled on the main thread by
        // the two consumers below.
        compositeSubscription["user/memberInfo"] = BTApp.getInstances().getHttpServer()
            .getMemberInfo(BasePresenter.buildPostBody(hashMap))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                MemberInfoSuccess(compositeSubscription),
                MemberInfoFailure(compositeSubscription)
            )
    }

    /**
     * 会员信息加载成功
     */
    class MemberInfoSuccess(
        private val compositeSubscription: MutableMap<String, Disposable?>
    ) : Consumer<UserBean> {
        /**
         * A code of 0 finishes the login with membersVo and shows the success toast; any other
         * code clears the saved user and shows the server message.
         */
        override fun accept(loginBean: UserBean) {
            // The request has completed, so its entry is cleared before the result is handled.
            compositeSubscription["user/memberInfo"] = null
            if (loginBean.code == 0) {
                AppHelper.onLoginSuccess(BTApp.getInstances(), loginBean.membersVo)
                ToastUtils.show(BTApp.getInstances(), BTApp.getInstances().getString(R.string.toast_login_success))
            } else {
                AppHelper.clearUser(BTApp.getContext())
                ToastUtils.show(BTApp.getInstances(), "" + loginBean.message)
            }
            // Runs for both codes, so the auth page is always closed once member info returns.
            authHelper?.quitLoginPage()
            authHelper?.setAuthListener(null)
        }
    }

    /**
     * 会员信息加载失败
     */
    class MemberInfoFailure(
        private val compositeSubscription: MutableMap<String, Disposable?>
    ) : Consumer<Throwable> {
        /**
         * A failed member-info request clears the user session saved earlier by LoginSuccess and
         * closes the auth page.
         */
        override fun accept(throwable: Throwable?) {
            compositeSubscription["user/applogin/mobile/new"] = null
            AppHelper.clearUser(BTApp.getContext())
            authHelper?.quitLoginPage()
            authHelper?.setAuthListener(null)
        }
    }
}
