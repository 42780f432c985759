/*
 * Re-verifies the currently bound email by code before rebinding. Requesting a code starts a
 * 60-second countdown that blocks further sends. Entering the code calls checkEmailCode; on
 * success the returned verification goes to BindEmailActivity and this screen closes. Both
 * view-model requests use type 6 and report errors through the activity's showErrorMsg.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.userinfo.CheckBean
import com.dalsalor.yiyuan.databinding.ActivityRebindEmailBinding
import com.dalsalor.yiyuan.main.user.viewmodel.CheckEmailViewModel
import com.norteria.yiyuan.overseas.R
import app.net.model.ErrorView
import app.util.AppHelper
import app.analytics.EventTracker

class AuthCurrentEmailActivity : BaseActivity() {

    companion object{
        /**
         * Returns without opening anything when checkLoginOrRedirect reports no login.
         */
        fun launch(context: Context){
            if (!AppHelper.checkLoginOrRedirect(context)) {
                return
            }
            context.startActivity(Intent(context, AuthCurrentEmailActivity::class.java))
        }
    }

    private lateinit var mBinding: ActivityRebindEmailBinding

    private val mCheckEmailCodeViewModel by lazy { CheckEmailViewModel() }
    private var mEmail: String? = null

    /**
     * True while the countdown ticks; send clicks are ignored until onFinish resets it.
     */
    private var resending = false
    private var mResendTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRebindEmailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setupViews()
    }

    override fun initViewProperty() { }
    override fun initData() { }

    override fun onDestroy() {
        mResendTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Only a true result shows the toast.
     */
    private fun createSendSuccessObserver() = Observer<Boolean> {
        if (it) showToast_(getString(R.string.toast_send_success))
    }

    private fun createVerifySuccessObserver() = Observer<CheckBean> {
        BindEmailActivity.start(this, 6, it.verification)
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        mCheckEmailCodeViewModel.data.observe(this, createVerifySuccessObserver())
        mCheckEmailCodeViewModel.emailVerifyCodeData.observe(this, createSendSuccessObserver())

        // Without a bound email the screen toasts and finishes, but setup still runs. mEmail stays
        // null, so send and confirm do nothing.
        if (AppHelper.isEmailBound()) {
            mEmail = AppHelper.getEmail()
        } else {
            showToast_(getString(R.string.toast_not_get_phone_number))
            finish()
        }

        // The label uses the user data's email, or an empty string when there is no user data.
        mBinding.etEmail.text =
            getString(R.string.xml_verify_current_binding_email) + (if (AppHelper.getUserData() == null) "" else AppHelper.getUserData().email)
        mBinding.okButton.setOnClickListener {
            val code = mBinding.code.text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                showToast_(getString(R.string.tip_please_input_verify_code))
            } else {
                mEmail?.let { mCheckEmailCodeViewModel.checkEmailCode(6, it, code, createErrorCallback()) }
            }
        }

        mBinding.send.setOnClickListener {
            if (resending) return@setOnClickListener
            mEmail?.let {
                mCheckEmailCodeViewModel.sendEmailVerifyCode(it, 6, createErrorCallback())
                // The timer is assigned at the end of setupViews, before any click can arrive, so
                // it exists here. It starts only when an email is known.
                mResendTimer?.start()
            }
            EventTracker.trackReplaceEmailVerificationCodeClick()
        }

        // Ticks every second for 60 seconds; onTick passes the whole seconds left, e.g. 45300 ms
        // becomes 45.
        mResendTimer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
            override fun onFinish() {
                resending = false
                resend(0, true)
            }

            override fun onTick(l: Long) {
                resending = true
                resend(l / 1000, false)
            }
        }
    }

    private fun createErrorCallback(): ErrorView<String> = object : ErrorView<String> {
        override fun showErrorMsg(s: String) = this@AuthCurrentEmailActivity.showErrorMsg(s)
    }

    @SuppressLint("SetTextI18n")
    fun resend(s: Long, finish: Boolean) {
        if (finish) {
            mBinding.send.setTextColor(Color.parseColor("#50B9C0"))
            mBinding.send.isClickable = true
            mBinding.send.text = getString(R.string.xml_re_get)
        } else {
            mBinding.send.setTextColor(Color.parseColor("#8A8A8F"))
            mBinding.send.text = "${getString(R.string.xml_re_get)}(${s}s)"
            mBinding.send.isClickable = false
        }
    }
}
