/*
 * Hosts three game lists (playing, followed and reserved) as pages of a ViewPager linked to a
 * custom TabLayout. onCreate assigns the lateinit binding, which initData then reads to build the
 * fragments, titles and adapter. Tab selections restyle the tabs and report clicks for the first
 * two positions. start refuses to open the page without a network connection or a passing login
 * check.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsalor.yiyuan.base.BTBaseFragment
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.util.AppHelper
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.ActivityMyGamesBinding
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.user.fragment.MyFollowGamesFragment
import com.dalsalor.yiyuan.main.user.fragment.MyPlayGamesFragment
import com.dalsalor.yiyuan.main.user.fragment.MyReserveGamesFragment
import com.norteria.yiyuan.overseas.R

/**
 * @description: 我的游戏
 */
class MyGamesActivity : BaseActivity() {

    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMyGamesBinding

    override fun initViewProperty() {

    }

    override fun initData() {
        // fragmentList and tabList are built in the same order: playing, followed, reserved.
        val fragmentList: ArrayList<BTBaseFragment> = ArrayList()
        fragmentList.add(MyPlayGamesFragment.newInstance())
        fragmentList.add(MyFollowGamesFragment.newInstance())
        fragmentList.add(MyReserveGamesFragment.newInstance())
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // The limit equals the page count, so all three fragments are kept in memory.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size)
        val tabList =
            arrayListOf(getString(R.string.string_playing), getString(R.string.string_followed), getString(R.string.string_ordered))
        binding.viewPager.setAdapter(
            RecommendMainAdapter(
                supportFragmentManager,
                fragmentList,
                tabList
            )
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                TabLayout.setTabSelectedStyle(tab, true)
                // Position 0 reports 1 and position 1 reports 2; the reserved tab at position 2
                // reports nothing.
                if (binding.tabLayout.getSelectedTabPosition() == 0) {
                    EventTracker.trackMyGameReserveClick(1)
                } else if (binding.tabLayout.getSelectedTabPosition() == 1) {
                    EventTracker.trackMyGameReserveClick(2)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabLayout.setTabSelectedStyle(tab, false)
            }
        })

        // Styles the first tab as selected directly, outside the listener.
        TabLayout.setTabSelectedStyle(binding.tabLayout.getTabAt(0), true)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMyGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun start(context: Context) {
            // Without a connection, a toast is shown and neither the login check nor the page
            // opening happens.
            if (!AppHelper.isConnected(context)) {
                ToastUtils.show(context, context.getString(R.string.string_please_check_network_status))
                return
            }

            if (!AppHelper.checkLoginOrRedirect(context)) return

            context.startActivity(Intent(context, MyGamesActivity::class.java))
        }
    }

}
