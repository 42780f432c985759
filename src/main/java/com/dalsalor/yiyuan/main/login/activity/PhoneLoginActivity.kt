/*
 * Runs a phone-number login screen: the user picks an area code, enters a number, requests a text
 * or voice code, and submitting the full code logs in. Code sending and code login go through an
 * SmsPresenter that reports back through the LoginView callbacks here. Token login after a
 * Facebook web login goes through LoginByPhoneViewModel, whose LiveData observers finish the flow.
 * Both paths save the login, then load the user profile, then call AppHelper.onLoginSuccess and
 * close; a bind result opens BindGameAccountActivity instead. A 60-second CountDownTimer and the
 * sending flag keep the send button locked between requests.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View

import androidx.activity.viewModels
import androidx.annotation.Dimension
import androidx.lifecycle.Observer

import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.bean.web.WebFaceBookLoginResult
import com.dalsalor.yiyuan.custom.PhoneCodeView
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityPhoneLoginBinding
import com.dalsalor.yiyuan.dialog.LoginProblemDialog
import com.dalsalor.yiyuan.dialog.VoiceSMSDialog
import com.dalsalor.yiyuan.main.login.viewmodel.LoginByPhoneViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.FaceBookLoginManager
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils
import com.dalsalor.yiyuan.utils.put.YiYuanPutHelper
import com.norteria.yiyuan.overseas.R

import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.service.ServiceChatHelper
import app.net.model.ErrorView
import app.login.onekey.SmsPresenter
import app.login.view.LoginView
import app.util.AppHelper

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Implements LoginView so the presenter created in initViews can call sendSMSSucc, loginSucc,
 * getUserInfoSucc and toBindAct on this screen.
 */
class PhoneLoginActivity : BaseActivity(), LoginView {

    /**
     * Inflated in onCreate before any other method touches a view, so every later access assumes
     * it is initialized.
     */
    private lateinit var layoutBinding : ActivityPhoneLoginBinding

    /**
     * Built in initViews, started only by showPhoneCodeInput, and cancelled and cleared in
     * onDestroy.
     */
    private var countDownTimer : CountDownTimer? = null

    /**
     * Read from the "sdkjump" extra that start() writes, and passed through to loginByMobile when
     * the code is complete.
     */
    private var sdkJump = false

    /**
     * Assigned once in initViews; the send-code click also checks it for null before using it.
     */
    var mPresenter: SmsPresenter? = null

    // 是否已请求过验证码
    private var codeRequested = false
    /**
     * True from the first countdown tick until onFinish; while true, showSend returns early, so
     * typing cannot re-enable or relabel the button mid-countdown.
     */
    private var sending: Boolean = false

    /**
     * Activity-scoped ViewModel whose LiveData drives the token-login and member-info path.
     */
    val viewModel : LoginByPhoneViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setForbidStartActivityAnimation(true)
        layoutBinding = ActivityPhoneLoginBinding.inflate(layoutInflater)
        setContentView(layoutBinding.root)
        // 初始化控件
        initViews()
        // 初始化监听器
        initListeners()
        // Runs after the listeners are set, while sending is still false, so the send button
        // starts disabled and grey until a long enough number is typed.
        showSend(false)
        EventTracker.trackEventSimple("login_verificationcode_pageview_count", "手机验证码登录页-浏览量")
    }

    fun initListeners() {

        // 返回
        layoutBinding.titleLayout.setOnTitleListener (
            object : TitleLayout.OnTitleListener {
                override fun onClickBack() {
                    finish()
                }
            }
        )

        // 输入手机
        layoutBinding.phone.addTextChangedListener (
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (TextUtils.isEmpty(s.toString())) {
                        showSend(false)
                        showClear(false)
                    } else {
                        // More than 6 characters enables sending; a 7-character entry such as
                        // "1234567" turns the button on. This check counts untrimmed text, while
                        // the click handler checks the trimmed phoneNumber.
                        if (s.toString().length > 6) {
                            showSend(true)
                        } else {
                            showSend(false)
                        }
                        if (s.toString().isNotEmpty()) {
                            showClear(true)
                        } else {
                            showClear(false)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                }

            }
        )

        // 清空
        layoutBinding.clearPhone.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    layoutBinding.phone.setText("")
                }
            }
        )

        // 发送验证码
        layoutBinding.getSms.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // 未同意协议时提示
                    if (!getSelectProtocolStatus()) {
                        ToastUtils.show(this@PhoneLoginActivity,getString(R.string.string_please_agree_privacy))
                        return
                    }
                    // codeRequested only becomes true after a send was actually issued, so only a
                    // later click is tracked as a retry.
                    if (codeRequested) { //如果在点击的时候已经请求了code接口，说明是重做
                        EventTracker.trackEventSimple("login_verificationcode_retry_button_click_count",
                            "手机验证码登录页-重新获取-点击数"
                        )
                    }
                    val phone = phoneNumber
                    // Repeats the length rule on the trimmed number, so leading or trailing spaces
                    // cannot push a short number past 6 characters.
                    if (!TextUtils.isEmpty(phone) && phone.length > 6 && mPresenter != null) {
                        mPresenter!!.sendSmsCode(phone, areaCode)
                        codeRequested = true
                    }

                }
            }
        )

        // 发送语音验证码
        layoutBinding.voiceSmsView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    EventTracker.trackEventSimple("login_verificationcode_voicecodebutton_click_count",
                        "手机验证码登录页-语音验证码-点击数"
                    )
                    // 未同意协议时提示
                    if (!getSelectProtocolStatus()) {
                        ToastUtils.show(this@PhoneLoginActivity,getString(R.string.string_please_agree_privacy))
                        return
                    }
                    showVoiceSmsDialog()
                }
            }
        )

        // 验证码输入监听
        layoutBinding.phoneCode.setOnInputListener(
            object : PhoneCodeView.OnCodeInputListener {
                override fun onCodeComplete(code: String) {
                    // Fires once the code view reports a full code; the result comes back through
                    // loginSucc or toBindAct.
                    mPresenter?.loginByMobile(phoneNumber, code, areaCode,sdkJump)
                }

                override fun onCodeIncomplete() {
                }

            }
        )

        layoutBinding.llProtocol.llAgree.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?){
                // The selected state of ivAgree is the only record of agreement; every protocol
                // check reads it through getSelectProtocolStatus.
                if (getSelectProtocolStatus()){
                    layoutBinding.llProtocol.ivAgree.isSelected = false
                    EventTracker.trackVerificationCodeLegalStatusClick(false)
                } else {
                    layoutBinding.llProtocol.ivAgree.isSelected = true
                    EventTracker.trackVerificationCodeLegalStatusClick(true)
                }

            }
        })
        //用户协议
        layoutBinding.llProtocol.tvUserProtocol.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?){
                WebActivity.jump(this@PhoneLoginActivity,"https://docs.example/protocol/services")
            }
        })
        //隐私政策
        layoutBinding.llProtocol.tvPrivacyProtocol.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?){
                WebActivity.jump(this@PhoneLoginActivity,"https://docs.example/protocol/privacy?redirect=privacy")
            }
        })
        // Pre-ticks agreement when AppHelper.isNotifyEnabled() is true; otherwise the user must
        // tap to agree before any code request.
        if (AppHelper.isNotifyEnabled()) {
            layoutBinding.llProtocol.ivAgree.isSelected = true
        }

        // 需要帮助
        layoutBinding.needHelpView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    LoginProblemDialog(this@PhoneLoginActivity,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                GoGetPwdInputActivity.jump(this@PhoneLoginActivity)
                            }
                        },
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                ServiceChatHelper.startConsultWithSource(
                                    this@PhoneLoginActivity,
                                    getString(R.string.string_retreive)
                                )
                            }
                        }).show()
                }
            }
        )
        layoutBinding.needHelpView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The dialog offers two routes: going to GoGetPwdInputActivity, or opening a
                // support chat tagged with the retrieve string.
                LoginProblemDialog(this@PhoneLoginActivity,
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            GoGetPwdInputActivity.jump(this@PhoneLoginActivity)
                        }
                    },
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            ServiceChatHelper.startConsultWithSource(
                                this@PhoneLoginActivity,
                                getString(R.string.string_retreive)
                            )
                        }
                    }).show()
            }
        })
        initAreaCodeView()
        layoutBinding.includeOtherLogin.ivLoginType2.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                WebActivity.jump(this@PhoneLoginActivity, FaceBookLoginManager.INSTANCE.buildLoginUrl())
            }
        })

        layoutBinding.includeOtherLogin.ivLoginType1.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                EmailLoginActivity.start(this@PhoneLoginActivity)
                // This screen closes after opening the email login, so back does not return here.
                finish()
            }
        })
        // liveData
        viewModel.loginBeanViewModel.observe(this, createLoginObserver())
        viewModel.userBeanViewModel.observe(this, createUserInfoObserver())
        // Failures from loading country codes are shown through the same error callback used by
        // the other ViewModel calls.
        viewModel.loadCountryCodes(createErrorCallback())
    }

    fun initAreaCodeView() {
        // Prefers the saved country and falls back to currentCountry; if neither gives a non-empty
        // code, the label keeps its layout text.
        var country = AreaCountrySettingUtils.getInstance().loadCountry()
        if (country == null) {
            country = AreaCountrySettingUtils.getInstance().currentCountry
        }
        if (country != null && !TextUtils.isEmpty(country.mobileCountryCode)) {
            layoutBinding.tvAreaCode.text = String.format("+%s",country.mobileCountryCode) }
        layoutBinding.tvAreaCode.setOnClickListener {
            // The result arrives in onActivityResult under REQUEST_CODE.
            CountryCodeActivity.start(this@PhoneLoginActivity, REQUEST_CODE)
        }
    }

    fun createErrorCallback() : ErrorView<String>{
       // Wraps showErrorMsg so ViewModel calls can report errors without holding the activity as
       // an ErrorView.
       return object : ErrorView<String> {
            override fun showErrorMsg(errorMsg: String?) {
                this@PhoneLoginActivity.showErrorMsg(errorMsg)
            }
        }
    }

    fun createUserInfoObserver() : Observer<UserBean>{
        return Observer<UserBean> {
            // Second step of the ViewModel path: runs after loadMemberInfo delivers the member
            // data.
            AppHelper.onLoginSuccess(this@PhoneLoginActivity, it.membersVo)
            showToast_(getString(R.string.toast_login_success))
            finish()
        }
    }

    fun createLoginObserver() : Observer<LoginBean>{
       return Observer<LoginBean> {
           // Code 0 saves the login and then loads member info, whose result reaches the user-info
           // observer; code 1005 goes to account binding; any other code is ignored here.
           if (it.code == 0) {
               AppHelper.saveLogin(this, it.data)
               viewModel.loadMemberInfo(createErrorCallback())
            } else if(it.code == 1005){
               BindGameAccountActivity.start(this,it.data)
               finish()
           }
        }
    }

    fun initViews() {
        sdkJump = intent.getBooleanExtra("sdkjump", false)
        mPresenter = SmsPresenter()
        mPresenter!!.setView(this)
        layoutBinding.includeOtherLogin.isSelected = true
        layoutBinding.titleLayout.setTitleText(getString(R.string.xml_phone_number_login))
        // 60 seconds total with a tick each second; onTick receives the remaining milliseconds.
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {

            override fun onTick(l: Long) {
                sending = true
                // Integer division truncates, so 59,990 ms left shows as 59 seconds.
                resend(l / 1000, false)
            }

            override fun onFinish() {
                sending = false
                resend(0, true)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun resend(timeSecond: Long, finish: Boolean) {
        // On finish the button returns to the enabled color and label, the same state
        // showSend(true) gives.
        if (finish) {
            layoutBinding.getSms.setTextColor(Color.parseColor("#50B9C0"))
            layoutBinding.getSms.isClickable = true
            layoutBinding.getSms.text = getString(R.string.xml_get_verify_code)
            return
        }
        layoutBinding.getSms.setTextColor(Color.parseColor("#8A8A8F"))
        // Locks the button and shows the seconds left, e.g. the re-get label followed by "(42s)".
        layoutBinding.getSms.text = getString(R.string.xml_re_get) + "(" + timeSecond + "s)"
        layoutBinding.getSms.isClickable = false
    }

    fun showVoiceSmsDialog() {
        VoiceSMSDialog(this,
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    showToast_(getString(R.string.toast_sended))
                    // Sends the trimmed number only; unlike sendSmsCode, the area code is not
                    // passed.
                    mPresenter?.sendVoiceCode(phoneNumber)
                }
            }).show()
   }

    fun showSend(show: Boolean) {
        // While a countdown runs, text changes must not touch the button; resend owns its state
        // until onFinish.
        if (sending) {
            return
        }
        layoutBinding.getSms.setTextColor(Color.parseColor(if (show) "#50B9C0" else "#E0E0E0"))
        layoutBinding.getSms.isClickable = show
        layoutBinding.getSms.text = getString(R.string.xml_get_verify_code)
    }

    fun showClear(show: Boolean) {
        layoutBinding.clearPhone.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Trims every character at or below a space from both ends, like String.trim. "  1234567 "
     * gives "1234567"; empty or all-blank input leaves start past end and yields "".
     */
    val phoneNumber: String
        get() {
            val v = layoutBinding.phone.text.toString()
            var str = ""
            var start = 0
            var end = v.length - 1
            var firstNotEmpty = false
            while (start <= end) {
                // Scans from the left until the first non-blank character, then from the right
                // until the last one.
                val index = if (!firstNotEmpty) start else end
                val isTrim = v[index] <= ' '
                if (!firstNotEmpty) {
                    if (isTrim) {
                        start++
                    } else {
                        firstNotEmpty = true
                    }
                } else {
                    if (isTrim) {
                        end--
                    } else {
                        break
                    }
                }
            }
            // end + 1 because subSequence excludes its end index.
            str = v.subSequence(start, end + 1).toString()
            return str
        }

    val areaCode: String
        get() {
            // Drops the first character of the trimmed label, the "+" added by setAreaCode or
            // initAreaCodeView, so "+44" gives "44"; a blank label gives "".
            return if (TextUtils.isEmpty(layoutBinding.tvAreaCode.text.trim().toString())) {
                ""
            } else layoutBinding.tvAreaCode.text.trim().toString().removeRange(0,1)
        }

    @SuppressLint("SetTextI18n")
    fun setAreaCode(countryCode : String){
        // An empty code is ignored and the previous area code stays.
        if (!TextUtils.isEmpty(countryCode)) {
            layoutBinding.tvAreaCode.text  = "+$countryCode"
        }
    }

    override fun sendSMSSucc(msg: String) {
        // The msg argument is not used; any successful send opens the code input.
        showPhoneCodeInput()
    }

    override fun sendVoiceSucc() {
        showToast_(getString(R.string.toast_is_calling_please_wait))
    }

    fun showPhoneCodeInput(){
        showToast_(getString(R.string.toast_send_success))
        // Starting the timer sets sending on the first tick, which locks the send button until
        // onFinish.
        countDownTimer?.start()
        layoutBinding.phoneCode.visibility = View.VISIBLE
        layoutBinding.phoneCode.showKeyboard()
        // 验证码输入界面显示后需要重新调整
        resizeIcon()
    }

    fun resizeIcon(){
        val view = layoutBinding.icon
        val params = view.layoutParams
        val size = 40
        // dpToPx returns a float and toInt truncates; at density 2.75, 40 dp gives 110 px.
        params.width = dpToPx(this, size).toInt()
        params.height = dpToPx(this, size).toInt()
        layoutBinding.icon.layoutParams = params
    }


    override fun loginSucc(msg: LoginData) {
        // Presenter path: save the login, then fetch user info, whose result comes back to
        // getUserInfoSucc.
        AppHelper.saveLogin(this, msg)
        mPresenter?.getUserInfo()
    }

    override fun getUserInfoSucc(userData: UserData) {
        AppHelper.onLoginSuccess(this, userData)
        showToast_(getString(R.string.toast_login_success))
        finish()
    }

    override fun toBindAct(userData: LoginBean) {
        BindGameAccountActivity.start(this,userData.data)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a confirmed result for REQUEST_CODE with data changes the area code; a cancelled
        // picker leaves it as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data != null){
            data.getStringExtra("extra_country_code")?.let { setAreaCode(it) }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from updating the button after the activity is gone; the null lets later ?.
        // calls skip it.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    @Subscriber(tag = "facebook_login_success",mode = ThreadMode.MAIN)
    private fun facebookLoginSuccess(result : WebFaceBookLoginResult) {
        // isRegiest equal to 1 adds a conversion report before the token login; any other value
        // logs in without it.
        if (result.isRegiest == 1) {
            YiYuanPutHelper.getInstance().reportConvertType(2)
        }
        viewModel.loginWithToken(result.username,result.token,result.yyToken,createErrorCallback())
    }

    //是否已点击同意协议
    fun getSelectProtocolStatus (): Boolean{
        return layoutBinding.llProtocol.ivAgree.isSelected
    }

    override fun initData() {
    }

    override fun initViewProperty() {
    }

    companion object {

        /**
         * 启动手机号登录页
         * @param context 启动的上下文
         * @param isSdkLogin 是否sdk直接调转登录
         */
        fun start(context: Context?, isSdkLogin: Boolean) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            intent.putExtra("sdkjump", isSdkLogin)
            context?.startActivity(intent)
        }


        /**
         * Converts using the display metrics of the given context, so the pixel result depends on
         * screen density.
         */
        fun dpToPx(context: Context, @Dimension(unit = Dimension.DP) dp: Int): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            )
        }
        /**
         * Request code shared by the country picker launch and the check in onActivityResult.
         */
        const val REQUEST_CODE = 1001

    }
}
