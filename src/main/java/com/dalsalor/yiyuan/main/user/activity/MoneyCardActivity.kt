/*
 * Shows a user's active money card. The view model's userCard data fills in the earned amount,
 * expiry date, paged record list, banner and renew button. A prepareResult value and an event-bus
 * message both lead back to reloading that data. The userCard observer is registered in onCreate
 * before loadUserCard is called, and each new value rebuilds the fragment list through handleData.
 * lastMoney carries the previous amount between values so that later ones animate instead of
 * jumping. Entry goes through start, which returns early when the login check fails, and both
 * opening and closing cancel the transition animation.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.analytics.EventTracker
import app.util.AppHelper
import app.util.StatusBarUtil
import app.util.TimeUtil
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.card.RecordVosBean
import com.dalsalor.yiyuan.databinding.ActMoneyShowBinding
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapterV2
import com.dalsalor.yiyuan.main.user.fragment.UserCardFragment
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.bumptech.glide.Glide
import com.norteria.yiyuan.overseas.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * @description: 已开通省钱卡页面
 */
class MoneyCardActivity : BaseActivity() {

    private val viewModelDelegate by viewModels<MoneyCardViewModel>()
    val viewModel: MoneyCardViewModel
        get() = viewModelDelegate

    /**
     * Cleared and rebuilt by handleData on each userCard value, with one UserCardFragment per page
     * of records.
     */
    var list: ArrayList<UserCardFragment> = ArrayList()

    override fun setStatusBarWite() = false

    override fun initViewProperty() {
    }

    /**
     * Amount from the previous userCard value; 0 means nothing has been shown yet, so the first
     * value is set as plain text instead of animated.
     */
    var lastMoney = 0

    override fun finish() {
        super.finish()
        // Pairs with the zero-duration transition in start, so the page neither animates in nor
        // out.
        overridePendingTransition(0, 0) // 取消过渡动画
    }


    // 每页最多 8 条记录，超出时按 8 条一组拆分成多个 Fragment
    fun handleData(records: List<RecordVosBean>) {
        list.clear()
        // An empty records list still yields one fragment, built with the empty list.
        if (records.size <= 8) {
            list.add(UserCardFragment.newInstance(records))
            return
        }
        var cardList: ArrayList<RecordVosBean> = ArrayList()
        records.forEach {
            cardList.add(it)
            if (cardList.size == 8) {
                list.add(UserCardFragment.newInstance(cardList))
                cardList = ArrayList()
            }
        }

        // Records left over after the last full group of 8 become a shorter final page; for
        // example, 20 records give pages of 8, 8 and 4.
        if (cardList.size > 0) {
            list.add(UserCardFragment.newInstance(cardList))
        }

    }

    override fun initData() {
    }

    /**
     * Posting on the event bus with this tag calls loadPrepareResult on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "GETCARDJDL")
    fun reloadCard(id: Int) {
        viewModel.loadPrepareResult(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = ActMoneyShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        StatusBarUtil.setDarkMode(this, false)
        binding.titleBar.setupTitle()

        binding.moneyText.text = (AppHelper.getUsername()).toString()

        viewModel.userCard.observe(this) {
            it?.let {
                val isShowRenew = it.showRenewButton
                binding.loading.visibility = View.GONE
                // For example, a previous value of 120 and a new value of 150 counts up from 120
                // to 150, while a previous 0 shows 150 at once.
                if (lastMoney != 0) {
                    binding.receivedPtb.animateNumber(lastMoney, it.receivedPtbNum)
                } else {
                    binding.receivedPtb.text = it.receivedPtbNum.toString()
                }
                lastMoney = it.receivedPtbNum

                binding.expireText.text = getString(R.string.string_time_out_to, TimeUtil.formatDate(it.vaildTime))

                val recordVos = it.recordVos
                if (recordVos != null) {
                    handleData(recordVos)
                    // The limit equals the page count, so every page's fragment stays alive.
                    binding.vp.setOffscreenPageLimit(this.list.size)

                    binding.vp.adapter = FragmentAdapterV2(this, this.list)
                }
                val bannerBean = it.activity
                if (bannerBean != null) {
                    val url = bannerBean.actUrl
                    Glide.with(this).load(bannerBean.tgTitle2).into(binding.banner)
                    binding.banner.setOnClickListener {
                        EventTracker.trackEventSimple("card_bought_banner_click_count", "省钱卡-已开通-小banner-点击数")
                        WebActivity.jump(this, url)
                    }
                }
                // 不支持续费时，点击续费按钮只给出提示
                val renewBtn = findViewById<TextView>(com.dalsalor.yiyuan.R.id.xf)
                // The listener is replaced on each userCard value and uses that value's
                // showRenewButton.
                renewBtn.setOnClickListener {
                    if (isShowRenew) {
                        // Card type 1 opens the purchase page with 0 and any other type with 1;
                        // this page then finishes.
                        if (AppHelper.getInvestCardType() == 1) {
                            BuyMoneyCardActivity.start(this, 0)
                        } else {
                            BuyMoneyCardActivity.start(this, 1)
                        }
                        finish()
                    } else {
                        showToast_(getString(R.string.toast_money_card_no_support_three_months_in_a_row))
                    }
                }
            }
        }
        viewModel.loadUserCard(this)

        // On a prepare result, shows a success toast, reloads the card and posts change_userinfo
        // on the event bus.
        viewModel.prepareResult.observe(this) {
            showToast(getString(R.string.toast_get_success))
            viewModel.loadUserCard(this)
            EventBus.getDefault().post("change_userinfo", "change_userinfo")
        }

        setForbidStartActivityAnimation(true)
        binding.ruleButton.setOnClickListener {
            WebActivity.jump(this, "https://share.app.example/protocol/money/card/rule")
        }
    }

    companion object {

        fun start(act: Activity) {
            // Returns without opening the page when the login check fails.
            if (!AppHelper.checkLoginOrRedirect(act)) return
            act.startActivity(Intent(act, MoneyCardActivity::class.java))
            // 取消过渡动画
            act.overridePendingTransition(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Counted on every resume, including returns from pages opened from here.
        EventTracker.trackEventSimple("card_bought_pageview", "省钱卡-已开通-浏览量")
    }
}

/** Counts the shown number from [from] up (or down) to [to] over half a second. */
private fun android.widget.TextView.animateNumber(from: Int, to: Int) {
    // The update listener writes each intermediate integer into this view's text.
    val animator = android.animation.ValueAnimator.ofInt(from, to).setDuration(500)
    animator.addUpdateListener { text = (it.animatedValue as Int).toString() }
    animator.start()
}
