package com.dalsalor.yiyuan.main.message.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.loadmore.CustomLoadMoreView
import app.util.DensityUtils
import app.util.registerInBus
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ActivityMessageBinding
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.activity.OpenServerActivity
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.message.activity.MessageActivity
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity
import com.dalsalor.yiyuan.main.message.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.MessageViewModel
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity
import com.dalsalor.yiyuan.utils.RxBus
import com.norteria.yiyuan.overseas.R
import com.yanzhenjie.recyclerview.SwipeMenuItem

/**
 * title: 消息中心
 */

class MessageFragment : BTBaseFragment() {

    private lateinit var binding: ActivityMessageBinding
    private lateinit var viewModel: MessageViewModel
    private lateinit var adapter: MessageAdapter

    private var messages = ArrayList<MessageBean.Data.Page.Result>()

    //  未读个数
    private var unreadCount = 0
    private var firstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMessageBinding.inflate(inflater, container, false)
        initViewProperty()
        initData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        messages.clear()
        viewModel.page = 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Bus subscriptions are registered against the activity, so they are disposed here with
        // the activity as the key.
        RxBus.util.dispose(requireActivity())
    }

    private fun initViewProperty() {
        adapter = MessageAdapter(messages)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MessageFragment.context)
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                // adapterPosition indexes the same list the adapter was built on, so messages must
                // stay the adapter's backing list.
                val message = messages[adapterPosition]
                viewModel.deleteMessage(message, this@MessageFragment)
            }
            setSwipeMenuCreator { leftMenu, rightMenu, position ->
                if (messages.size > position) {
                    val deleteItem = SwipeMenuItem(requireActivity())
                    deleteItem.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.red_EE5251
                        )
                    )
                    deleteItem.setText(getString(R.string.string_delete))
                    deleteItem.setTextSize(14)
                    deleteItem.setTextColor(Color.WHITE)//字体颜色
                    // The delete button is 68dp wide and fills the row height.
                    deleteItem.setWidth(DensityUtils.dp2px(requireActivity(), 68))//宽
                    deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)//高
                    rightMenu.addMenuItem(deleteItem)
                }
            }
        }
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more advances the page on the view model before fetching; the observer uses
            // that page to decide between appending and replacing.
            viewModel.page = viewModel.page + 1
            viewModel.getMessageList(this@MessageFragment)
        }
        binding.fresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.appColor
            )
        )
        binding.fresh.setOnRefreshListener {
            // Pull-to-refresh resets to page 1, which makes the observer clear the list before
            // adding the new results.
            viewModel.page = 1
            viewModel.getMessageList(this)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val result = messages[position]
            // Type 1 messages open their own detail screen; type 2 first fetches the detail, and
            // the result is handled by handleMessageAction. Other types do nothing on tap.
            when (result.msgType) {
                1 -> {
                    MessageDetailActivity.launch(requireActivity(), result.id)
                }
                2 -> {
                    viewModel.getMessageDetail(result.id, this@MessageFragment, messages[position].msgType)
                }
            }
        }
        binding.recyclerView.adapter = adapter

    }

    private fun initData() {
        viewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        // The observer is bound to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered.
        viewModel.data.observe(viewLifecycleOwner, createMessageObserver())
        viewModel.getMessageList(this)
        subscribeMessageDetail()
    }

    private fun createMessageObserver(): Observer<MessageBean> {
        return object : Observer<MessageBean> {
            override fun onChanged(t: MessageBean) {
                t!!.let { messageBean ->
                    binding.page = messageBean.data.page
                    // The list is cleared only when it already holds rows and the page is 1, so a
                    // refresh or a reload after the last delete replaces the list instead of
                    // appending to it; pages after the first are appended.
                    if (messages.size > 0) {
                        //  不为第一个页面则不需要清除原数据
                        if (viewModel.page == 1) {
                            messages.clear()
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // The first delivery creates the unread badge for tab 2 and seeds unreadCount
                    // from the server; later deliveries only update that badge, so refreshes
                    // overwrite the local count shown there.
                    if (firstLoad) {
                        unreadCount = messageBean.data.systemMsgNum
                        firstLoad = false
                        (requireActivity() as MessageActivity).addMessageNumView(
                            2,
                            messageBean.data.systemMsgNum
                        )
                    } else {
                        (requireActivity() as MessageActivity).updateMessageLabelNum(2,messageBean.data.systemMsgNum)
                    }
                    val size = messages.size
                    messages.addAll(messageBean.data.page.result)
                    // Items appended after the old tail are announced as an inserted range starting
                    // at the old size; e.g. with 20 rows and 10 new ones, positions 20 to 29 are
                    // reported.
                    adapter.notifyItemRangeInserted(size, messageBean.data.page.result.size)
                    binding.fresh.isRefreshing = false
                    // Paging stops once the requested page reaches totalPages; e.g. page 3 of 3
                    // ends load-more, while page 2 of 3 leaves it enabled.
                    if (viewModel.page >= messageBean.data.page.totalPages) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }


    /**
     * 订阅消息详情
     */
    private fun subscribeMessageDetail() {
        val subscribe = RxBus.util.observe<MessageDetailBean>()
            .subscribe {
                //  点击对应的消息
                for (i in messages.indices) {
                    // Only the first row whose id matches is marked read, and the unread count
                    // drops only if that row was still unread (readStatus 0), so opening the same
                    // message again does not lower the badge twice.
                    if (messages[i].id == it.data.id) {
                        if (messages[i].readStatus == 0) {
                            unreadCount--
                            (requireActivity() as MessageActivity).updateMessageLabelNum(2, unreadCount)
                        }
                        messages[i].readStatus = 1
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        subscribe.registerInBus(requireActivity())
    }

    /**
     * 删除消息
     */
    fun removeMessage(message: MessageBean.Data.Page.Result) {
        // The index is taken before removal because the adapter needs the old position to animate
        // the removed row.
        val indexOf = messages.indexOf(message)
        messages.remove(message)
        // When the last row is deleted, the list is reloaded from page 1 so the next page of
        // messages, if any, fills the empty screen.
        if (messages.size > 0) {
            adapter.notifyItemRemoved(indexOf)
        } else {
            adapter.notifyDataSetChanged()
            viewModel.page = 1
            viewModel.getMessageList(this)
        }
    }

    /**
     * 结束刷新和加载更多
     */
    fun finishRefresh() {
        binding.fresh.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * 处理消息详情事件
     */
    fun handleMessageAction(detailBean: MessageDetailBean) {
        // With no args, no screen is opened, but the message is still marked read below.
        detailBean.data.action.args?.let {
            // Types 1, 2, 3, 8 and 9 have fixed destinations; other types are routed by objType,
            // where 1 means a post and 2 means a game.
            when (detailBean.data.action.type) {
                1 -> {
                    WebActivity.jump(requireActivity(), it.url)
                }
                2 -> {
                    openTopicByLink(it)
                }
                3 -> {
                    openGameTab(it)
                }
                8 -> {
                    openCommunityPost(detailBean.data.action)
                }
                9 -> {
                    openCommunityPost(detailBean.data.action)
                }
                else -> {
                    //  2：游戏 否则帖子
                    if (it.objType == 1) {  //  消息回复详情
                        //  帖子
                        if (detailBean.data.action.type == 6) {
                            GameTopicActivity.start(requireContext(), it.objId)
                        } else {
                            MessageReplayActivity.start(
                                requireContext(),
                                it.commentId,
                                0,
                                it.objId
                            )
                        }
                    } else if (it.objType == 2) {

                        // Type 5 opens the game's comment list, titled with the game name in 《》;
                        // other game actions open the reply thread.
                        if (detailBean.data.action.type == 5) {
                            //  游戏评论
                            GameCommentActivity.start(
                                requireContext(),
                                getString(R.string.xml_evaluate) + "《" + it.gameName + "》",
                                it.objId.toInt(),
                                it.gameName
                            )
                        } else {
                            MessageReplayActivity.startWithGame(
                                requireContext(),
                                it.commentId,
                                it.gameName,
                                1,
                                it.objId
                            )
                        }
                    }
                }
            }
        }
        // Marking the message read runs whether or not a destination was opened.
        viewModel.readMessage(detailBean)
    }

    /**
     * 处理话题链接
     */
    private fun openTopicByLink(it: MessageDetailBean.Data.Action.ActionBean) {
        GameTopicActivity.start(requireActivity(), it.link_id.toString())
    }

    /**
     * 根据类型打开游戏对应的tab
     */
    private fun openGameTab(it: MessageDetailBean.Data.Action.ActionBean) {
        // gametab picks the game screen: 0 details, 1 welfare, 2 gifts, 3 server openings, 4
        // vouchers; other values open nothing.
        when (it.gametab) {
            0 -> {
                GameInfoActivity.jump(requireActivity(), it.gameid)
            }
            1 -> {
                WelfareListActivity.jump(requireActivity(), it.gameid, it.gameName)
            }
            2 -> {
                GiftMainActivity.startWithGame(
                    requireActivity(),
                    it.gameid,
                    it.gameName
                )
            }
            3 -> {
                OpenServerActivity.start(requireActivity(), it.gameid)
            }
            4 -> {
                VoucherListActivity.jump(requireActivity(), it.gameid)
            }
        }
    }

    /**
     * 打开消息详情中的社区帖子
     */
    private fun openCommunityPost(action: MessageDetailBean.Data.Action) {
        action.args?.let {
            // Type 8 fills objId and articleId into the send-message path in that order; type 9
            // needs only articleId.
            when (action.type) {
                8 -> {
                    WebActivity.jump(
                        requireContext(),
                        "https://share.example/" + "game/community/send/message/%s?articleId=%s".format(
                            it.objId, it.articleId
                        )
                    )
                }
                9 -> {
                    //  打开帖子详情
                    WebActivity.jump(
                        requireContext(),
                        "https://share.example/game/community/post/detail/${it.articleId}"
                    )
                }
            }
        }
    }
}
