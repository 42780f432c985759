/*
 * Shows the app version, opens the agreement and privacy pages in WebActivity, and checks for
 * updates through UpdateViewModel as soon as the screen is created. The observer stores the bean
 * only when the server version is newer, and the update button reads that stored bean. With no
 * bean it tracks a no-update click and toasts that the app is current; otherwise it shows
 * UpdateDialog and tracks an update click.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.main.CheckVerBean
import com.dalsalor.yiyuan.databinding.ActivityAboutBinding
import com.dalsalor.yiyuan.dialog.FoobarDialog
import com.dalsalor.yiyuan.dialog.UpdateDialog
import com.dalsalor.yiyuan.main.home.viewmodel.UpdateViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.norteria.yiyuan.overseas.R
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.util.AppHelper
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : BaseActivity() {

    companion object {
        fun launch(act: Activity) {
            act.startActivity(Intent(act, AboutActivity::class.java))
        }
    }

    // Counts taps on rightIcon; from the seventh tap on, every tap shows FoobarDialog.
    var iconTaps = 0
    var mcheckVerBean: CheckVerBean? = null

    val vm by viewModels<UpdateViewModel>()

    override fun initViewProperty() {
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        val mBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)

        mBinding.ver.text = "${getString(R.string.xml_app_version1)}：v${BTApp.version}"

        mBinding.userAgreement.setOnClickListener {
            WebActivity.jump(this, "https://web.example/protocol/services")
        }
        mBinding.privacyPolicy.setOnClickListener {
            WebActivity.jump(this, "https://web.example/protocol/privacy?redirect=privacy")
        }

        mBinding.rightIcon.setOnClickListener {
            iconTaps++
            if (iconTaps > 6) {
                FoobarDialog(this).show()
            }
        }

        vm.data.observe(this, Observer { bean ->
            if (bean != null) {
                bean.data?.let {
                    try {
                        val versionName = it.versionName
                        // Versions are compared after stripping "v" and dots, e.g. "v1.2.10"
                        // becomes 1210. A name with any other characters throws, the exception is
                        // swallowed, and mcheckVerBean stays null.
                        val serviceVer = versionName.replace("v", "").replace(".", "").toInt()
                        val localVer = BTApp.version.replace("v", "").replace(".", "").toInt()

                        // Either a higher versionCode or a higher stripped version name counts as
                        // an update.
                        if (it.versionCode > BTApp.versionCode || serviceVer > localVer) {
                            //需要更新
                            mcheckVerBean = bean
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
        vm.checkVersion(this)

        updatenew.setOnClickListener {
            if (!AppHelper.isConnected(this)) {
                ToastUtils.show(this, getString(R.string.string_please_check_network_status))
            } else {
                // Null both when no newer version was found and while checkVersion has not
                // answered yet, so an early tap reports the app as current.
                if (mcheckVerBean == null) {
                    // 无更新主动点击埋点
                    EventTracker.trackCheckVersionClick(true)
                    ToastUtils.show(this, getString(R.string.toast_is_new_version))
                } else {
                    mcheckVerBean?.data?.let {
                        UpdateDialog.showDialog(this, it)
                        // 更新主动点击埋点
                        EventTracker.trackCheckVersionClick(false)
                    }
                }
            }
        }
    }

}
