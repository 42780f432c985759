/*
 * Renders the personal-center tab: it binds user, unread-group and message-status data into
 * FragmentHome4Binding, routes menu taps to other screens, and drives an acceleration switch
 * backed by VpnManager. onCreateView inflates the binding and then calls initData, which must run
 * after inflation because it dereferences binding with `!!`. initData wires three LiveData sources
 * (user info, country codes, message status), sets the click presenter and the switch handler, and
 * registers a VPN state listener. The VPN listener, the switch's checked state and the
 * "key_open_status" preference are updated together on each start or stop outcome, and the
 * listener is removed again in onDestroyView.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.download.listener.OnCountChangedListener
import app.net.model.ErrorView
import app.service.ServiceChatHelper
import app.util.AppHelper
import app.util.SpHelper
import app.util.TimeUtil
import com.dalsalor.vpn.VpnManager
import com.dalsalor.vpn.VpnStateListener
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.login.CountryCodeBean
import com.dalsalor.yiyuan.bean.main.MessageStatusBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.FragmentHome4Binding
import com.dalsalor.yiyuan.dialog.AreaSelectDialog
import com.dalsalor.yiyuan.main.download.DownloadActivity
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.dalsalor.yiyuan.main.home.viewmodel.MyViewModel
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity
import com.dalsalor.yiyuan.main.login.viewmodel.CountryCodeViewModel
import com.dalsalor.yiyuan.main.message.activity.MessageActivity
import com.dalsalor.yiyuan.main.user.activity.AboutActivity
import com.dalsalor.yiyuan.main.user.activity.BuyMoneyCardActivity
import com.dalsalor.yiyuan.main.user.activity.MoneyCardActivity
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity
import com.dalsalor.yiyuan.main.user.activity.MyGroupActivity
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity
import com.dalsalor.yiyuan.main.user.activity.ShowMoneyCardActivity
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils
import com.norteria.yiyuan.overseas.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MyFragment : BTBaseFragment() {
    /**
     * Null until onCreateView inflates it. Most UI updates use safe calls, so they are skipped
     * while it is null, but initData and the VPN callbacks use `!!`.
     */
    var binding: FragmentHome4Binding? = null

    /**
     * Created in initData. Its message-status LiveData feeds the arrow icon through
     * createMessageStatusObserver.
     */
    private var viewModel: MyViewModel? = null

    // 国家选择dialog需要用户地区
    private lateinit var countryCodeViewModel: CountryCodeViewModel

    /**
     * Set to true only at the end of initData. refreshUserInfo checks it so a user-info fetch is
     * not issued before the observers and view models exist.
     */
    private var dataLoaded = false

    /**
     * Mirrors the latest value from the group-session unread LiveData. It is read only when menu
     * 19 is tracked.
     */
    private var unreadCount = 0

    /**
     * Time in milliseconds of the last menu tap that was accepted; used by the presenter's
     * debounce.
     */
    private var lastClickTime: Long = 0

    /**
     * Delivered on the main thread for events tagged "update_message_status", and also called
     * directly by the view-model observer. 0 shows the plain arrow, and any other value shows the
     * red one.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_message_status")
    private fun setMessageStatus(data: Int) {
        if (data == 0) {
            binding?.arrowView?.setImageResource(R.drawable.ic_message_back)
        } else {
            binding?.arrowView?.setImageResource(R.drawable.ic_message_back_red)
        }
    }

    /**
     * Maps a menu index from the layout presenter to a screen and, for most entries, an analytics
     * event. Indexes without a branch, such as 1, 5 and 8, do nothing.
     */
    fun handleMenuClick(menuId: Int) {
        when (menuId) {
            // 登录
            0 -> {
                // Logged-in users open their profile; everyone else is sent to phone login, and
                // only that path is tracked.
                if (AppHelper.checkLogin()) {
                    UserInfoActivity.jump(requireActivity())
                } else {
                    PhoneLoginActivity.start(requireActivity(), false)
                    EventTracker.trackEventSimple(
                        "personal_login_button_click_count",
                        "个人中心-注册登录入口-点击数"
                    )
                }
            }

            // 我的礼包
            2 -> {
                MyGiftListActivity.jump(requireActivity())
            }

            // 优惠券
            3 -> {
                MyVoucherActivity.jump(requireActivity())
            }

            // 申请福利
            4 -> {
                ApplyWelfareListActivity.jump(requireActivity())
            }

            // 免责协议
            6 -> {
                WebActivity.jump(requireActivity(), "https://h5.example/protocol/exemption")
            }

            // 关于我们
            7 -> {
                AboutActivity.launch(requireActivity())
            }

            // 充值
            9 -> {
                // Passes the nullable `activity` rather than requireActivity(), so what happens
                // when it is detached is left to YYRechargeActivity.
                YYRechargeActivity.launch(activity)
                EventTracker.trackEventSimple(
                    "personal_moneyrecharge_button_click_count",
                    "个人中心-平台币充值入口-点击数"
                )

            }
            // 下载管理
            10 -> {
                DownloadActivity.jump(activity)
            }

            //消息
            11 -> MessageActivity.launch(activity as Context)

            //省钱卡
            12 -> {
                EventTracker.trackEventSimple(
                    "personal_card_click_count",
                    "个人中心-省钱卡-点击数"
                )
                // Login checks and routing by card status are handled in the companion's
                // openMoneyCardPage.
                openMoneyCardPage(requireActivity())
            }
            //任务大厅
            13 -> {
                WebActivity.jump(requireActivity(), "https://h5.example/mission/center")
                EventTracker.trackEventSimple(
                    "personal_missionpage_button_click_count",
                    "个人中心-任务大厅-点击数"
                )
            }

            //小号回收
            14 -> {
                XiaoHaoActivity.start(requireActivity())
                EventTracker.trackEventSimple(
                    "personal_recovery_click_count",
                    "个人中心-小号回收-点击数"
                )
            }

            //积分夺宝
            15 -> {
                WebActivity.jump(requireActivity(), "https://h5.example/duobao/center")
                EventTracker.trackEventSimple(
                    "personal_lottery_click_count",
                    "个人中心-积分夺宝-点击数"
                )
            }

            //客服反馈
            16 -> {
                ServiceChatHelper.openCustomerService(requireActivity(), 1)
                EventTracker.trackEventSimple(
                    "personal_feedback_button_click_count",
                    "个人中心-建议反馈-点击数"
                )
            }

            //我的游戏
            17 -> {
                MyGamesActivity.start(requireActivity())
                EventTracker.trackEventSimple(
                    "personal_mygame_click_count",
                    "个人中心-我的游戏-点击数"
                )
            }

            //转游中心
            18 -> {
                WebActivity.jump(requireActivity(), "https://h5.example/transfer/game/center")
                EventTracker.trackEventSimple(
                    "personal_transfer_click_count",
                    "个人中心-转游中心-点击数"
                )
            }


            //我的IM群聊
            19 -> {
                // The first argument is 1 when there are unread group messages and 2 otherwise,
                // followed by the raw count.
                EventTracker.trackMyImClick(if (unreadCount > 0) 1 else 2, unreadCount)
                MyGroupActivity.start(requireContext())
            }

            //游玩地区
            20 -> {
                // Only starts the request. The area dialog is opened later by
                // createCountryCodeObserver when the list arrives, and request errors go to
                // createErrorCallback.
                countryCodeViewModel.loadMobileCountryCodes(createErrorCallback(), 0)
                EventTracker.trackPersonalAreaClick()
            }
        }
    }

    /**
     * Called from the listener's startSuccess. It acts only if the manager reports it is running,
     * and then checks the switch, persists "key_open_status" as true and shows the "on" toast.
     */
    fun onVpnStarted() {
        if (VpnManager.INSTANCE.isRunning) {
            EventTracker.trackGameAccelerationClick(
                0,
                "",
                TimeUtil.formatTime(System.currentTimeMillis() / 1000),
                ""
            )
            binding?.switchButton?.isChecked = true
            SpHelper.putBoolean(BTApp.getInstances(), "key_open_status", true)
            ToastUtils.show(BTApp.getInstances(), getString(R.string.tip_game_open_speed_status))
        }
    }

    fun setUnreadCount(count: Int) {
        unreadCount = count
    }

    /**
     * Adapts ErrorView to the fragment's own showErrorMsg, so request errors surface through the
     * base fragment's UI.
     */
    fun createErrorCallback(): ErrorView<String> {
        return object : ErrorView<String> {
            override fun showErrorMsg(errorMsg: String?) {
                this@MyFragment.showErrorMsg(errorMsg)
            }
        }
    }

    /**
     * Runs once per view creation from onCreateView. The order matters: both view models must
     * exist before their LiveData is observed and before menu taps can reach countryCodeViewModel.
     */
    fun initData() {
        observeUnreadCount()
        viewModel = ViewModelProvider(this).get(MyViewModel::class.java)
        countryCodeViewModel =
            ViewModelProvider(this)[CountryCodeViewModel::class.java]

        // 监听用户信息
        UserManager.getInstance().observeUserData().observe(viewLifecycleOwner) {
            // Each emission re-renders the header, including null when no user data is available.
            bindUserData(it)

        }

        // 监听地区列表请求
        countryCodeViewModel.mobileCountryCodeViewModel.observe(
            viewLifecycleOwner,
            createCountryCodeObserver()
        )

        // Fetched after the observer is attached, so the result lands in bindUserData.
        UserManager.getInstance().fetchUserInfo()

        viewModel!!.messageStatusLiveData.observe(viewLifecycleOwner, createMessageStatusObserver())
        viewModel!!.requestRedPoint()

        // A tap is handled only if more than 800 ms have passed since the last accepted one. For
        // example, taps at t=1000 and t=1500 run only the first, and a tap at t=1900 is accepted
        // because 900 > 800.
        binding!!.presenter = object : OnCountChangedListener {
            override fun onCountChanged(index: Int) {
                // 800ms 内的重复点击忽略
                if (System.currentTimeMillis() - lastClickTime > 800) {
                    lastClickTime = System.currentTimeMillis()
                    handleMenuClick(index)
                }
            }
        }


        // 加速按钮
        binding!!.showDivider = VpnManager.INSTANCE.isRunning
        // By the time this listener runs, the switch has already toggled itself, so isChecked is
        // the state the user asked for. The VPN callbacks then confirm or reset it.
        binding!!.switchButton.setOnClickListener {
            if (VpnManager.INSTANCE.vpnConfig == null) {
                // Without a config, the toggle is undone and a config fetch is requested from the
                // host activity. This assumes the fragment is hosted by MainActivity.
                binding!!.switchButton.isChecked = false
                (activity as MainActivity).getVpnConfig()
                ToastUtils.show(activity, getString(R.string.string_vpn_config_error))
                return@setOnClickListener
            }
            if (binding!!.switchButton.isChecked) {
                VpnManager.INSTANCE.requestVpnService(requireActivity())
            } else {
                VpnManager.INSTANCE.stopService()
            }
        }

        // Marks setup as complete for refreshUserInfo. It is set before the VPN listener is
        // registered, since that step does not affect user data.
        dataLoaded = true
        registerVpnListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHome4Binding.inflate(inflater, container, false)
        initData()
        return binding!!.root
    }

    /**
     * removeListener is called before addListener, and again in onDestroyView, so the registration
     * follows the view's lifetime.
     */
    fun registerVpnListener() {
        VpnManager.INSTANCE.removeListener()
        VpnManager.INSTANCE.addListener(object : VpnStateListener {
            override fun start() {}
            override fun startSuccess() {
                onVpnStarted()
            }

            override fun startFailed() {
                // A failed start reverts the switch that the user turned on. The preference is
                // left unchanged.
                binding!!.switchButton.isChecked = false
                EventTracker.trackGameAccelerationClick(
                    1,
                    "VPN服务开启失败",
                    "",
                    TimeUtil.formatTime(System.currentTimeMillis() / 1000)
                )
            }

            override fun stop() {}
            override fun stopSuccess() {
                EventTracker.trackGameAccelerationClick(
                    1,
                    "",
                    "",
                    TimeUtil.formatTime(System.currentTimeMillis() / 1000)
                )
                // Only a normal stop clears the "key_open_status" preference. A revoke or a
                // missing permission unchecks the switch and tracks a reason, but does not write
                // the preference.
                binding!!.switchButton.isChecked = false
                SpHelper.putBoolean(BTApp.getInstances(), "key_open_status", false)
                ToastUtils.show(
                    requireContext(),
                    getString(R.string.tip_game_close_speed_status)
                )
            }

            override fun stopByRevoke() {
                EventTracker.trackGameAccelerationClick(
                    1,
                    "该app开启了其他VPN服务",
                    "",
                    TimeUtil.formatTime(System.currentTimeMillis() / 1000)
                )
                binding!!.switchButton.isChecked = false
            }

            override fun stopByPermission() {
                EventTracker.trackGameAccelerationClick(
                    1,
                    "未授权权限",
                    "",
                    TimeUtil.formatTime(System.currentTimeMillis() / 1000)
                )
                binding!!.switchButton.isChecked = false
            }
        })
    }

    // 用户信息变化
    @SuppressLint("SetTextI18n")
    private fun bindUserData(data: UserData?) {

        // Logged-out placeholders. They can be overwritten below only if card data exists, which
        // cannot happen when data is null.
        if (data == null) {
            binding?.nameView?.text = getString(R.string.string_higher_receive)
            binding?.titleView?.text = getString(R.string.string_go_receive)
            binding?.titleView?.setBackgroundResource(R.drawable.bg_gdfsg)
        }

        binding?.userData = data

        // The card branch first shows titleView and hides iconView, then sets up the title by
        // status. For status 0 or 2 it opens the card intro through CardClickListener; for status
        // 1 with todayReceiveStatus 1 it opens the receive screen; for status 1 with
        // todayReceiveStatus 2 it hides the title again and shows the icon.
        data?.investCardUserStatus?.let { card ->
            binding?.titleView?.visibility = View.VISIBLE
            binding?.iconView?.visibility = View.GONE
            val status = card.status
            if (status == 0 || status == 2) {
                binding?.titleView?.text = card.todayTips
                binding?.titleView?.setTextColor(Color.parseColor("#50B9C0"))
                binding?.titleView?.setBackgroundResource(R.drawable.bg_gdfsg)
                binding?.titleView?.setOnClickListener(CardClickListener(status, this))
            }

            if (status == 1) {
                if (card.todayReceiveStatus == 1) {
                    binding?.titleView?.text = card.todayTips
                    binding?.titleView?.setTextColor(Color.parseColor("#191B1B"))
                    binding?.titleView?.setBackgroundResource(R.drawable.bg_gdfsg1)
                    binding?.titleView?.setOnClickListener {
                        EventTracker.trackEventSimple(
                            "personal_card_receive_click_count",
                            "个人中心-省钱卡-去领取-点击数"
                        )
                        MoneyCardActivity.start(requireActivity())
                    }
                }

                if (card.todayReceiveStatus == 2) {
                    binding?.titleView?.text = card.todayTips
                    binding?.titleView?.visibility = View.GONE
                    binding?.iconView?.visibility = View.VISIBLE
                    binding?.titleView?.setTextColor(Color.parseColor("#50B9C0"))
                    binding?.titleView?.setBackgroundResource(R.drawable.bg_gdfsg)
                    binding?.titleView?.setOnClickListener {
                        // Investment card type 1 opens the purchase screen with argument 0, and
                        // any other type opens it with 1.
                        if (AppHelper.getInvestCardType() == 1) {
                            BuyMoneyCardActivity.start(requireActivity(), 0)
                        } else {
                            BuyMoneyCardActivity.start(requireActivity(), 1)
                        }
                    }
                }
            }
            // Overrides the name text whenever card data is present, whatever the status.
            binding?.nameView?.text = card.receivedPtbTips
        }

        if (data != null) {
            if (data.nickname != null) {
                // Forces a re-measure of actionView when a nickname is present, presumably because
                // the bound text can change its size.
                binding?.actionView?.requestLayout()
            }
        }
    }

    /**
     * Each emitted list opens a new area dialog. Because of this, the dialog appears only after
     * menu 20 triggers a load.
     */
    fun createCountryCodeObserver(): Observer<List<CountryCodeBean>> {
        return Observer { data ->
            val areaCountrySettingUtils =
                AreaCountrySettingUtils.getInstanceLazy()
            // The current country is marked in the list before the dialog shows it.
            AreaCountrySettingUtils.getInstanceLazy().markSelectedCountry(data)
            areaCountrySettingUtils
                .showAreaSelectDialog(
                    requireActivity(),
                    data,
                    AreaSelectCallback(),
                    true
                )
        }
    }

    /**
     * Fetches user info only after initData has run and only while logged in; otherwise it does
     * nothing.
     */
    fun refreshUserInfo() {
        if (dataLoaded && AppHelper.checkLogin()) {
            UserManager.getInstance().fetchUserInfo()
        }
    }

    fun observeUnreadCount() {
        // Bound to viewLifecycleOwner, so this must run while the view exists. initData calls it
        // from within onCreateView.
        val data: LiveData<Int> = GroupSessionManager.getInstance().unreadCount2
        data.observe(viewLifecycleOwner, Observer { unreadCount ->
            setUnreadCount(unreadCount)
            // The badge is capped for display: 150 shows "99+", 99 shows "99", and 0 shows "0".
            // switchChecked is true only for counts above 0.
            binding?.subtitle = if (unreadCount > 99) "99+" else unreadCount.toString()
            binding?.switchChecked = unreadCount > 0
        })
    }

    fun createMessageStatusObserver(): Observer<MessageStatusBean> {
        return Observer { messageStatusBean ->
            setMessageStatus(messageStatusBean.data)
        }
    }

    override fun onDestroyView() {
        // Detaches the VPN listener before the view goes away, because its callbacks touch
        // binding.
        VpnManager.INSTANCE.removeListener()
        super.onDestroyView()
    }

    /**
     * Holds the card status captured when the header was bound. Status 2 tracks a renew tap and
     * any other status tracks an open-card tap, and both open the same card screen.
     */
    class CardClickListener(private val status: Int, private val fragment: MyFragment) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (status == 2) {
                EventTracker.trackEventSimple(
                    "personal_card_renew_click_count",
                    "个人中心-省钱卡-立即续期-点击数"
                )

            } else {
                EventTracker.trackEventSimple(
                    "personal_card_open_click_count",
                    "个人中心-省钱卡-去开卡-点击数"
                )
            }
            ShowMoneyCardActivity.start(fragment.requireActivity())
        }
    }

    /**
     * Fires only on confirmation and tracks the country name that AreaCountrySettingUtils reports
     * at that moment.
     */
    class AreaSelectCallback : AreaSelectDialog.AreaSelectListener {
        override fun onConfirm() {
            EventTracker.trackPersonalChangeAreaClick(
                AreaCountrySettingUtils.getInstanceLazy().getDisplayCountryName()
            )
        }
    }

    companion object {

        /**
         * Does nothing if checkLoginOrRedirect reports the user is not logged in, or if there is
         * no user data or card status. Status 0 and 2 open the card intro, 1 opens the card page,
         * and any other value does nothing.
         */
        fun openMoneyCardPage(activity: Activity) {
            if (AppHelper.checkLoginOrRedirect(activity)) {
                val data: UserData? = AppHelper.getUserData()
                data?.investCardUserStatus?.let {
                    when (it.status) {
                        0 -> ShowMoneyCardActivity.start(activity)
                        1 -> MoneyCardActivity.start(activity)
                        2 -> ShowMoneyCardActivity.start(activity)
                    }
                }
            }
        }

        /**
         * Attaches an empty argument bundle; no arguments are read by this class.
         */
        fun newInstance(): MyFragment? {
            val fragment = MyFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
