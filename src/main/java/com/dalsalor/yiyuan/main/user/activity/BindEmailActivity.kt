/*
 * Lets the user bind or change an email address. The screen reads a type and a verification string
 * from its launching intent, asks CheckEmailViewModel to send a code to the typed email, and then
 * submits email plus code to bind. Two LiveData observers handle the results. A successful code
 * send starts a 60-second countdown that disables and relabels the send button, and a successful
 * bind shows a dialog whose confirm posts EventBus events and closes the screen. initContent must
 * register the observers and create the timer before the click listeners can start any request.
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
import com.dalsalor.yiyuan.databinding.ActivityBindEmailBinding
import com.dalsalor.yiyuan.dialog.TipBindSuccessDialog
import com.dalsalor.yiyuan.main.user.viewmodel.CheckEmailViewModel
import com.norteria.yiyuan.overseas.R

import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.net.model.ErrorView
import app.user.presenter.BindPhonePresenter
import app.util.AppHelper

import org.simple.eventbus.EventBus

class BindEmailActivity : BaseActivity() {

    companion object {
        const val TYPE = "type"
        const val VERIFICATION = "verification"

        /**
         * Checks connectivity first; when offline it only shows a toast and never starts the
         * activity. Both arguments travel as extras and are read back in initContent.
         */
        fun start(context: Context, type: Int, verification: String) {
            if (!AppHelper.isConnected(context)) {
                ToastUtils.show(context, context.getString(R.string.string_please_check_network_status))
                return
            }
            val intent = Intent(context, BindEmailActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(VERIFICATION, verification)
            context.startActivity(intent)
        }
    }

    val checkEmailViewModel by lazy { CheckEmailViewModel() }

    private lateinit var binding: ActivityBindEmailBinding

    /**
     * Created in initContent and started only after a successful code send; cancelled in onDestroy
     * so later ticks do not update views of a destroyed activity.
     */
    private var resendTimer: CountDownTimer?= null
    /**
     * Set true on each tick and false in onFinish; the send click listener returns early while it
     * is true.
     */
    var sending = false

    /**
     * A missing extra falls back to 2, the bind-email title case; 6 selects the change-email
     * title.
     */
    private var type = 2
    private var verification = ""

    var mPresenter: BindPhonePresenter?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initContent()
    }

    override fun initViewProperty() {
    }

    override fun onDestroy() {
        resendTimer?.cancel()
        super.onDestroy()
    }

    override fun initData() {

    }

    fun initContent(){
        type = intent.getIntExtra(TYPE, 2)
        // A missing extra becomes an empty string rather than null, and it is passed unchanged to
        // bindEmail.
        verification = intent.getStringExtra(VERIFICATION).orEmpty()
        /**
         * 订阅验证码回调
         */
        checkEmailViewModel.emailVerifyCodeData.observe(this, createSendCodeObserver())

        checkEmailViewModel.bindingOrChangeSuccessData.observe(this, createBindingObserver())
        // Any other type value leaves the title as the layout defines it.
        when(type){
            6 ->{
                binding.title.setTitleText(getString(R.string.xml_change_binding_email))
            }
            2 ->{
                binding.title.setTitleText(getString(R.string.xml_binding_email))
            }
        }
        // 60000 ms total with 1000 ms ticks; integer division turns e.g. 42700 ms remaining into
        // "42s".
        resendTimer = object : CountDownTimer(60000, 1000){

            override fun onFinish() {
                sending = false
                resend(0L,true)
            }

            override fun onTick(millisUntilFinished: Long) {
                sending = true
                resend(millisUntilFinished / 1000, false)
            }

        }

        setClickListeners()
    }

    @SuppressLint("SetTextI18n")
    fun resend(time: Long, flag: Boolean) {
        if (flag) {
            binding.send.setTextColor(Color.parseColor("#50B9C0"))
            binding.send.isClickable = true
            binding.send.text = getString(R.string.xml_re_get)
        } else {
            binding.send.setTextColor(Color.parseColor("#8A8A8F"))
            binding.send.text = getString(R.string.xml_re_get) + "(" + time.toString() + "s)"
            binding.send.isClickable = false
        }
    }

    /**
     * Read fresh on each access and trimmed, so whitespace-only input counts as empty in the click
     * checks.
     */
    val email get() = binding.etEmail.text.toString().trim()

    fun setClickListeners(){
        //完成点击
        binding.ok.setOnClickListener {
            val email = email
            val code = binding.code.text.toString().trim()

            if (TextUtils.isEmpty(email)){
                ToastUtils.show(this, getString(R.string.toast_email_cannot_empty))
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(code)){
                ToastUtils.show(this, getString(R.string.toast_verify_code_cannot_empty))
                return@setOnClickListener
            }

            // Only emptiness is checked locally; request errors come back through the callback,
            // while success arrives through bindingOrChangeSuccessData.
            checkEmailViewModel.bindEmail(type,email,code,verification,createRequestCallback())
        }
        //发送点击
        binding.send.setOnClickListener {
            if (sending){
                return@setOnClickListener
            }
            val email = email
            if (TextUtils.isEmpty(email)){
                ToastUtils.show(this, getString(R.string.toast_email_cannot_empty))
                return@setOnClickListener
            }
            checkEmailViewModel.sendEmailVerifyCode(email, type, createRequestCallback())
            // Tracked on every click that passes the checks, before the request result is known.
            EventTracker.trackEmailVerificationCodeClick()
        }
    }

    /**
     * Each request gets a new ErrorView that forwards its message to the activity's showErrorMsg.
     */
    fun createRequestCallback(): ErrorView<String> {
        return object:ErrorView<String>{
            override fun showErrorMsg(errorMsg: String) {
                this@BindEmailActivity.showErrorMsg(errorMsg)
            }
        }
    }

    /**
     * 发送验证码回调
     */
    fun createSendCodeObserver(): Observer<Boolean> {
        return Observer {
            // A false value is ignored, so after a failed send the button stays enabled and no
            // countdown starts.
            if (it) {
                showToast_(getString(R.string.toast_send_success))
                resendTimer?.start()
            }

        }
    }

    fun createBindingObserver(): Observer<Boolean> {
        return Observer {
            if (it) {
                TipBindSuccessDialog(this, object : TipBindSuccessDialog.ConfirmListener {
                    override fun onConfirm() {
                        // Sent only when the user confirms the dialog, so other subscribers react
                        // after the bind has succeeded.
                        EventBus.getDefault().post("change_userinfo","change_userinfo")
                        EventBus.getDefault().post("login_out", "login_out")
                        ToastUtils.show(this@BindEmailActivity, getString(R.string.xml_binding_success))
                        finish()
                    }
                }).show()
                // Tracks 1 as soon as the dialog is shown, before confirmation; a false result
                // tracks 2.
                EventTracker.trackEmailBindCompleteClick(1)

            }else {
                EventTracker.trackEmailBindCompleteClick(2)
            }
        }
    }


}
