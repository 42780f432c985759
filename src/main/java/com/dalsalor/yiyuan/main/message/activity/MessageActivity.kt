/*
 * Hosts three message lists in a ViewPager2 under a custom TabLayout, with a badge per tab for its
 * unread count. The tabs are added by hand, not tied to the pager, so two listeners keep them in
 * step, one in each direction. The lists report counts back through addMessageNumView and
 * updateMessageLabelNum, which pick a badge by type. launch opens nothing unless AppHelper's login
 * check passes.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.AppHelper
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.MsgActBinding
import com.dalsalor.yiyuan.main.message.fragment.DianzanHuifuFragment
import com.dalsalor.yiyuan.main.message.fragment.MessageFragment
import com.norteria.yiyuan.overseas.R

/**
 * The message centre: replies (tab 0), likes (tab 1) and system messages (tab 2), each tab with its
 * unread count, which the tab's list keeps up to date.
 */
class MessageActivity : BaseActivity() {

    companion object {
        fun launch(context: Context) {
            // When the check returns false, nothing is started here.
            if (!AppHelper.checkLoginOrRedirect(context)) {
                return
            }
            val intent = Intent(context, MessageActivity::class.java)
            // A context that isn't an Activity, such as the application, can start an activity
            // only in a new task, hence the flag.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun jump(activity: Activity) = launch(activity)
    }

    private lateinit var binding: MsgActBinding
    private lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = MsgActBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding and the content view are set before super.onCreate, so anything the base class
        // does there can already use them.
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        pager = binding.root.findViewById(R.id.msg_vp)
        val titles = arrayOf(
            getString(R.string.string_replay),
            getString(R.string.xml_message_likes),
            getString(R.string.xml_message_system)
        )
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Positions follow the titles. Positions 0 and 1 are DianzanHuifuFragment with
            // arguments 4 and 3; every other position, here only 2, is MessageFragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> DianzanHuifuFragment.newInstance(4)
                1 -> DianzanHuifuFragment.newInstance(3)
                else -> MessageFragment()
            }
        }
        for (title in titles) {
            binding.msgTb.addTab(binding.msgTb.newTab().setText(title))
        }
        binding.msgTb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A swipe selects the matching tab, whose listener then sets the pager to the page
                // it is already on.
                binding.msgTb.getTabAt(position)?.select()
            }
        })
        // Every badge starts hidden until its list reports a count.
        for (type in 0..2) numView(type).visibility = View.GONE
    }

    /** Shows a tab's unread count the first time its list loads. */
    fun addMessageNumView(type: Int, num: Int) {
        // It only forwards, so a first count and a later update look the same.
        updateMessageLabelNum(type, num)
    }

    /** Shows a tab's unread count; none hides it. */
    fun updateMessageLabelNum(type: Int, num: Int) {
        val view = numView(type)
        // For example, 5 shows "5" and 150 shows "99+". A count of 0 or below hides the badge,
        // whatever text it holds.
        view.text = if (num > 99) "99+" else num.toString()
        view.visibility = if (num > 0) View.VISIBLE else View.GONE
    }

    /**
     * Any type other than 0 or 1, including 2, maps to the system badge.
     */
    private fun numView(type: Int): TextView = when (type) {
        0 -> binding.tvMessageNumReplay
        1 -> binding.tvMessageNumDianZan
        else -> binding.tvMessageNum
    }
}
