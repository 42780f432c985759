/*
 * Shows a game's gift packs as one list grouped by gift type, with a tab strip that both drives
 * the list and follows it. onCreateView builds the views, and initData attaches the observers and
 * asks GiftViewModel for the list. The list observer rebuilds gifts and tabBeans through
 * processGifts; the first time, setupTabs turns tabBeans into tabs. Tapping a tab smooth-scrolls
 * its group to the top, and scrolling the list selects the matching tab, with tabSelecting and
 * skipTabCallback keeping these two paths from triggering each other. Claiming a gift, logging in,
 * or a gift-received bus event reloads the list.
 */
package com.dalsalor.yiyuan.main.gift.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.download.DownloadManager
import download.task.LaunchHandler
import app.gift.listener.GiftListener
import app.util.AppHelper
import app.util.DensityUtils
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftBean
import com.dalsalor.yiyuan.bean.gift.GiftEntity
import com.dalsalor.yiyuan.bean.tab.TabBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentGiftListBinding
import com.dalsalor.yiyuan.dialog.GiftCopyDialog
import com.dalsalor.yiyuan.dialog.RechargeGiftDialog
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.gift.adapter.GiftListAdapter
import com.dalsalor.yiyuan.main.gift.viewmodel.GiftViewModel
import com.norteria.yiyuan.overseas.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class GiftListFragment : BTBaseFragment() {

    companion object {
        fun newInstance() = GiftListFragment()
    }

    private lateinit var mBinding: FragmentGiftListBinding

    private lateinit var giftAdapter: GiftListAdapter
    /**
     * Set just before syncTabWithScroll clicks a tab from code, so onTabSelected uses it once and
     * returns without scrolling; otherwise the list would jump back to the group start while the
     * user is scrolling.
     */
    private var skipTabCallback = false
    /**
     * True while a tab-triggered smooth scroll runs, so syncTabWithScroll ignores the positions
     * passed on the way; only a user drag clears it.
     */
    private var tabSelecting = false
    private var rechargeDialog: RechargeGiftDialog? = null

    /**
     * Read lazily because the host activity is not reachable when the fragment is constructed; -1
     * when the intent has no extra.
     */
    private val gameId by lazy {
        requireActivity().intent.getIntExtra("game_id", -1)
    }
    private val gameName by lazy {
        requireActivity().intent.getStringExtra("game_name") ?: ""
    }

    /**
     * The adapter gets this same list instance, so it is refilled in place and followed by
     * notifyDataSetChanged.
     */
    private val gifts = ArrayList<GiftEntity>()
    /**
     * One entry per gift-type group in sorted order, holding the group label and the list index
     * where the group starts; tab i maps to tabBeans[i].
     */
    private val tabBeans = ArrayList<TabBean>()
    private var firstLoad = true

    private val viewModel : GiftViewModel by viewModels()

    /**
     * Event-bus handlers run on the main thread and refetch the list so claim states match the new
     * login or the received gift.
     */
    @Subscriber(tag = "login_result_data", mode = ThreadMode.MAIN)
    private fun loginSuccess(loginData: UserData) {
        viewModel.loadGiftList(gameId)
    }

    @Subscriber(tag = "RECEIVER_GIFT", mode = ThreadMode.MAIN)
    private fun receiverGift(s: String) {
        viewModel.loadGiftList(gameId)
    }

    /**
     * sortedBy is stable, so gifts keep their order within a type. Example: types [2,1,1,3] become
     * [1,1,2,3]; indices 0, 2 and 3 get isShowTop and tabs at 0, 2, 3; item 0 gets a divider (next
     * is the same type), item 1 none. The last item's divider is never set here, and the entities
     * are changed in place.
     */
    private fun processGifts(list: List<GiftEntity>): List<GiftEntity> {
        // Cleared so the groups come only from this response.
        tabBeans.clear()
        val giftList = list.sortedBy { entity -> entity.giftType }
        for (i in giftList.indices) {
            when (giftList[i].giftType) {
                1 -> giftList[i].giftTypeString = getString(R.string.string_day_gift)

                2 -> giftList[i].giftTypeString = getString(R.string.string_time_gift)

                3 -> giftList[i].giftTypeString = getString(R.string.string_long_gift)

                else -> giftList[i].giftTypeString = getString(R.string.string_normal_gift)
            }
            if (i > 0) {
                val preEntity = giftList[i - 1]
                val entity = giftList[i]
                entity.isShowTop = (entity.giftType != preEntity.giftType)
                preEntity.setShowDivider(preEntity.giftType == entity.giftType)
                if (entity.isShowTop) {
                    tabBeans.add(TabBean(giftList[i].giftTypeString, i))
                }
            } else {
                giftList[i].isShowTop = true
                tabBeans.add(TabBean(giftList[i].giftTypeString, i))
            }
        }
        return giftList
    }

    /**
     * Picks the last group start that is at or before the first visible item, skipping 0, so
     * topPosition stays 0 inside the first group. Example: starts [0,2,3] and first visible 2 give
     * topPosition 2, whose index 1 in the adapter's start list selects tab 1.
     */
    private fun syncTabWithScroll(view: RecyclerView) {
        if (gifts.size > 0 && !tabSelecting && view.layoutManager != null) {
            val firstVisibleItemPosition =
                (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            var topPosition = 0
            giftAdapter.getTopPositions().forEach {
                if (firstVisibleItemPosition >= it) {
                    if (it != 0) {
                        topPosition = it
                    }
                }
            }
            val tabView = mBinding.tabLayout.getTabAt(giftAdapter.getTopPositions().indexOf(topPosition))?.view
            if (tabView != null && !tabView.isSelected) {
                // Must be set before performClick, which calls onTabSelected synchronously.
                skipTabCallback = true
                tabView.performClick()
            }
        }
    }

    private fun createGiftObserver()= object : Observer<GiftBean> {
        override fun onChanged(b: GiftBean) {
            // Stops the pull-to-refresh spinner for every response, errors included.
            mBinding.fresh.isRefreshing = false
            if (b.code == -1) {
                showToast(getString(R.string.string_system_error))
                return
            }
            when (b.code) {
                0 -> {
                    if (b.dataList == null) {
                        return
                    }
                    // The adapter's group starts are cleared along with the data so they are not
                    // carried over from the previous list.
                    gifts.clear()
                    giftAdapter.getTopPositions().clear()
                    gifts.addAll(processGifts(b.dataList))
                    mBinding.setRefreshing(gifts.size > 0)
                    giftAdapter.notifyDataSetChanged()

                    // Tabs are built only after the first successful load; later reloads refresh
                    // the list but keep the existing tabs.
                    if (firstLoad) {
                        setupTabs()
                        firstLoad = false
                    }
                }

                else -> showToast(b.message)
            }
        }
    }

    /**
     * Replaces all tabs with one per tabBeans entry. Styling waits for post because the tab views
     * have no layout params until the strip is laid out. The first tab gets the selected
     * background and a 17dp left margin, the others 10dp, and the last one also gets a 17dp right
     * margin.
     */
    private fun setupTabs() {
        mBinding.tabLayout.removeAllTabs()
        tabBeans.forEach { tabBean ->
            val tab = mBinding.tabLayout.newTab()
            tab.text = tabBean.typeString
            mBinding.tabLayout.addTab(tab)
        }

        mBinding.tabLayout.post {
            // The posted block can run after the fragment is detached, when requireContext would
            // throw.
            if (context == null) {
                return@post
            }
            val tabView = mBinding.tabLayout.getTabAt(0)?.view
            if (tabView == null || tabView.layoutParams == null) {
                return@post
            }
            val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = DensityUtils.dpToPx(17, requireContext())
            layoutParams.rightMargin = 0
            mBinding.tabLayout.getTabAt(0)?.view?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_rank_select
            )
            mBinding.tabLayout.getTabAt(0)?.view?.layoutParams = layoutParams
            for (i in 1 until mBinding.tabLayout.tabCount) {
                val view1 = mBinding.tabLayout.getTabAt(i)!!.view
                view1.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_rank_unselect
                )
                val layoutParams = mBinding.tabLayout.getTabAt(i)?.view?.layoutParams
                if (layoutParams != null) {
                    val params = layoutParams as LinearLayout.LayoutParams
                    params.leftMargin = DensityUtils.dpToPx(10, requireContext())
                    params.rightMargin = 0
                    if (i == mBinding.tabLayout.tabCount - 1) {
                        params.rightMargin = DensityUtils.dpToPx(17, requireContext())
                    }
                    mBinding.tabLayout.getTabAt(i)!!.view!!.layoutParams = params
                }
            }
            mBinding.tabLayout.postInvalidate()
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_select)
                // Reading the flag and then clearing it lets a code-driven selection update only
                // the background, without scrolling.
                val skip = skipTabCallback
                if (tab != null) {
                    if (skip) {
                        skipTabCallback = false
                        return
                    }
                    tabSelecting = true
                    // Guards against tabBeans having changed size since the tabs were built.
                    if (tab.position < tabBeans.size) {
                        scrollToPosition(tabBeans[tab.position].position)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_unselect)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Sets up the title bar, the list with its adapter and scroll sync, and the refresh control;
     * it must run before initData, because the observers use giftAdapter.
     */
    private fun setupViews() {
        mBinding.setRefreshing(true)
        mBinding.titleLayout.setRightTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))
        mBinding.titleLayout.setRightText(0, getString(R.string.xml_get_record))
        mBinding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                requireActivity().finish()
            }

            override fun onClickRight1() {
                MyGiftListActivity.jump(requireActivity())
            }


            override fun onClickRight2() {

            }

        })
        // The custom manager makes smoothScrollToPosition put the target at the top of the list.
        mBinding.recyclerView.layoutManager = ScrollLinearLayoutManager(requireContext())
        giftAdapter = GiftListAdapter(gifts)
        val emptyView = EmptyView(requireContext())
        emptyView.setMessage(getString(R.string.string_no_gift))
        giftAdapter.setEmptyView(emptyView)
        giftAdapter.setListener(object : GiftListener {
            override fun onGiftClick(giftEntity: GiftEntity) {
                //礼包详情
                EventTracker.trackGiftMoreButtonClick(gameName, gameId, giftEntity.id)
                val bundle = Bundle()
                bundle.putInt("gift_id", giftEntity.id)
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.right_in, R.anim.left_out, R.anim.left_in, R.anim.right_out)
                    .replace(R.id.nav_host, GiftDetailFragment.newInstance(giftEntity.id))
                    .addToBackStack("GiftDetail")
                    .commitAllowingStateLoss()
            }

            // Needs a login first. Gifts of type 0 are claimed through the view model, and the
            // result comes back in the get-gift observer; any other type opens the recharge flow.
            override fun onGiftSend(giftEntity: GiftEntity) {
                if (!AppHelper.checkLoginOrRedirect(requireContext())) {
                    return
                }
                scrollPosition = gifts.indexOf(giftEntity)
                if (giftEntity.type == 0) {
                    //领取状态
                    //领取礼包
                    viewModel.loadGift(gameName, gameId, false, giftEntity.id)
                } else {
                    //充值
                    showRechargeDialog()
                }
            }

        })
        mBinding.recyclerView.adapter = giftAdapter

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a user drag hands control back to scroll-based tab syncing after a
                // tab-driven scroll.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    tabSelecting = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                syncTabWithScroll(recyclerView)
            }

        })
        mBinding.fresh.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        mBinding.fresh.setColorSchemeResources(R.color.appColor)
        mBinding.fresh.setProgressViewOffset(false, 0, DensityUtils.dpToPx(24, requireContext()))

        mBinding.fresh.setOnRefreshListener {
            viewModel.loadGiftList(gameId)
        }
    }

    private var scrollPosition = 0

    /**
     * On success, a type-0 gift shows its code in a copy dialog that logs the copy, and other
     * types open the recharge flow. Either way the list is reloaded so the gift's claim state
     * updates.
     */
    private fun createGetGiftObserver() = object : Observer<GetGiftBean> {
        override fun onChanged(b: GetGiftBean) {
            when (b.code) {
                -1 -> showToast(getString(R.string.string_system_error))

                0 -> {
                    //领取成功
                    if (b.getGiftVo.type == 0) {
                        //点卡礼包
                        GiftCopyDialog(requireContext(), b.getGiftVo.code) {
                            EventTracker.trackGiftCopyClick(gameName, gameId, b.getGiftVo.id)
                        }.show()
                    } else {
                        showRechargeDialog()
                    }
                    viewModel.loadGiftList(gameId)
                }

                else -> showToast(b.message)
            }
        }
    }

    private fun scrollToPosition(n: Int) {
        mBinding.recyclerView.smoothScrollToPosition(n)
    }

    /**
     * Goes on only if the download manager has a record for this game with status 3. Confirming
     * launches that download through LaunchHandler, and the dialog is kept in a field so both
     * buttons can dismiss it.
     */
    private fun showRechargeDialog() {
        val download =
            DownloadManager.getInstance(requireContext()).findByGameId(gameId)
        // status 3: the game is installed
        if (download == null || download.status != 3) {
            //请先打开游戏, 否则无法到账
            showToast(getString(R.string.string_open_game_hint))
            return
        }
        rechargeDialog = RechargeGiftDialog(requireContext(), object : RechargeGiftDialog.Listener {
            override fun onConfirm() {
                LaunchHandler(requireContext()).handle(download)
                rechargeDialog?.dismiss()
            }

            override fun cancel() {
                rechargeDialog?.dismiss()
            }
        })
        rechargeDialog?.show()
    }

    /**
     * Replaces the default smooth scroll with TopLinearSmoothScroller; nothing happens if
     * recyclerView is null.
     */
    internal inner class ScrollLinearLayoutManager(context: Context) :
        LinearLayoutManager(context) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?,
            state: RecyclerView.State?,
            position: Int
        ) {
            recyclerView?.run {
                val scroller = TopLinearSmoothScroller(context)
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }
    }

    internal inner class TopLinearSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {

        /**
         * Aligns the target item's top with the list top, so a tapped group header lands first and
         * syncTabWithScroll reads it as the first visible item.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * On the first view, binds both observers to the view lifecycle and requests the list. When
     * the view is created again later, gifts and tabBeans still hold the last response, so only
     * the tabs are rebuilt, with no new request.
     */
    fun initData() {
        if (firstLoad) {
            viewModel.data.observe(viewLifecycleOwner, createGiftObserver())
            viewModel.giftLiveData.observe(viewLifecycleOwner, createGetGiftObserver())
            viewModel.loadGiftList(gameId)
        } else {
            setupTabs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before setupViews and initData, since both use it.
        mBinding = FragmentGiftListBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        setupViews()
        initData()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
