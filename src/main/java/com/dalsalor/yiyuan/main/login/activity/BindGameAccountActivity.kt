/*
 * Hosts the game-account selection screen. start passes a LoginData as a serializable extra,
 * initData reads it back and hands it to SelectGameAccountFragment, and the title bar's back
 * button finishes the activity.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ActivityBindGameAccountBinding
import com.dalsalor.yiyuan.main.login.fragment.SelectGameAccountFragment
import com.norteria.yiyuan.overseas.R
import app.analytics.EventTracker

class BindGameAccountActivity : BaseActivity() {

    companion object {
        const val USER_ACCOUNT_LIST = "userAccountList"
        fun start(context: Context, bean: LoginData) {
            context.startActivity(Intent(context, BindGameAccountActivity::class.java)
                .putExtra(USER_ACCOUNT_LIST, bean))
        }
    }

    private lateinit var binding: ActivityBindGameAccountBinding

    override fun initData() {
        // The literal key matches USER_ACCOUNT_LIST; the non-null cast throws if the extra is
        // missing.
        val bean = intent.getSerializableExtra("userAccountList") as LoginData
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second.
        if (supportFragmentManager.findFragmentById(R.id.main_fragment) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.main_fragment, SelectGameAccountFragment.newInstance(bean))
                    .commit()
        }
    }

    override fun initViewProperty() {
        binding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EventTracker.trackAccountLinkPageview()
        // Binding is assigned before super.onCreate so it is ready if the base class calls
        // initViewProperty from there.
        binding = ActivityBindGameAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }
}
