/*
 * Runs a two-step email sign-up screen: the user enters email and password and asks for a
 * verification code, then enters that code to register. Button taps call into
 * EmailRegisterViewModel. Results come back through three LiveData observers bound in
 * initViewProperty. The code-send result swaps the form to the code-entry view and starts a
 * 60-second resend countdown. The login result saves the session and asks for member info, and the
 * member-info result completes login and closes the screen. The email and password captured on the
 * get-code tap are reused by later steps, so the code step depends on that earlier tap.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.userinfo.UserBean
import com.dalsalor.yiyuan.databinding.ActivityEmailRegisterBinding
import com.dalsalor.yiyuan.main.login.viewmodel.EmailRegisterViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils
import com.norteria.yiyuan.overseas.R
import app.model.BaseModel
import app.net.model.ErrorView
import app.util.DeviceUtils
import app.util.AppHelper
import app.util.compat.DeviceCompat
import app.analytics.EventTracker
import app.analytics.ToastUtils

/**
 * 邮箱注册登录
 */
class EmailRegisterActivity : BaseActivity() {

    private var isGetVerifyCodeSuccess = false

    val emailViewModel: EmailRegisterViewModel by viewModels()
    /**
     * Holds the timer made by the latest startCountDown call; onDestroy cancels it so that ticks
     * stop updating this screen's views once it is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * email and password are set only on the get-code tap. The register button and the resend link
     * reuse these stored values, not the current field text.
     */
    private var email = ""
    private var password = ""
    /**
     * Starts true and is set to false by the resend link; while it is false, the code observer
     * skips its trackEmailRegisterClick events.
     */
    private var showToast = true
    private lateinit var mBinding: ActivityEmailRegisterBinding

    override fun initData() {}

    /**
     * mBinding is assigned before super.onCreate runs, so anything BaseActivity does with it
     * during super.onCreate finds it set; reading a lateinit property before assignment throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityEmailRegisterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun initViewProperty() {
        mBinding.titleLayout.setTitleText(getString(R.string.xml_register))

        mBinding.getVerifyCodeButton.setOnClickListener {

            // On Huawei devices running API 27 and above, DeviceCompat.apply runs before each
            // get-code attempt.
            if (DeviceUtils.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                DeviceCompat.apply(this)
            }

            if (!isProtocolAgreed()) {
                ToastUtils.show(
                    this,
                    getString(R.string.string_please_agree_privacy)
                )
                return@setOnClickListener
            }
            // Both values are trimmed, so input made only of spaces counts as empty in the check
            // below.
            email = mBinding.email.text.toString().trim()
            password = mBinding.pwd.text.toString().trim()

            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
                register()
            } else {
                ToastUtils.show(
                    this,
                    getString(R.string.string_email_or_pwd_null_empty)
                )
            }
        }

        mBinding.registerButton.setOnClickListener {

            if (!isProtocolAgreed()) {
                ToastUtils.show(
                    this,
                    getString(R.string.string_please_agree_privacy)
                )
                return@setOnClickListener
            }

            val verifyCode = mBinding.etVerifyCode.text.toString().trim()
                        
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.show(
                    this,
                    getString(R.string.toast_verify_code_cannot_empty)
                )
                return@setOnClickListener
            }
            // Uses the saved country's English name, then the current country's, then an empty
            // string if neither exists.
            val currentCountry =
                AreaCountrySettingUtils.getInstanceLazy().loadCountry()
                    ?.englishName ?: AreaCountrySettingUtils.getInstanceLazy()
                    .currentCountry?.englishName ?: ""
                    
            // Sends the email and password stored by the earlier get-code tap together with the
            // code typed now; errors go to showErrorMsg through the shared callback.
            emailViewModel.registerByEmail(
                email,
                password,
                verifyCode,
                currentCountry,
                createErrorCallback()
            )
        }

        mBinding.llProtocol.agreeArea.setOnClickListener {
            // The selected state of this icon is the agreement flag itself; isProtocolAgreed reads
            // it back.
            mBinding.llProtocol.ivAgree.isSelected =
                !mBinding.llProtocol.ivAgree.isSelected
        }

        mBinding.llProtocol.serviceLink.setOnClickListener {
            WebActivity.jump(
                this@EmailRegisterActivity,
                "https://share.example/protocol/services"
            )
        }

        mBinding.llProtocol.privacyLink.setOnClickListener {
            WebActivity.jump(
                this@EmailRegisterActivity,
                "https://share.example/protocol/privacy?redirect=privacy"
            )
        }
        // The agreement box starts checked when AppHelper.isNotifyEnabled() is true; otherwise
        // the user must tap it before either button will proceed.
        if (AppHelper.isNotifyEnabled()) {
            mBinding.llProtocol.ivAgree.isSelected = true
        }

        // Resends with the stored email. Unlike the get-code button, it does not check agreement
        // or empty input first.
        mBinding.reGetVerifyCodeText.setOnClickListener {
            register()
            showToast = false
            EventTracker.trackEmailVerificationResendClick()
        }

        mBinding.registerButton.setEditTexts(arrayOf(mBinding.etVerifyCode))
        mBinding.getVerifyCodeButton.setEditTexts(
            arrayOf(
                mBinding.email,
                mBinding.pwd
            )
        )

        // All three observers are bound to this activity's lifecycle, so they only deliver while
        // the screen is active.
        emailViewModel.data.observe(this, createLoginObserver())
        emailViewModel.getEmailVerifyCode.observe(this, createCodeObserver())
        emailViewModel.userBeanViewModel.observe(this, createRegisterObserver())
    }
    
    /**
     * @return 是否已经同意协议
     */
    fun isProtocolAgreed() = mBinding.llProtocol.ivAgree.isSelected


    fun register() {
        emailViewModel.sendEmailVerifyCode(email, createErrorCallback())
    }

    /**
     * Each call returns a new ErrorView that sends view-model error messages to this activity's
     * showErrorMsg.
     */
    fun createErrorCallback(): ErrorView<String> {
        return object : ErrorView<String> {
            override fun showErrorMsg(errorMsg: String?) {
                this@EmailRegisterActivity.showErrorMsg(errorMsg)
            }
        }
    }

    /**
     * Runs when member info arrives after a successful login. It hands membersVo to
     * AppHelper.onLoginSuccess, shows the success text and closes this screen.
     */
    fun createRegisterObserver(): Observer<UserBean> {
        return Observer { res ->
            AppHelper.onLoginSuccess(this@EmailRegisterActivity, res.membersVo)
            showErrorMsg(getString(R.string.toast_register_success))
            finish()
        }
    }

    fun createCodeObserver(): Observer<BaseModel> {
        return Observer { res ->
            if (res.code == 0) {
                isGetVerifyCodeSuccess = true
                startCountDown()
                if (showToast) {
                    // The first argument is 1 for a successful send and 2 for a failed one; the
                    // server message goes along with it.
                    EventTracker.trackEmailRegisterClick(
                        1,
                        res.message
                    )
                }
            } else {
                if (showToast) {
                    EventTracker.trackEmailRegisterClick(
                        2,
                        res.message
                    )
                }
            }
        }
    }

    /**
     * 创建登录结果观察者
     */
    fun createLoginObserver(): Observer<LoginBean> {
        return Observer { res ->
            if (res.code == 0) {
                // Saves the login data before calling loadMemberInfo, whose result reaches the
                // userBeanViewModel observer and ends the flow.
                AppHelper.saveLogin(this@EmailRegisterActivity, res.data)
                emailViewModel.loadMemberInfo(createErrorCallback())
                EventTracker.trackEmailVerificationDoneClick(1)
            } else {
                showErrorMsg(res.message)
                // The rejected code is cleared so the user types a fresh one.
                mBinding.etVerifyCode.text.clear()
                EventTracker.trackEmailVerificationDoneClick(2)
            }
        }
    }

    /**
     * 显示倒计时
     */
    @SuppressLint("SetTextI18n")
    fun updateCountDown(time: Long) {
        // At zero or less, the timeout area with the resend link shows and the countdown text
        // hides. Otherwise it shows, for example, "(59s)" after the re-get label.
        if (time <= 0) {
            mBinding.llTimeout.visibility = View.VISIBLE
            mBinding.tvDownTime.visibility = View.GONE
        } else {
            mBinding.llTimeout.visibility = View.GONE
            mBinding.tvDownTime.visibility = View.VISIBLE
            mBinding.tvDownTime.text =
                getString(R.string.xml_re_get) + "(" + time + "s)"
        }
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        mBinding.llEditEmailPassword.visibility = View.GONE
        mBinding.llVerifyCode.visibility = View.VISIBLE

        // htmlEncode escapes the email, so characters such as < or & in it are shown as text and
        // not read as markup by Html.fromHtml.
        mBinding.tvTipReceive.text =
            Html.fromHtml(
                getString(R.string.xml_tip_already_send)
                        + "<font color='#50B9C0'>" + TextUtils.htmlEncode(email) + "</font>"
                        + getString(R.string.xml_tip_already_send_please_check)
            )

        // Runs for 60 s with 1 s ticks. onTick uses integer division, so 59400 ms left shows 59,
        // and onFinish passes 0 to show the resend area.
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountDown(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                updateCountDown(0)
            }
        }
        countDownTimer?.start()
    }

    companion object {
        /**
         * Opens this screen from the given activity with a plain Intent that carries no extras.
         */
        fun start2(context: Activity) {
            val intent = Intent(context, EmailRegisterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
