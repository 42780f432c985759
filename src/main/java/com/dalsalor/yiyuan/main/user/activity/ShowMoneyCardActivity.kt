/*
 * Shows the money cards offered to the user, one view per card, and routes taps to purchase,
 * campaign web pages and tracking. onCreate registers the observer built by callback on the view
 * model's data before asking the view model to load the page. For each card in an emitted list,
 * the observer inflates a week layout when cardType is 1 and another layout otherwise, fills in
 * prices and text, and appends the card to cardContainer with one shared set of layout params. The
 * card bodies, sqgl and onResume send tracking events only when investCardUserStatus.status is not
 * 1, while the campaign tips check for status 0. The screen opens and closes with both pending
 * transitions set to 0.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.analytics.EventTracker
import app.util.AppHelper
import app.util.DensityUtils
import app.util.StatusBarUtil
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.databinding.ActMoneyBinding
import com.dalsalor.yiyuan.databinding.Item30WeekBinding
import com.dalsalor.yiyuan.databinding.ItemMoneyWeekBinding
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.norteria.yiyuan.overseas.R

class ShowMoneyCardActivity : BaseActivity() {

    /**
     * Created lazily by viewModels() and scoped to this activity; its data feeds CardListObserver.
     */
    val viewModel: MoneyCardViewModel by viewModels()


    companion object {
        // Nothing starts when checkLoginOrRedirect returns false; otherwise the screen opens with
        // zero transition animations, matching the finish override.
        fun start(act: Activity) {
            if (!AppHelper.checkLoginOrRedirect(act)) {
                return
            }
            act.startActivity(Intent(act, ShowMoneyCardActivity::class.java))
            act.overridePendingTransition(0, 0)
        }
    }

    /**
     * Builds the observer for the card list. One LayoutParams instance is passed to every addView
     * call: 145 dp tall as converted by DensityUtils, with 18 dp start, end and top margins.
     * Editing it here therefore changes the size and spacing of every card.
     */
    @SuppressLint("SetTextI18n")
    fun callback(mBinding: ActMoneyBinding): Observer<List<MoneyCardBean>> {
        //卡片的高度
        val height = DensityUtils.dp2px(145, this)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            height
        ).apply {
            //设置卡片到父布局左右边距
            marginStart = dp2px(18)
            marginEnd = dp2px(18)
            topMargin = dp2px(18)
        }
        return CardListObserver(this, mBinding, params)
    }


    class CardListObserver(private val activity: ShowMoneyCardActivity,
                           private val binding: ActMoneyBinding,
                           private val params: LinearLayout.LayoutParams) : Observer<List<MoneyCardBean>> {

        override fun onChanged(t: List<MoneyCardBean>) {
            t ?: return
            // The loading view is hidden on every delivery, even for an empty list. Cards are
            // appended after whatever cardContainer already holds, because nothing here removes
            // earlier children.
            binding.loading.visibility = View.GONE
            // index is the card's position in the whole list and goes unchanged to
            // BuyMoneyCardActivity. A cardType of 1 selects the week layout; every other value
            // uses the second layout.
            t.forEachIndexed { index, moneyCardBean ->
                if (moneyCardBean.cardType == 1) {
                    //周卡
                    val binding = ItemMoneyWeekBinding.inflate(activity.layoutInflater)
                    binding.tvCardValue.text  = String.format(activity.getString(R.string.string_value), moneyCardBean.cardValue)
                    binding.tvContent.text = String.format(activity.getString(R.string.string_open_platform_welfare), moneyCardBean.returnPtbNum, moneyCardBean.everydayPtbNum)
                    //原价
                    binding.rawPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.rawPrice.text = activity.getString(R.string.cny_sign) + "${moneyCardBean.cardPrice}"
                    //限购信息
                    if (moneyCardBean.discountStock > 0 && moneyCardBean.isDiscount == 1) {
                        //有库存且有折扣
                        binding.tvDiscountPrice.text = moneyCardBean.discountPrice.toString()
                        // This branch runs only when discountStock is above 0 and isDiscount is 1.
                        // For discountStock 3, isDiscount 1, discountPrice 9.9 and cardPrice 19.9,
                        // the main price shows 9.9 and the struck raw price stays visible. cardNum
                        // and cardNumAaa show only for non-empty content, and are otherwise
                        // INVISIBLE, so they still take up layout space.
                        if (!TextUtils.isEmpty(moneyCardBean.content)) {
                            binding.cardNum.text = moneyCardBean.content
                            binding.cardNum.visibility = View.VISIBLE
                            binding.cardNumAaa.visibility = View.VISIBLE
                        } else {
                            binding.cardNum.visibility = View.INVISIBLE
                            binding.cardNumAaa.visibility = View.INVISIBLE
                        }
                    } else {
                        // With discountStock 0, or isDiscount other than 1, the full cardPrice
                        // becomes the main price and the raw price view is GONE, so no struck copy
                        // sits beside it.
                        binding.cardNum.visibility = View.INVISIBLE
                        binding.cardNumAaa.visibility = View.INVISIBLE
                        binding.tvDiscountPrice.text = moneyCardBean.cardPrice.toString()
                        binding.rawPrice.visibility = View.GONE   //隐藏原价显示
                    }
                    //卡片点击埋点
                    binding.root.setOnClickListener {

                        // The card body only tracks and does not navigate. Nothing is sent when
                        // user data or investCardUserStatus is null.
                        AppHelper.getUserData()?.let {
                            it.investCardUserStatus?.let { cardUserStatus ->
                                if (cardUserStatus.status != 1) {
                                    EventTracker.trackUnopenedCardTypeClick("周卡")


                                }

                            }


                        }
                    }

                    this@CardListObserver.binding.cardContainer.addView(binding.root, params)
                    // Purchase opens with this card's index and this screen finishes right away,
                    // so going back from the purchase page does not return here.
                    binding.tvGo.setOnClickListener {
                        // 跳到购买页面
                        BuyMoneyCardActivity.start(activity, index = index)
                        activity.finish()
                    }
                    // tip1 is hidden first and shown only when the card's activity exists with a
                    // non-empty tgTitle1, which is displayed with a trailing > sign.
                    binding.tip1.visibility = View.GONE
                    val activityBean = moneyCardBean.activity
                    //如果活动的文字不为空
                    if (activityBean != null && !TextUtils.isEmpty(activityBean.tgTitle1)) {
                        //活动内容
                        binding.tip1.visibility = View.VISIBLE
                        binding.tip1.text = activityBean.tgTitle1 + ">"

                        binding.tip1.setOnClickListener {
                            // The tip tracks only when status is exactly 0. A lastCardType of 1 or
                            // 2 adds a labelled event after the simple one, and any other value
                            // adds nothing. tgUrl opens regardless of status or user data, after
                            // any tracking.
                            AppHelper.getUserData()?.let {
                                it.investCardUserStatus?.let { cardUserStatus ->
                                    if (cardUserStatus.status == 0) {
                                        EventTracker.trackEventSimple("card_bought_plan_click_count", "省钱卡-未开通-省钱攻略-点击数")
                                        when (cardUserStatus.lastCardType) {
                                            1 -> {
                                                //最近一次开过周卡
                                                EventTracker.trackUnopenedCardActivityClick(
                                                    "周卡")
                                            }

                                            2 -> {
                                                //最近一次开过月卡
                                                EventTracker.trackUnopenedCardActivityClick(
                                                    "月卡")
                                            }
                                        }
                                    }

                                }


                            }

                            WebActivity.jump(activity, activityBean.tgUrl)
                        }
                    }
                } else {
                    //月卡及其他卡
                    val binding = Item30WeekBinding.inflate(activity.layoutInflater)
                    binding.tvCardValue.text  = String.format(activity.getString(R.string.string_value), moneyCardBean.cardValue)
                    binding.tvContent.text = String.format(activity.getString(R.string.string_open_platform_welfare), moneyCardBean.returnPtbNum, moneyCardBean.everydayPtbNum)
                    // Unlike the week card, the discount here depends only on discountStock. For
                    // example, discountStock 2 with isDiscount 0 still shows discountPrice, while
                    // discountStock 0 shows cardPrice.
                    if (moneyCardBean.discountStock > 0) {
                        //有折扣
                        binding.tvPrice.text = moneyCardBean.discountPrice.toString()
                    } else {
                        //无折扣
                        binding.tvPrice.text = moneyCardBean.cardPrice.toString()
                    }
                    //卡片点击埋点
                    binding.root.setOnClickListener {

                        // Same tracking as the week card body, sent with the other label for every
                        // card type except 1.
                        AppHelper.getUserData()?.let {
                            it.investCardUserStatus?.let { cardUserStatus ->
                                if (cardUserStatus.status != 1) {
                                    EventTracker.trackUnopenedCardTypeClick("月卡")


                                }

                            }


                        }
                    }
                    this@CardListObserver.binding.cardContainer.addView(binding.root, params)
                    // Same purchase flow; the index counts week and other cards alike.
                    binding.tvGo.setOnClickListener {
                        // 跳到购买页面
                        BuyMoneyCardActivity.start(activity, index = index)
                        activity.finish()
                    }

                    binding.tip1.visibility = View.GONE
                    val activityBean = moneyCardBean.activity
                    //如果活动的文字不为空
                    if (activityBean != null && !TextUtils.isEmpty(activityBean.tgTitle1)) {
                        //活动内容
                        binding.tip1.visibility = View.VISIBLE
                        binding.tip1.text = activityBean.tgTitle1 + ">"

                        // Same as the week tip handler. Its labels come from lastCardType, the
                        // user's last opened card, not from this card's type.
                        binding.tip1.setOnClickListener {
                            AppHelper.getUserData()?.let {
                                it.investCardUserStatus?.let { cardUserStatus ->
                                    if (cardUserStatus.status == 0) {
                                        EventTracker.trackEventSimple("card_bought_plan_click_count", "省钱卡-未开通-省钱攻略-点击数")
                                        when (cardUserStatus.lastCardType) {
                                            1 -> {
                                                //最近一次开过周卡
                                                EventTracker.trackUnopenedCardActivityClick(
                                                    "周卡")
                                            }

                                            2 -> {
                                                //最近一次开过月卡
                                                EventTracker.trackUnopenedCardActivityClick(
                                                    "月卡")
                                            }
                                        }
                                    }

                                }


                            }

                            WebActivity.jump(activity, activityBean.tgUrl)
                        }
                    }
                }
            }
        }

    }


    /**
     * Left empty; views and data are set up in onCreate.
     */
    override fun initViewProperty() {

    }

    override fun initData() {

    }

    override fun setStatusBarWite() = false

    /**
     * The transition is overridden after super.finish, so closing has no animation, including the
     * finish called from the buy buttons.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so the views already
        // exist while BaseActivity's onCreate runs.
        val binding = ActMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this, true)

        // The ids are looked up through the R class of com.dalsalor.yiyuan, not the imported R of
        // com.norteria.yiyuan.overseas, so findViewById finds them only if they exist in this
        // inflated layout.
        binding.scrollLayout.setScrollViewLis(findViewById<ScrollView>(com.dalsalor.yiyuan.R.id.sv))
        // The observer is bound to this activity's lifecycle and registered before loadCardPage,
        // so it is in place when the view model publishes the list.
        viewModel.data.observe(this, callback(binding))
        viewModel.loadCardPage()
        // sqgl opens a fixed protocol page first, then tracks the plan click for users whose
        // status is not 1.
        findViewById<TextView>(com.dalsalor.yiyuan.R.id.sqgl).setOnClickListener {
            WebActivity.jump(this@ShowMoneyCardActivity, "https://app.example/protocol/money/card")
            AppHelper.getUserData()?.let {
                it.investCardUserStatus?.let { cardUserStatus ->
                    if (cardUserStatus.status != 1) {
                        EventTracker.trackEventSimple("card_bought_plan_click_count", "省钱卡-未开通-省钱攻略-点击数")
                    }


                }


            }
        }
        setForbidStartActivityAnimation(true)

    }


    /**
     * This runs on every resume, so returning from the web pages opened here counts another page
     * view for users whose status is not 1.
     */
    override fun onResume() {
        super.onResume()
        AppHelper.getUserData()?.let {
            it.investCardUserStatus?.let { cardUserStatus ->
                if (cardUserStatus.status != 1) {
                    EventTracker.trackEventSimple("card_noopen_pageview", "省钱卡-未开通页-浏览量")
                }
            }
        }
    }

}
