package com.dalsalor.yiyuan.main.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.ui.loadmore.CustomLoadMoreView
import app.util.registerInBus
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ActivityDzhfBinding
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.message.activity.MessageActivity
import com.dalsalor.yiyuan.main.message.adapter.DZHFAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.DZHFViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.RxBus
import com.norteria.yiyuan.overseas.R

class DianzanHuifuFragment : BTBaseFragment() {


    val viewModel: DZHFViewModel by viewModels()
    private lateinit var mBinding: ActivityDzhfBinding
    private lateinit var adapter: DZHFAdapter
    private val results: ArrayList<MessageBean.Data.Page.Result> = ArrayList()
    private var firstLoad = true
    private var unreadCount = 0
    private var messageType = 4

    companion object {
        fun newInstance(messageType: Int) = DianzanHuifuFragment().apply {
            arguments = Bundle().apply {
                putInt("message_type", messageType)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ActivityDzhfBinding.inflate(inflater, container, false)
        initViewProperty()
        initData()

        return mBinding.root
    }

    fun createMessageObserver() = Observer<MessageBean> { t ->
        val type =
            if (messageType == 4) 0
            else 1

        mBinding.page = t.data.page

        if (results.size > 0 && viewModel.pageNo == 1) {
            results.clear()
            adapter.notifyDataSetChanged()
        }
        val originSize = results.size

        results.addAll(t.data.page.result)

        adapter.notifyItemRangeInserted(originSize, t.data.page.result.size)
        mBinding.fresh.isRefreshing = false
        if (viewModel.pageNo >= t.data.page.totalPages)
            adapter.loadMoreModule.loadMoreEnd()
        else adapter.loadMoreModule.loadMoreComplete()

        val messageActivity = requireActivity() as MessageActivity
        if (firstLoad) {
            firstLoad = false
            unreadCount = getMessageNum(t.data)
            messageActivity.addMessageNumView(type, getMessageNum(t.data))
        } else {
            messageActivity.updateMessageLabelNum(type, getMessageNum(t.data))
        }
    }

    fun observeMessageDetail() {
        RxBus.util.observe<MessageDetailBean>()
            .subscribe {
                for (i in 0 until results.size) {
                    if (results[i].id == it.data.id) {
                        if (results[i]
                                .readStatus == 0
                        ) {
                            unreadCount -= 1
                            (requireActivity() as MessageActivity).updateMessageLabelNum(if (messageType == 4) 0 else 1, unreadCount)
                        }
                        results[i].readStatus = 1
                        adapter.notifyItemChanged(i)
                        break
                    }
                }

            }.registerInBus(requireActivity())
    }

    fun initData() {
        arguments?.getInt("message_type", 4)?.also {
            messageType = it
            if (messageType == 3) {
                // 获赞
                viewModel.loadMessages(this, messageType)
            }
        }
        viewModel.data.observe(viewLifecycleOwner, createMessageObserver())
        observeMessageDetail()

        viewModel.messageDetail.observe(viewLifecycleOwner) {
            it ?: return@observe
            RxBus.util.post(it)
            it.data.action.args?.also { args ->
                if (messageType == 3) {
                    // 获赞
                    if (args.objType == 1) {
                        EventTracker.trackLikesReceivedClick("专题")
                    } else if (args.objType == 2) {
                        EventTracker.trackLikesReceivedClick("游戏")
                    }
                }
                if (args.objType == 1) {
                    if (it.data.action.type == 6) {
                        EventTracker.trackMessageLikeClickPageview("留言", "专题")
                        GameTopicActivity.start(requireContext(), args.objId)
                    } else {
                        if (it.data.action.args?.replyType == 1) {
                            EventTracker.trackMessageLikeClickPageview("回复", "专题")
                        } else {
                            EventTracker.trackMessageLikeClickPageview("回复的回复", "专题")
                        }
                        MessageReplayActivity.start(
                            requireContext(),
                            args.commentId,
                            0,
                            args.objId
                        )
                    }

                } else if (args.objType == 2) {
                    if (it.data.action.type == 5) {
                        EventTracker.trackMessageLikeClickPageview("评价", "游戏")
                        GameCommentActivity.start(
                            requireContext(),
                            getString(R.string.xml_evaluate) + "《" + args.gameName + "》",
                            args.objId.toInt(),
                            args.gameName
                        )
                    } else {
                        if (it.data.action.args?.replyType == 1) {
                            EventTracker.trackMessageLikeClickPageview("回复", "游戏")
                        } else {
                            EventTracker.trackMessageLikeClickPageview("回复的回复", "游戏")
                        }
                        MessageReplayActivity.startWithGame(
                            requireContext(),
                            args.commentId,
                            args.gameName,
                            1,
                            args.objId
                        )
                    }
                } else if (args.objType == 3) {
                    if (it.data.action.type == 9) {
                        it.data.action.args?.also { info ->
                            WebActivity.jump(requireContext(), "https://share.example/game/community/post/detail/" + info.articleId)
                        }
                    }
                    if (it.data.action.type == 8) {
                        it.data.action.args?.also { info ->
                            WebActivity.jump(
                                requireContext(),
                                "https://share.example/" + java.lang.String.format("game/community/send/message/%s?articleId=%s", info.objId, info.articleId)
                            )
                        }
                    }
                }
            }
        }
    }

    fun initViewProperty() {
        //添加刷新功能
        adapter = DZHFAdapter(requireActivity(), results) {
            viewModel.likeMessage(it.id, this, it.msgType)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore(this, messageType)
        }

        mBinding.fresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.appColor))
        mBinding.fresh.setOnRefreshListener {
            viewModel.refresh(this, messageType)
        }

        mBinding.recyclerView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.util.unregister(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMessages(this, messageType)
    }

    fun finishRefreshAndLoadMore() {
        mBinding.fresh.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * 获取对应消息的未读数量，点赞和回复的未读数量是分别对应不同的type
     */
    fun getMessageNum(data: MessageBean.Data): Int {
        return if (messageType == 4) data.actMsgNum else data.praiseMsgNum
    }
}
