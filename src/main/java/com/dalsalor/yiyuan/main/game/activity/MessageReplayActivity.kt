/*
 * Shows one comment with its paged replies and lets the user like, delete and reply to them, for
 * either a topic (message type 0) or a game (any other type). Every network action goes through
 * MessageReplayViewModel and comes back through a LiveData observer registered in initData. Before
 * each call, the click handlers store what was tapped (position, row views, top-item flag) in
 * fields so the observer can apply the result. Fetched pages are merged into dataList, which the
 * chosen adapter shares, with the parent comment at index 0 and its replies after it. A successful
 * like, delete or reply sets isDataChange, so finish broadcasts a refresh tag over EventBus.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.databinding.ActMessageReplayBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.game.adapter.GameCommentReplayAdapter
import com.dalsalor.yiyuan.main.game.adapter.MessageReplyAdapter
import com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.MessageReplayViewModel
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.norteria.yiyuan.overseas.R
import app.analytics.EventTracker
import app.net.model.PopupResult
import app.ui.loadmore.CustomLoadMoreView
import app.util.AppHelper
import app.util.EmptyChecks
import org.simple.eventbus.EventBus

/**
 * 每个回复详情
 * @description 每个回复详情
 */
class MessageReplayActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Opens the screen without a game name, so every later getStringExtra(GAME_NAME) used for
         * tracking yields null.
         */
        fun start(context: Context, messageId: Int, messageType: Int, typeId: String) {
            val intent = Intent(context, MessageReplayActivity::class.java)
                .putExtra(MESSAGE_ID, messageId)
                .putExtra(MESSAGE_TYPE, messageType)
                .putExtra(TYPE_ID, typeId)
            context.startActivity(intent)
        }

        /**
         * Same as start, but also carries the game name that tracking events read when the type is
         * 1.
         */
        fun startWithGame(
            context: Context,
            messageId: Int,
            gameName: String?,
            messageType: Int,
            typeId: String
        ) {
            val intent = Intent(context, MessageReplayActivity::class.java)
                .putExtra(MESSAGE_ID, messageId)
                .putExtra(MESSAGE_TYPE, messageType)
                .putExtra(GAME_NAME, gameName)
                .putExtra(TYPE_ID, typeId)
            context.startActivity(intent)
        }
        private const val MESSAGE_ID = "message_id"
        private const val MESSAGE_TYPE = "message_type"
        private const val GAME_NAME = "game_name"
        /**
         * Key under which typeId is stored; initData reads the same key back into objectId.
         */
        private const val TYPE_ID = "typd_id"
    }

    private lateinit var mBinding: ActMessageReplayBinding
    private lateinit var adapter: MessageReplyAdapter
    private lateinit var gameReplayAdapter: GameCommentReplayAdapter
    private lateinit var commentDialog: CommentDialog
    /**
     * True when the pending like targets index 0, the parent comment. The click handlers set it
     * just before praiseComment, and likeObserver reads it to choose which views to update.
     */
    private var isTopItemAgree = false
    /**
     * Row views captured when a like is tapped. likeObserver restyles them only in its non-top
     * branch, because the top branch looks up row 0 and the bottom bar itself.
     */
    private var agreeCountView: TextView? = null
    private var agreeIconView: ImageView? = null
    /**
     * Set in the load-more listeners and cleared only at the end of a successful (code 0) page in
     * dataObserver.
     */
    private var isLoadingMore = false // 防止多次加载更多的事件
    /**
     * Set by each successful like, delete or reply; finish reads it before closing.
     */
    private var isDataChange = false // 数据是否有更改
    /**
     * Id of the topic or game. It must be non-null, together with targetNickname and a non-empty
     * list, before any reply is sent.
     */
    private var objectId: String? = null
    /**
     * Nickname of the parent comment, refilled from every fetched page; the bottom-bar dialog
     * checks it before sending.
     */
    private var targetNickname: String? = null
    /**
     * 0 selects the topic adapter, the topic event tag and no tracking. Any other value selects
     * the game path, and 1 also enables tracking events.
     */
    private var type = 0
    private val viewModel: MessageReplayViewModel by viewModels()
    /**
     * Backing list shared by reference with whichever adapter is built, so a change here plus a
     * notify call refreshes the screen. Index 0 is the parent comment and later indices are its
     * replies.
     */
    private val dataList = arrayListOf<MessageReplayBean.Data>()
    /**
     * Parent comment id from the intent, or -1 if absent. It is used for fetching pages, for
     * liking from the bottom bar and as the message id of every new reply.
     */
    private var id = -1
    /**
     * Indices into dataList stored by the click handlers and read when the matching delete or like
     * result arrives.
     */
    private var deletePosition = -1
    private var agreePosition = -1

    /**
     * If anything changed, posts the string "update" with a tag chosen by type: the topic tag for
     * 0, the game tag for any other value.
     */
    override fun finish() {
        if (isDataChange) {
            if (type == 0) {
                EventBus.getDefault().post("update", "update_topic_comment")
            } else {
                EventBus.getDefault().post("update", "update_game_comment")
            }
        }
        super.finish()
    }

    /**
     * Observers are bound to this activity's lifecycle, so results arrive only while it is at
     * least started. The first fetch requests whatever page number the view model currently holds.
     */
    override fun initData() {
        id = intent.getIntExtra(MESSAGE_ID, -1)
        objectId = intent.getStringExtra(TYPE_ID)
        viewModel.data.observe(this, dataObserver())
        viewModel.fetchCommentDetail(id)
        viewModel.addOrUpdateCommentResult.observe(this, replyObserver())
        viewModel.deleteCommentResult.observe(this, deleteObserver())
        viewModel.praiseResult.observe(this, likeObserver())
    }

    override fun initViewProperty() {
        // type is read here, and finish, the dialogs and all observers branch on it.
        type = intent.getIntExtra(MESSAGE_TYPE, 0)
        commentDialog = CommentDialog(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        (mBinding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mBinding.ivAgree.setOnClickListener(this)
        mBinding.tvAgreeNum.setOnClickListener(this)
        // Sends a reply to the parent comment itself, with an empty parentId and targetNickname as
        // the target. If the list is empty, the nickname is not yet known or objectId is null, the
        // commit does nothing and the dialog stays open.
        commentDialog.setListener(object : CommentDialog.CommentListener {
            override fun onCommit(content: String) {
                if (type == 1) {
                    // objectId.toString() gives the text "null" when objectId is null, so the
                    // event is still sent.
                    EventTracker.trackGameReplyPublishClick(objectId.toString(), intent.getStringExtra(
                        GAME_NAME
                    ), 1)
                }
                if (dataList.isNotEmpty() && targetNickname != null && objectId != null) {
                    if (content.isEmpty()) {
                        showToast(getString(R.string.toast_please_input_content))
                        return
                    }
                    // The text is cleared and the dialog dismissed before the request, so the
                    // input is gone even if the request later fails.
                    commentDialog.clearText()
                    commentDialog.dismiss()
                    viewModel.addOrUpdateComment(
                        content,
                        objectId!!,
                        id,
                        targetNickname!!,
                        type,
                        ""
                    )
                }
            }
        })
        // The hint bar opens the shared reply dialog only after the first page has loaded and the
        // user is logged in; the hint addresses the nickname at index 0.
        mBinding.tvHint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (dataList.isEmpty()) {
                    return
                }
                if (!AppHelper.checkLoginOrRedirect(this@MessageReplayActivity)) {
                    return
                }
                if (type == 1) {
                    EventTracker.trackWriteReplyButtonClick(objectId.toString(), intent.getStringExtra(
                        GAME_NAME
                    ))
                }
                commentDialog.setHint(
                    getString(R.string.string_replay) + "@" + dataList[0].nickname
                )
                commentDialog.show()
            }
        })
        if (type == 0) {
            setupTopicAdapter()
        } else {
            setupGameAdapter()
        }
    }

    /**
     * Applies a like/unlike result, and drops it while dataList is empty. Code -1 shows a system
     * error, 0 applies the new count and state, and any other code shows the server message. In
     * the result, type 0 is shown as not liked (grey count, plain icon) and any other value as
     * liked, while praiseSelf becomes true only for type 1.
     */
    private fun likeObserver(): Observer<TopicLikeBean> {
        return Observer<TopicLikeBean> {
            if (EmptyChecks.isListNotEmpty(dataList)) {
                when (it.code) {
                    -1 -> showToast(getString(R.string.string_system_error))
                    0 -> {
                        isDataChange = true
                        // Top item: updates the model at index 0, the row at adapter position 0
                        // and the bottom bar, since all three show the parent's like state.
                        if (isTopItemAgree) {
                            dataList[0].likeNum = it.data.likeShow
                            dataList[0].praiseSelf = it.data.type == 1
                            val viewHolder =
                                mBinding.recyclerView.layoutManager?.findViewByPosition(0)
                            val agree = viewHolder?.findViewById<TextView>(R.id.tv_agree_num)
                            val agreeStatus = viewHolder?.findViewById<ImageView>(R.id.iv_agree)
                            agree?.text = it.data.likeShow
                            agree?.setTextColor(
                                if (it.data.type == 0) {
                                    ContextCompat.getColor(this, R.color._8A8A8F)
                                } else {
                                    ContextCompat.getColor(this, R.color.appColor)
                                }
                            )
                            agreeStatus?.setImageResource(
                                if (it.data.type == 0) {
                                    R.drawable.iv_agree
                                } else {
                                    R.drawable.iv_agree_choice
                                }
                            )
                            if (agreeStatus == null || agree == null) {
                                if (type == 0) {
                                    adapter.notifyItemChanged(0)
                                } else {
                                    gameReplayAdapter.notifyItemChanged(0)
                                }
                            }
                            mBinding.tvAgreeNum.text = it.data.likeShow
                            mBinding.tvAgreeNum.setTextColor(
                                if (it.data.type != 0) {
                                    ContextCompat.getColor(this, R.color.appColor)
                                } else {
                                    ContextCompat.getColor(this, R.color._8A8A8F)
                                }
                            )
                            if (it.data.type == 0) {
                                mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
                            } else {
                                mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
                            }
                        } else {
                            // Reply item: getOrNull leaves the model untouched if agreePosition is
                            // past the end of the list, but the captured views are still restyled.
                            dataList.getOrNull(agreePosition)?.let { item ->
                                item.likeNum = it.data.likeShow
                                item.praiseSelf = it.data.type == 1
                            }
                            agreeCountView?.text = it.data.likeShow
                            agreeCountView?.setTextColor(
                                if (it.data.type == 0) {
                                    ContextCompat.getColor(this, R.color._8A8A8F)
                                } else {
                                    ContextCompat.getColor(this, R.color.appColor)
                                }
                            )
                            if (it.data.type == 0) {
                                agreeIconView?.setImageResource(R.drawable.iv_agree)
                            } else {
                                agreeIconView?.setImageResource(R.drawable.iv_agree_choice)
                            }
                        }

                    }
                    else -> showToast(it.message)
                }
            }
        }
    }

    /**
     * Applies a delete result by removing the item at the position recorded in onCommentClick,
     * then scrolling back to the top.
     */
    private fun deleteObserver(): Observer<PopupResult> {
        return Observer {
            when (it.code) {
                -1 -> showToast(getString(R.string.string_system_error))
                0 -> {
                    isDataChange = true
                    showToast(getString(R.string.string_delete_success))
                    if (type == 0) {
                        dataList.removeAt(deletePosition)
                        // Only the parent is left, so it is marked to show the empty state, and
                        // loadMoreEnd(true) hides the load-more footer. Example: parent plus one
                        // reply, delete position 1, size becomes 1, empty state shown.
                        if (dataList.size == 1) {
                            dataList[0].showEmpty = true
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        dataList.removeAt(deletePosition)
                        if (dataList.size == 1) {
                            dataList[0].showEmpty = true
                            gameReplayAdapter.loadMoreModule.loadMoreEnd(true)
                        }
                        gameReplayAdapter.notifyDataSetChanged()
                    }
                    mBinding.recyclerView.scrollToPosition(0)
                }
                else -> showToast(it.message)
            }
        }
    }

    /**
     * The bottom-bar like always targets the parent comment and sends the intent id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_agree,
            R.id.tv_agree_num -> {
                if (!AppHelper.checkLoginOrRedirect(this)) {
                    return
                }
                agreeCountView = mBinding.tvAgreeNum
                agreeIconView = mBinding.ivAgree
                isTopItemAgree = true
                viewModel.praiseComment(id)
            }
            else -> Unit
        }
    }

    /**
     * The binding is inflated and set as content before super.onCreate, so any code reached from
     * the base class's onCreate finds mBinding already initialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActMessageReplayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the game-type adapter over dataList and wires its paging, like, delete and reply
     * actions to the view model.
     */
    private fun setupGameAdapter() {
        gameReplayAdapter = GameCommentReplayAdapter(dataList)
        gameReplayAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        gameReplayAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Ignores triggers while a page is in flight. Otherwise it advances pageNo and
                // fetches, and dataObserver appends the result because pageNo is no longer 1.
                if (isLoadingMore) {
                    return
                }

                isLoadingMore = true
                viewModel.pageNo++
                viewModel.fetchCommentDetail(id)
            }
        })
        gameReplayAdapter.setCommentActionListener(object : TopicMessageAdapter.CommentActionListener {
            override fun onAgree(position: Int, textView: TextView, img: ImageView) {
                if (!AppHelper.checkLoginOrRedirect(this@MessageReplayActivity)) {
                    return
                }
                if (EmptyChecks.isListEmpty(dataList)) {
                    return
                }
                // Records the target before the request, so likeObserver knows whether to update
                // the parent row and bottom bar or only this row.
                isTopItemAgree = position == 0
                agreeCountView = textView
                agreeIconView = img
                agreePosition = position
                viewModel.praiseComment(dataList[position].commentId)
            }

            // This callback deletes the comment at the given position; deletePosition is kept for
            // deleteObserver.
            override fun onCommentClick(position: Int) {
                if (!AppHelper.checkLoginOrRedirect(this@MessageReplayActivity)) {
                    return
                }
                if (EmptyChecks.isListEmpty(dataList)) {
                    return
                }
                if (type == 1) {
                    EventTracker.trackDeleteReplyClick(objectId.toString(), intent.getStringExtra(
                        GAME_NAME
                    ))
                }
                deletePosition = position
                viewModel.deleteComment(dataList[position].commentId)
            }
        })
        // Replying to a specific row builds a new dialog each time, so its text is not shared with
        // the bottom-bar dialog.
        gameReplayAdapter.setOnReplyClickListener(object : GameCommentReplayAdapter.OnReplyClickListener {
            override fun onReplyClick(data: MessageReplayBean.Data) {
                if (!AppHelper.checkLoginOrRedirect(this@MessageReplayActivity)) {
                    return
                }
                if (type == 1) {
                    EventTracker.trackEvaluateReplyButtonClick(objectId, intent.getStringExtra(
                        GAME_NAME
                    ))
                }
                val dialog = CommentDialog(this@MessageReplayActivity)
                dialog.setListener(object : CommentDialog.CommentListener {
                    override fun onCommit(content: String) {
                        // Same guard as the bottom-bar dialog, although the request addresses
                        // data.nickname rather than targetNickname.
                        if (dataList.isNotEmpty() && targetNickname != null && objectId != null) {
                            if (content.isEmpty()) {
                                showToast(getString(R.string.toast_please_input_content))
                                return
                            }
                            if (type == 1) {
                                EventTracker.trackGameReplyPublishClick(objectId.toString(), intent.getStringExtra(
                                    GAME_NAME
                                ), 2)
                            }
                            dialog.clearText()
                            dialog.dismiss()
                            // Row 0 is the parent comment, so replying to it sends an empty
                            // parentId, while any reply row sends its own commentId.
                            // getItemPosition looks the object up in the adapter's current data.
                            val parentId = if (gameReplayAdapter.getItemPosition(data) == 0)
                                ""
                            else data.commentId.toString()
                            viewModel.addOrUpdateComment(
                                content,
                                objectId!!,
                                id,
                                data.nickname,
                                type, parentId
                            )
                        }
                    }
                })
                dialog.setHint(
                    getString(R.string.string_replay) + "@" + data.nickname
                )
                dialog.show()
            }
        })
        mBinding.recyclerView.adapter = gameReplayAdapter
    }

    /**
     * Topic counterpart of setupGameAdapter, with the same paging and reply logic but no tracking
     * events and no empty-list checks in the like and delete callbacks.
     */
    private fun setupTopicAdapter() {
        adapter = MessageReplyAdapter(dataList)
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                if (isLoadingMore) {
                    return
                }
                isLoadingMore = true
                viewModel.pageNo++
                viewModel.fetchCommentDetail(id)
            }
        })
        adapter.setOnCommentActionListener(object : TopicMessageAdapter.CommentActionListener {
            override fun onAgree(position: Int, textView: TextView, img: ImageView) {
                if (!AppHelper.checkLoginOrRedirect(this@MessageReplayActivity)) {
                    return
                }
                isTopItemAgree = position == 0
                agreePosition = position
                agreeCountView = textView
                agreeIconView = img
                viewModel.praiseComment(dataList[position].commentId)
            }

            override fun onCommentClick(position: Int) {
                if (!AppHelper.checkLoginOrRedirect(this@MessageReplayActivity)) {
                    return
                }
                deletePosition = position
                viewModel.deleteComment(dataList[position].commentId)
            }
        })
        adapter.setOnReplyClickListener(object : MessageReplyAdapter.ReplyClickListener {
            override fun onReply(data: MessageReplayBean.Data) {
                if (!AppHelper.checkLoginOrRedirect(this@MessageReplayActivity)) {
                    return
                }
                val dialog = CommentDialog(this@MessageReplayActivity)
                dialog.setListener(object : CommentDialog.CommentListener {
                    override fun onCommit(content: String) {
                        if (dataList.isNotEmpty() && targetNickname != null && objectId != null) {
                            if (content.isEmpty()) {
                                showToast(getString(R.string.toast_please_input_content))
                                return
                            }
                            dialog.clearText()
                            dialog.dismiss()

                            // Same parent-id rule as the game adapter: empty for row 0, otherwise
                            // the row's commentId.
                            val parentId = if (adapter.getItemPosition(data) == 0)
                                ""
                            else data.commentId.toString()
                            viewModel.addOrUpdateComment(
                                content,
                                objectId!!,
                                id,
                                data.nickname,
                                type, parentId
                            )
                        }
                    }
                })
                dialog.setHint(
                    getString(R.string.string_replay) + "@" + data.nickname
                )
                dialog.show()
            }
        })
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Merges a fetched page into dataList. Code -1 shows a system error, other non-zero codes show
     * the server message, and code 0 with null data is ignored. Example: page 1 with 3 replies
     * clears the list, adds the parent (showTop on, split line off) and then the replies, giving 4
     * items. Page 2 with 3 more skips both steps and appends, giving 7.
     */
    @SuppressLint("SetTextI18n")
    private fun dataObserver(): Observer<MessageReplayBean> {
        return Observer {
            when (it.code) {
                -1 -> showToast(getString(R.string.string_system_error))
                0 -> {
                    it.data ?: return@Observer
                    mBinding.data = it.data
                    if (it.data!!.praiseSelf) {
                        mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
                    } else {
                        mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
                    }
                    mBinding.tvAgreeNum.setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (it.data?.praiseSelf == true) R.color.appColor else R.color._8A8A8F
                        )
                    )
                    // The title shows the total reply count from the response, not the number of
                    // loaded rows.
                    mBinding.titleBar.setTitleText(
                        it.data!!.replyNum.toString() + getString(R.string.xml_count_reply)
                    )
                    targetNickname = it.data!!.nickname
                    mBinding.tvHint.text =
                        getString(R.string.string_replay) + "@" + it.data!!.nickname
                    if (viewModel.pageNo == 1) {
                        dataList.clear()
                    }
                    // The parent is inserted only into an empty list, so later pages never
                    // duplicate it at index 0.
                    if (dataList.size == 0) {
                        it.data!!.showTop = true
                        it.data!!.showSplit = false
                        dataList.add(it.data!!)
                    }
                    dataList.addAll(it.data!!.replyList)
                    // With no replies at all, the parent row shows the empty state instead.
                    if (dataList.size == 1) {
                        dataList[0].showEmpty = true
                    }
                    // replyPageNum serves as the total page count that decides whether more pages
                    // exist.
                    if (type == 0) {
                        updateLoadMore(it.data!!.replyPageNum)
                    } else {
                        updateGameLoadMore(it.data!!.replyPageNum)
                    }
                    if (viewModel.pageNo == 1) {
                        scrollToTop()
                    }
                    // Cleared only here, so the next load-more trigger is accepted once this page
                    // has been applied.
                    isLoadingMore = false
                }
                else -> showToast(it.message)
            }
        }
    }

    private fun scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * After a successful reply, resets to page 1 and refetches. dataObserver then rebuilds the
     * list from the first page, and further pages must be loaded again by scrolling.
     */
    private fun replyObserver(): Observer<PopupResult> {
        return Observer {
            when (it.code) {
                -1 -> showToast(getString(R.string.string_system_error))
                0 -> {
                    isDataChange = true
                    viewModel.pageNo = 1
                    viewModel.fetchCommentDetail(id)
                    showToast(getString(R.string.string_replay_success))
                }
                else -> {
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * Ends paging once pageNo reaches totalPages. Example: with totalPages 3, pageNo 3 ends
     * paging, while pageNo 2 calls loadMoreComplete so the next scroll can load again. At the end,
     * false keeps the end footer visible when replies exist, and true hides it when only the
     * parent is shown.
     */
    private fun updateGameLoadMore(totalPages: Int) {
        gameReplayAdapter.notifyDataSetChanged()
        if (viewModel.pageNo >= totalPages) {
            // 没有更多数据
            if (dataList.size > 1) {
                gameReplayAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                gameReplayAdapter.loadMoreModule.loadMoreEnd(true)
            }
        } else {
            gameReplayAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Topic version of updateGameLoadMore with the same rules, except that the adapter is notified
     * after the load-more state is set rather than before.
     */
    private fun updateLoadMore(totalPages: Int) {
        if (viewModel.pageNo >= totalPages) {
            // 没有更多数据
            if (dataList.size > 1) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        adapter.notifyDataSetChanged()
    }
}
