/*
 * Shows the user's NIM team list in a RecyclerView backed by groupData, a list the adapter shares
 * by reference. initData attaches the ViewModel's group LiveData, fetches the list and listens to
 * recent-contact updates only when NIM reports sync complete; otherwise it just reports an empty
 * pageview. Event-bus subscribers remove a team when the user leaves it and refetch on refresh
 * requests. Each onResume re-sorts and redraws every row, then waits for layout plus 200 ms before
 * calling setSuppressAit(false). The companion start gates launch on login and sync state.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.util.AppHelper
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BaseExpandFun.awaitLayout
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.databinding.ActMyGroupBinding
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.user.adapter.MyGroupAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MyGroupActivity : BaseActivity() {

    /**
     * Lazy, so onCreate can hand the root view to setContentView before super.onCreate runs.
     */
    private val actMyGroupBinding: ActMyGroupBinding by lazy { ActMyGroupBinding.inflate(layoutInflater) }
    private lateinit var groupAdapter: MyGroupAdapter
    private val viewModel: MyGroupViewModel by viewModels()

    /**
     * The adapter receives this same instance, so changes must be made in place (clear, addAll,
     * remove) and followed by a notify call; assigning a new list would detach the adapter from
     * the data.
     */
    private val groupData = arrayListOf<GroupItemBean>()

    /**
     * Makes the pageview event fire only for the first group-list emission; later refreshes are
     * not reported.
     */
    private var hasLoadedData = false

    /**
     * 监听退出房间事件
     */
    @Subscriber(tag = "nim_leave_room", mode = ThreadMode.MAIN)
    private fun leaveRoom(tid: String) {

        // Stops at the first team whose id matches. The index is read before removal, so
        // notifyItemRemoved gets the row's old position.
        for (item in groupData) {
            if (item.team.id == tid) {
                val index = groupData.indexOf(item)

                groupData.remove(item)
                groupAdapter.notifyItemRemoved(index)
                break
            }
        }
    }

    /**
     * 刷新群房间列表
     */
    @Subscriber(tag = "refresh_nim_group_list", mode = ThreadMode.MAIN)
    private fun notifyGroupList(isNeedRefreshTeams : String) {
        // refreshGroupList is not suspending; launching it in lifecycleScope runs it on the main
        // dispatcher and drops it once the activity is destroyed.
        lifecycleScope.launch {
            refreshGroupList()
        }
    }

    override fun initData() {
        // NIM 未同步完成时，不拉取群列表（仅同步完成后拉取）
        val isSynced = NimManager.getInstanceLazy().isSyncCompleted()
        if (isSynced) {
            // The observer is attached before the fetch so the first result is received. When NIM
            // is not synced, none of these three steps runs.
            viewModel.groupData.observe(this, createGroupListObserver())
            refreshGroupList()
            observeRecentContacts()
        } else {
            // 页面加载完成但 NIM 未同步，上报空列表
            EventTracker.trackImListPageview(2, 0)
        }

        // Topic data is observed and loaded whether or not NIM has synced.
        viewModel.data.observe(this, createGameTopicObserver())

        viewModel.loadSubjectData()
    }

    override fun initViewProperty() {
        actMyGroupBinding.viewModel = viewModel

        groupAdapter = MyGroupAdapter(this@MyGroupActivity, groupData)
        actMyGroupBinding.recyclerview.apply {
            layoutManager = LinearLayoutManager(this@MyGroupActivity)
            (itemAnimator as? SimpleItemAnimator)
                ?.supportsChangeAnimations = false
            adapter = groupAdapter
        }

        // Needs groupAdapter, so it must run after the adapter is created above.
        addFooterView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(actMyGroupBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // 设置可显示提示
        notifyCanShowTip()
    }

    /**
     * 刷新群房间列表
     */
    private fun refreshGroupList() {
        try {

            // Any exception from the fetch reinitialises the NIM SDK and shows an error. No retry
            // is made.
            viewModel.getGroupList()
        } catch (e: Exception) {

            // 重新初始化nim
            NimManager.getInstanceLazy().initializeSdk()
            showErrorMsg(getString(R.string.string_nim_server_error))
        }
    }

    private fun createGameTopicObserver(): Observer<GameTopicBean> {
        return Observer { gameTopicBean ->
            when (gameTopicBean.code) {
                -1 -> {
                    ToastUtils.showToast(this, getString(R.string.string_system_error))
                }

                0 -> {
                    gameTopicBean.data ?: return@Observer
                    actMyGroupBinding.pic = gameTopicBean.data.pic
                }

                else -> {
                    ToastUtils.showToast(this, gameTopicBean.message)
                }
            }
        }
    }

    /**
     * 底部加载更多
     */
    private fun addFooterView() {
        val footBinding = MessageLoadMoreBinding.inflate(layoutInflater)

        // The footer always shows its end state. INVISIBLE keeps the loading view's space in the
        // layout.
        footBinding.loadMoreLoadEndView.visibility = View.VISIBLE
        footBinding.loadMoreLoadingView.visibility = View.INVISIBLE

        val footerView: FrameLayout = footBinding.root
        groupAdapter.addFooterView(footerView)
    }

    /**
     * 监听最近联系人（消息列表变化时更新）
     */
    private fun observeRecentContacts() {
        GroupSessionManager.getInstanceLazy().getLatestRecent()
            .observe(this, Observer<RecentContact> { recentContact ->

                for (item in groupData) {
                    // There is no break, so every team matching the contact's id is updated and
                    // redrawn in place.
                    if (item.team.id == recentContact.contactId) {
                        item.setRecentContact(recentContact)
                        groupAdapter.notifyItemChanged(groupData.indexOf(item))
                    }
                }
            })
    }

    /**
     * 设置各个item可显示提示，并刷新item
     */
    private fun notifyCanShowTip() {

        lifecycleScope.launch {
            // Order matters: redraw first, then wait for the RecyclerView to lay out, pause 200
            // ms, and only then lift the adapter's suppression.
            refreshAdapterItems()

            // 等待列表布局完成并延迟 200ms 后再放开
            actMyGroupBinding.recyclerview.awaitLayout()
            delay(200)
            // Guards against onResume running before initViewProperty has created the adapter.
            if (::groupAdapter.isInitialized) {
                groupAdapter.setSuppressAit(false)
            }
        }
    }

    /**
     * 创建群列表观察者
     */
    private fun createGroupListObserver(): Observer<ArrayList<GroupItemBean>> {
        return Observer { groups ->
            if (!hasLoadedData) {
                // For example, three groups report (1, 3) and an empty result reports (2, 0).
                EventTracker.trackImListPageview(if (groups.isNotEmpty()) 1 else 2, groups.size)
            }
            hasLoadedData = true

            // Clear existing data before adding new data
            groupData.clear()
            groupData.addAll(groups)

            groupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 排序、刷新所有item
     */
    private fun refreshAdapterItems() {
        // After the reorder, every position from 0 to size-1 is notified as changed rather than
        // moved, so rows redraw with their new contents.
        ReceiverUtil.getInstance().sortGroupItems(groupData)

        for (i in 0 until groupData.size) {
            groupAdapter.notifyItemChanged(i)
        }
    }

    companion object {
        fun start(context: Context) {
            // AppHelper handles any redirect; the activity is not started when the check fails.
            if (!AppHelper.checkLoginOrRedirect(context)) {
                return
            }
            // NIM 未同步完成时，禁止进入房间列表
            val nimManager = NimManager.getInstanceLazy()
            // Blocks entry only when NIM login succeeded but sync is pending. If login has not
            // succeeded, the activity still opens and initData takes the unsynced branch.
            if (nimManager.isLoginSucceeded() && !nimManager.isSyncCompleted()) {
                ToastUtils.showToast(context, context.getString(R.string.toast_is_sync_data_please_wait))
                return
            }
            val intent = Intent(context, MyGroupActivity::class.java)
            context.startActivity(intent)
        }
    }
}
