/*
 * Email-and-password login screen: it checks the two fields, sends the login through
 * LoginByEmailViewModel and reacts to the LiveData results. Login results reach loginObserver,
 * where code 0 saves the login data and requests member info; that result reaches
 * userInfoObserver, which completes the login and closes the page. A Facebook login done in a
 * WebActivity returns as an event-bus message and goes through the token login. Errors from the
 * password, token and member-info requests all go through one ErrorView to the activity's
 * showErrorMsg.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.dalsalor.common.view.CommitTextView
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.userinfo.UserBean
import com.dalsalor.yiyuan.bean.web.WebFaceBookLoginResult
import com.dalsalor.yiyuan.databinding.ActivityEmailLoginBinding
import com.dalsalor.yiyuan.dialog.LoginProblemDialog
import com.dalsalor.yiyuan.main.login.viewmodel.LoginByEmailViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.FaceBookLoginManager
import com.dalsalor.yiyuan.utils.put.YiYuanPutHelper
import com.norteria.yiyuan.overseas.R

import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.service.ServiceChatHelper
import app.net.model.ErrorView
import app.util.AppHelper
import app.util.DeviceUtils
import app.util.compat.DeviceCompat

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 邮箱登录
 */
class EmailLoginActivity : BaseActivity() {

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, EmailLoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<LoginByEmailViewModel>()

    private lateinit var mBinding: ActivityEmailLoginBinding

    /**
     * Runs on the main thread for events tagged facebook_login_success; when isRegiest is 1,
     * conversion type 2 is reported before the token login starts.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "facebook_login_success")
    private fun facebookLoginSuccess(result: WebFaceBookLoginResult) {
        if (result.isRegiest == 1) {
            YiYuanPutHelper.getInstance().reportConvertType(2)
        }
        viewModel.loginWithToken(result.username, result.token, result.yyToken, loginErrorCallback())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so mBinding is already
        // initialized for any code that reads it during or after that call.
        mBinding = ActivityEmailLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        mBinding.includeOtherLogin.selected = false
        val submitTextView: CommitTextView = mBinding.loginButton
        submitTextView.bindEditTexts(arrayOf(mBinding.etEmail, mBinding.pwd))

        mBinding.needHelp.setOnClickListener {
            LoginProblemDialog(this, View.OnClickListener {
                GoGetPwdInputActivity.jump(this)
            }, View.OnClickListener {
                ServiceChatHelper.startConsultWithSource(this, getString(R.string.string_retreive))
            }).show()
        }

        mBinding.loginButton.setOnClickListener {
            // Both values are trimmed, so a field holding only spaces counts as empty and takes
            // the toast branch below.
            val email = mBinding.etEmail.text.toString().trim()
            val pwd = mBinding.pwd.text.toString().trim()
            // On Huawei devices from API 27 (O_MR1) up, autofill is turned off for the page before the
            // login request is sent.
            if (DeviceUtils.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                DeviceCompat.apply(this)
            }
            // A request is sent only when both fields are non-empty; otherwise the user sees a
            // toast and nothing else happens.
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(pwd)) {
                ToastUtils.show(this, getString(R.string.string_email_or_pwd_null_empty))
            } else {
                viewModel.loginWithEmailPassword(email, pwd, loginErrorCallback())
            }
        }

        mBinding.includeOtherLogin.ivLoginType3.setOnClickListener {
            PhoneLoginActivity.start(this, false)
            // The phone login screen is started first and this screen is then closed; the register
            // button below does the same.
            finish()
        }

        mBinding.includeOtherLogin.ivLoginType2.setOnClickListener {
            WebActivity.jump(this, FaceBookLoginManager.INSTANCE.buildLoginUrl())
        }

        mBinding.registerText.setOnClickListener {
            EmailRegisterActivity.start2(this)
            finish()
        }

        mBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The clear icon follows the email field: typing "a" shows it, and deleting back to ""
            // hides it.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(text.toString())) {
                    showClear(false)
                    return
                }
                if (text.toString().isNotEmpty()) {
                    showClear(true)
                } else {
                    showClear(false)
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        // Setting empty text fires onTextChanged, which hides the clear icon again.
        mBinding.clearEmail.setOnClickListener { mBinding.etEmail.setText("") }

        // getData and loginBeanViewModel both feed loginObserver, so a LoginBean from either
        // source is handled by the same code switch. The observers are tied to this activity's
        // lifecycle.
        viewModel.getData().observe(this, loginObserver())
        viewModel.userBeanViewModel.observe(this, userInfoObserver())
        viewModel.loginBeanViewModel.observe(this, loginObserver())

        EventTracker.trackEmailLoginPageview()
    }

    override fun initData() {
    }

    fun showClear(show: Boolean) {
        mBinding.clearEmail.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun loginObserver(): Observer<LoginBean> {
        return Observer {
            // On code 0, tracking records 1, and loadMemberInfo continues the chain to
            // userInfoObserver. Code 1005 sends the data to BindGameAccountActivity and closes
            // this page. Any other code records 2 and leaves the page open.
            when (it.code) {
                0 -> {
                    AppHelper.saveLogin(this, it.data)
                    viewModel.loadMemberInfo(loginErrorCallback())
                    EventTracker.trackEmailLoginResultClick(1)
                }
                1005 -> {
                    val data = it.data
                    BindGameAccountActivity.start(this, data)
                    finish()
                }
                else -> {
                    EventTracker.trackEmailLoginResultClick(2)
                }
            }
        }
    }

    fun userInfoObserver(): Observer<UserBean> {
        return Observer { userBean ->
            AppHelper.onLoginSuccess(this@EmailLoginActivity, userBean.membersVo)
            showToast_(this@EmailLoginActivity.getString(R.string.toast_login_success))
            finish()
        }
    }

    fun loginErrorCallback(): ErrorView<String> {
        // Each call builds a new ErrorView that forwards the message to the activity's own
        // showErrorMsg.
        return object : ErrorView<String> {
            override fun showErrorMsg(errorMsg: String) {
                this@EmailLoginActivity.showErrorMsg(errorMsg)
            }
        }
    }
}
