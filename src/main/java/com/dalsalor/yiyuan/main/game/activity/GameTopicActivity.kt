/*
 * Shows a topic page for the id passed in the launching Intent, with content blocks, an optional
 * paged comment list, topic and comment likes, sharing, and a scroll-driven title bar. initData
 * registers one Observer per view-model LiveData and then requests the topic. Each observer writes
 * into mBinding and the adapter. topicObserver starts the first comment load when comments are
 * open, and later pages come from scrolling to the bottom. Paging state is split between
 * mViewModel.pageNo and the isOnLoad and loadFinish flags here, and messageArray holds the
 * comments fed to the adapter. The observers use adapter, so initViewProperty must have run before
 * any LiveData value is delivered.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.analytics.AppConstants
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.game.listener.OnIndexChangedListener
import app.net.model.PopupResult
import app.util.AppHelper
import app.util.DensityUtils
import app.util.EmptyChecks
import app.util.SpHelper
import app.util.StatusBarUtil

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.main.ReportEvent
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.ActTopicParentBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.dialog.GameShareDialog
import com.dalsalor.yiyuan.main.game.adapter.GameCollectTopicAdapter
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.utils.BitmapUtil
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dueeeke.videoplayer.util.PlayerUtils
import com.norteria.yiyuan.overseas.R

import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 专题合集页面
 */
class GameTopicActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActTopicParentBinding
    private lateinit var bean: GameTopicBean
    private lateinit var adapter: GameCollectTopicAdapter
    private lateinit var commentDialog: CommentDialog
    private lateinit var mViewModel: GameCollectTopicVM
    /**
     * Adapter position that scrollToMessageTop jumps to. topicObserver sets it to the content
     * block count plus one, so 5 blocks give position 6.
     */
    private var messageTopIndex: Int = 0
    /**
     * Set from the topic's openComment flag (1 means true). It gates the first comment load and
     * every later page in loadMoreIfAtBottom.
     */
    private var openComment: Boolean = false
    /**
     * Set together with singleIndex when a type-1 topic contains a "game" block.
     * updateTopVisibility does nothing unless both are set.
     */
    private var isSingleGame: Boolean = false
    private var agreeNumView: TextView? = null
    private var agreeIconView: ImageView? = null

    /**
     * Scroll distance in pixels over which scrollRatio goes from 0 to 1. At density 3 this is 240
     * px.
     */
    private val alphaHeight: Int by lazy {
        DensityUtils.dp2px(80, this )
    }
    /**
     * True while a comment page request is in flight, so scroll events cannot queue a second page.
     * Every branch of commentObserver clears it.
     */
    private var isOnLoad: Boolean = false

    /**
     * Becomes true once the current page reaches totalPages, and it stops further paging.
     * publishObserver and update reset it when they reload from page 1.
     */
    private var loadFinish: Boolean = false
    private var startTime: Long = 0L

    /**
     * Top edge, in pixels, below which the pinned game header appears. It is 50 dp plus the status
     * bar height, so at density 3 with a 75 px status bar it is 225 px.
     */
    private var topThreshold: Int = 0
    private var topShown: Boolean = false
    /**
     * Index inside contentList of the first "game" block. It is -1 when there is none.
     */
    private var singleIndex: Int = -1
    /**
     * Comment index saved by onReply, so deleteObserver knows which entry to remove when the
     * result arrives.
     */
    private var deletePosition: Int = -1
    private var agreePosition: Int = -1
    /**
     * Topic id string read from the "id" extra. It is passed to every load, like, comment and
     * report call.
     */
    private var mSubjectId: String = "-1"

    /**
     * Comments loaded so far, in page order. Page 1 replaces its contents and later pages append.
     * Comment callbacks index into it by adapter-reported position.
     */
    private var messageArray: ArrayList<TopicCommentBean.DataPage.Result> =
        ArrayList<TopicCommentBean.DataPage.Result>()


    companion object {
        // Opens the page for a topic id. With no network it only shows a toast and starts nothing.
        fun start(context: Context, id : String) {

            if (!AppHelper.isConnected(context)) {
                ToastUtils.show(context, context.getString(R.string.string_please_check_network_status))
                return
            }
            val intent = Intent(context, GameTopicActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }

        // Int-id variant of start. It stores the id as a string so initData reads it the same way.
        // FLAG_ACTIVITY_NEW_TASK lets it be started from a Context that is not an Activity.
        fun startNewTask(context: Context, id: Int) {
            if (!AppHelper.isConnected(context)) {
                ToastUtils.show(context, context.getString(R.string.string_please_check_network_status))
                return
            }
            val intent = Intent(context, GameTopicActivity::class.java).apply {
                putExtra("id", "" + id.toString())
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }

    }

    /**
     * Maps share dialog choices: 0 and 1 are passed to callShare as the share type, 2 copies the
     * topic's shareUrl, and any other index is ignored.
     */
    private class TopicShareListener(
        private val bean: GameTopicBean,
        private val activity: GameTopicActivity
    ) : GameShareDialog.ShareListener {

        override fun onShare(index: Int) {
            when (index) {
                0 -> activity.callShare(0)
                1 -> activity.callShare(1)
                2 -> ShareUtil.instance.copyToClipboard(activity, bean.data.shareUrl)
            }
        }
    }

    public override fun initData() {

        // Computed once here because the status bar height needs a live Context.
        topThreshold = DensityUtils.dp2px(50, this) + BTApp.getStatusBarHeight(this)

        mSubjectId  = intent.getStringExtra("id")

        mViewModel = ViewModelProvider(this).get(GameCollectTopicVM::class.java)
        // Observers are attached before loadRelaSubject, so the first result is delivered to
        // topicObserver.
        mViewModel.data.observe(this, topicObserver())
        mViewModel.loadRelaSubject(this, mSubjectId)
        mViewModel.commentLiveData.observe(this, commentObserver())
        mViewModel.likeLiveData.observe(this, topLikeObserver())
        mViewModel.addCommentLiveData.observe(this, publishObserver())
        mViewModel.deleteCommentLiveData.observe(this, deleteObserver())
        mViewModel.praiseLiveData.observe(this, likeObserver())

    }

    public override fun initViewProperty() {
        commentDialog = CommentDialog(this)

        adapter = GameCollectTopicAdapter(this)
        with(BaseExpandFun) { mBinding.statusBarTop.setHeight(BTApp.getStatusBarHeight(this@GameTopicActivity)) }
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        // Zero durations and no change animations keep rows from flashing when like counts or the
        // footer are updated in place. The cast works only while the animator is a
        // SimpleItemAnimator, as RecyclerView's default animator is.
        mBinding.rvContent.itemAnimator?.changeDuration = 0
        mBinding.rvContent.itemAnimator?.removeDuration = 0
        (mBinding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mBinding.rvContent.adapter = adapter
        mBinding.rvContent.setHasFixedSize(true)

        mBinding.rvContent.isFocusableInTouchMode = false
        mBinding.rvContent.isFocusable = false
        mBinding.tvHint.setOnClickListener(this)
        mBinding.tvAgreeNum.setOnClickListener(this)
        mBinding.ivAgree.setOnClickListener(this)
        mBinding.tvMessageNum.setOnClickListener(this)
        mBinding.ivMessage.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivShape.setOnClickListener(this)
        mBinding.ivShapeTitleLayout.setOnClickListener(this)
        mBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling settles and the network type is not 4, the first video is toggled
                // according to whether the title bar has faded in at least halfway.
                val network = PlayerUtils.getNetworkType(this@GameTopicActivity)
                if (network != 4 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.toggleFirstVideo(mBinding.scrollRatio >= 0.5f)
                }
            }

            // On every scroll event this checks for the next page, updates the title bar from the
            // total scroll offset, and shows or hides the pinned game header.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                loadMoreIfAtBottom(dy)
                updateTopBar(mBinding.rvContent.computeVerticalScrollOffset())
                updateTopVisibility()
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // 发布评论
        commentDialog.setListener(object : CommentDialog.CommentListener {
            // An empty comment only shows a toast. Otherwise the dialog is cleared and closed
            // before the request, and the list is refreshed later in publishObserver.
            override fun onCommit(content : String) {
                if (content.isEmpty()) {
                    showToast(getString(R.string.toast_please_input_content))
                    return
                }
                commentDialog.clearText()
                commentDialog.dismiss()
                mViewModel.addOrUpdateComment(content, mSubjectId)
            }
        })

        // 点赞和删除的回调
        adapter.setMessageListener(object :
            MessageViewHolder.ActionListener {

            // The row's like views are saved so likeObserver can restyle that row alone when the
            // result arrives. Users who are not logged in are redirected and nothing is sent.
            override fun onPraise(
                poi: Int,
                messageAgreeNum: TextView,
                messageAgreeIcon: ImageView ) {

                if (!AppHelper.checkLoginOrRedirect(this@GameTopicActivity))
                    return
                agreePosition = poi
                agreeNumView = messageAgreeNum
                agreeIconView = messageAgreeIcon
                mViewModel.praiseComment(messageArray[poi].commentId)
            }

            // Sends a delete for the comment at pos and saves pos for deleteObserver. The response
            // is handled only after this method returns, so deletePosition is already set when the
            // observer reads it.
            override fun onReply(pos: Int) {
                if (!AppHelper.checkLoginOrRedirect(this@GameTopicActivity))
                    return

                mViewModel.deleteComment(messageArray[pos].commentId)
                deletePosition = pos
            }
        })
    }

    /**
     * After a successful publish the footer and loadFinish are reset and comments are reloaded
     * from page 1, so the new comment appears in server order. A code of -1 shows a generic error,
     * and other codes show the server message.
     */
    fun publishObserver(): Observer<PopupResult> {
        val publishObserver = object  : Observer<PopupResult> {
            override fun onChanged(b: PopupResult) {
                when (b.code) {
                    -1 -> {
                        showToast(getString(R.string.string_system_error))
                    }
                    0 -> {

                        adapter.setFootState(0)
                        loadFinish = false
                        // 从第一页重新拉取
                        mViewModel.pageNo = 1
                        mViewModel.loadComments(mSubjectId)
                        showToast(getString(R.string.toast_publish_success))

                    }
                    else -> {
                        showToast(b.message)
                    }
                }
            }

        }
        return publishObserver
    }

    /**
     * For offsets above 1 px the title bar is shown and its ratio is set to y / alphaHeight, which
     * is not clamped. With alphaHeight 240, y = 120 gives 0.5 and y = 480 gives 2.0. An offset of
     * exactly 1 leaves the bar unchanged.
     */
    fun updateTopBar(y: Int) {
        when {
            y > 1 -> {
                if (!mBinding.showTitleBar)
                    mBinding.showTitleBar = true
                mBinding.scrollRatio = y.toFloat() / alphaHeight
            }

            y < 1 -> {
                mBinding.showTitleBar = false
            }
        }
    }

    /**
     * Handles liking the topic itself. On success it shows likeShow, then uses iv_agree with
     * _8A8A8F when type is 0 and iv_agree_choice with appColor otherwise. A null data payload is
     * ignored.
     */
    fun topLikeObserver(): Observer<TopicLikeBean> {
        val topLikeObserver = object  : Observer<TopicLikeBean> {
            override fun onChanged(b: TopicLikeBean) {
                when (b.code) {
                    -1 -> {
                        showToast(getString(R.string.string_system_error))
                    }
                    0 -> {

                        if (b.data == null)
                            return

                        mBinding.tvAgreeNum.text = b.data.likeShow
                        if (b.data.type == 0) {
                            mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
                            mBinding.tvAgreeNum.setTextColor(
                                ContextCompat.getColor(
                                    this@GameTopicActivity,
                                    R.color._8A8A8F
                                )
                            )

                        } else {
                            mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
                            mBinding.tvAgreeNum.setTextColor(
                                ContextCompat.getColor(
                                    this@GameTopicActivity,
                                    R.color.appColor
                                )
                            )
                        }
                    }
                    else -> {
                        showToast(b.message)
                    }
                }
            }

        }
        return topLikeObserver
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Players are paused in onDestroy, in onPause and in finish, so video playback does not
        // outlive the visible page.
        adapter.pausePlayers()
    }

    public override fun setStatusBarWite(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarFlag(this, true)
        // mBinding is inflated and set as content before super.onCreate, so it already exists for
        // anything BaseActivity runs during creation.
        mBinding = ActTopicParentBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)

        // Start of the visit. finish uses it to report the time spent on the page.
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        adapter.pausePlayersIfPlaying()
    }

    public override fun finish() {
        super.finish()
        // Whole seconds spent on the page, truncated by integer division, so 95.7 s is reported as
        // 95. Both a "reportevent" and a "gamecollecttopicfinish" event are posted on EventBus.
        val currentTimeMillis = (System.currentTimeMillis() - startTime) /1000
        val event = ReportEvent()
        event.eventId = 2
        event.happenTime = "" + startTime/1000
        event.continuedTimes = "" + currentTimeMillis

        event.pageId = mSubjectId
        event.happenPage = "subject"
        EventBus.getDefault().post(event, "reportevent")
        EventBus.getDefault().post("", "gamecollecttopicfinish")
        adapter.pausePlayersIfPlaying()
    }

    /**
     * Marks each block except the last with showBottom, which is true when the next block's type
     * is not "text". Types [text, image, text] give true and false for the first two, and the last
     * block keeps its value. The list is changed in place and the same object is returned.
     */
    private fun arrangeSpace(x: GameTopicBean.DataBeanX): GameTopicBean.DataBeanX {
        val contentList = x.contentList
        for (i in 0..contentList.size - 1) {
            if (i < x.contentList.size - 1)
                x.contentList[i].showBottom = x.contentList[i + 1].type != "text"
        }
        return x
    }

    /**
     * On success removes the entry at deletePosition and tells the adapter to drop that row. When
     * no comments are left, the footer goes back to state 0. remove(element) removes the first
     * entry equal to that element.
     */
    fun deleteObserver(): Observer<PopupResult> {
        val deleteObserver = object  : Observer<PopupResult> {
            override fun onChanged(b: PopupResult) {
                when (b.code) {
                    -1 -> {
                        showToast(getString(R.string.string_system_error))
                    }
                    0 -> {
                        showToast(getString(R.string.string_delete_success))
                        messageArray.remove(messageArray[deletePosition])
                        adapter.refreshMessageRange(deletePosition, false)
                        if (messageArray.size == 0) {
                            adapter.setFootState(0)
                        }
                    }
                    else -> {
                        showToast(b.message)
                    }
                }
            }
        }
        return deleteObserver
    }

    /**
     * Ignores a success whose data or contentList is null. Otherwise it stores the bean, fills the
     * title and like state, and hands the spaced content to the adapter. It then detects a
     * single-game topic and either loads comments or hides the bottom bar.
     */
    fun topicObserver(): Observer<GameTopicBean> {
        val topicObserver = object  : Observer<GameTopicBean> {
            override fun onChanged(bean: GameTopicBean) {
                when (bean.code) {
                    -1 -> {
                        showToast(getString(R.string.string_system_error))
                    }
                    0 -> {
                        if (bean.data == null || bean.data.contentList == null)
                            return

                        mBinding.dataLoaded = true

                        this@GameTopicActivity.bean = bean

                        EventTracker.trackTopicPageview(this@GameTopicActivity.bean.data.type)

                        openComment = bean.data.openComment == 1
                        mBinding.titleLayout.setTitleText(bean.data.title)
                        mBinding.tvAgreeNum.text = this@GameTopicActivity.bean.data.likeShow.toString()
                        if (bean.data.praiseType == 0) {
                            mBinding.ivAgree.setImageResource(R.drawable.iv_agree)
                            mBinding.tvAgreeNum.setTextColor(
                                ContextCompat.getColor(
                                    this@GameTopicActivity,
                                    R.color._8A8A8F
                                )
                            )
                        } else {
                            mBinding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
                            mBinding.tvAgreeNum.setTextColor(
                                ContextCompat.getColor(
                                    this@GameTopicActivity,
                                    R.color.appColor
                                )
                            )
                        }
                        messageTopIndex = this@GameTopicActivity.bean.data.contentList.size + 1
                        adapter.setTopicSource(mSubjectId)
                        adapter.setTopicTag(this@GameTopicActivity.bean.data.title)



                        var arrangeSpace = arrangeSpace(this@GameTopicActivity.bean.data)
                        adapter.setTopic(arrangeSpace)
                        // The cache size is set to the full item count, so scrolled-off rows stay
                        // cached instead of being rebound. commentObserver raises it again as
                        // comments are added.
                        mBinding.rvContent.setItemViewCacheSize(adapter.countAllItems())


                        val contentList = bean.data.contentList
                        // Only type-1 topics get the pinned header. The first "game" block is
                        // used, and the loop stops there.
                        if (this@GameTopicActivity.bean.data.type == 1) {
                            for (i in 0..contentList.size - 1) {
                                val content = contentList.get(i)
                                if (content.type == "game") {
                                    bindTopComment(content.data)
                                    singleIndex = i
                                    isSingleGame = true
                                    break
                                }
                            }
                        }

                        if (openComment) {
                            adapter.setMessageTopFlag(true)
                            mViewModel.loadComments(mSubjectId)
                        } else {
                            adapter.setMessageTopFlag(false)
                            mBinding.cardBottom.visibility = View.GONE
                        }

                        // Sharing is shown only when the topic's showShare is 1 and a non-empty
                        // value is stored under wxAppidKey.
                        mBinding.showShare = !(bean.data.showShare != 1 || EmptyChecks.isNullOrEmpty(SpHelper.getValue(this@GameTopicActivity, AppConstants.wxAppidKey)))
                    }
                    else -> {
                        showToast(bean.message)
                    }
                }
            }
        }
        return topicObserver
    }

    /**
     * Commenting and liking the topic need a login, and the check redirects when the user is not
     * logged in. Scrolling to the comments, going back and sharing do not need a login.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // 打开评论
            R.id.tv_hint -> {
                if (!AppHelper.checkLoginOrRedirect(this))
                    return
                commentDialog.show()
            }
            // 点赞
            R.id.tv_agree_num,
            R.id.iv_agree -> {
                if (!AppHelper.checkLoginOrRedirect(this))
                    return
                mViewModel.praiseSubject(mSubjectId)
            }

            // 跳转消息置顶
            R.id.iv_message,
            R.id.tv_message_num -> {
                scrollToMessageTop()
            }

            R.id.iv_back -> finish()
            R.id.iv_shape, R.id.iv_shape_titleLayout -> {
                share()
            }
        }

    }

    /**
     * Uses the topic last delivered by the view model. The picture is converted to bytes inside a
     * lifecycle coroutine, and the share is skipped if no bytes are produced. type is passed
     * through as chosen in TopicShareListener.
     */
    fun callShare(type: Int) {
        mViewModel.data.value?.let {
            lifecycleScope.launch {
                val bytes = BitmapUtil.urlToByteArray(this@GameTopicActivity, it.data.pic, 512)
                bytes?.let { imgData ->
                    ShareUtil.instance.shareToWeChat(this@GameTopicActivity, it.data.shareUrl, it.data.title, it.data.descbe, imgData, type
                    )
                }
            }
        }
    }

    /**
     * Does nothing until a topic has been delivered.
     */
    fun share() {
        mViewModel.data.value?.let {
            ShareUtil.instance.showShareDialog(this, TopicShareListener(it, this))
        }
    }

    /**
     * Requests the next page only when scrolling down (dy > 0) has reached the bottom, no request
     * is pending, more pages remain, at least one comment is loaded and comments are open. pageNo
     * is incremented before the request. commentObserver undoes the increment if the request
     * fails.
     */
    fun loadMoreIfAtBottom(y: Int) {
        if (!mBinding.rvContent.canScrollVertically(1) && y > 0) {
            if (!isOnLoad && !loadFinish && messageArray.isNotEmpty() && openComment) {
                isOnLoad = true
                adapter.setFootState(1)
                mViewModel.pageNo++
                mViewModel.loadComments(mSubjectId)
            }
        }
    }

    /**
     * Rolls pageNo back on failure, but never below 1. On success at page 1, existing comments are
     * cleared and the adapter is told how many were removed, and the view then returns to the top
     * of the comments. When pageNo reaches totalPages, paging stops, and the footer shows state 2
     * if there are comments or state 0 if there are none. For example, page 3 of 3 with 40
     * comments gives footer 2 and loadFinish true.
     */
    fun commentObserver(): Observer<TopicCommentBean> {
        val commentObserver = object  : Observer<TopicCommentBean> {
            override fun onChanged(b: TopicCommentBean) {
                when (b.code) {
                    -1 -> {
                        isOnLoad = false
                        if (mViewModel.pageNo > 1) mViewModel.pageNo--
                        adapter.setFootState(0)
                        showToast(getString(R.string.string_system_error))
                    }
                    0 -> {
                        if (b.dataPage == null)
                            return
                        adapter.setTopicSource(mSubjectId)
                        var crtSize = 0
                        // pageNo 1 with comments already present means a reload after publishing,
                        // logging in or an update event, not the first load. crtSize records how
                        // many rows to remove.
                        if (messageArray.size > 0 && mViewModel.pageNo == 1) {
                            crtSize = messageArray.size
                            messageArray.clear()
                            adapter.refreshMessageRange(crtSize, true)
                        }
                        val startSize = messageArray.size
                        messageArray.addAll(b.dataPage.result)
                        // startSize 0 marks the first batch, which the adapter receives with the
                        // flag set to true. Later pages are passed with false.
                        if (startSize == 0) {
                            adapter.updateComments(messageArray, true)
                            if (crtSize != 0) {
                                scrollToMessageTop()
                            }
                        } else {
                            adapter.updateComments(messageArray, false)
                        }
                        mBinding.rvContent.setItemViewCacheSize(adapter.countAllItems())

                        adapter.setFootState(0)
                        if (mViewModel.pageNo >= b.dataPage.totalPages) {

                            if (messageArray.isEmpty()) {
                                adapter.setFootState(0)
                            } else {
                                adapter.setFootState(2)
                            }
                            loadFinish = true
                        }
                        mBinding.tvMessageNum.text = b.dataPage.totalCount.toString()
                        isOnLoad = false
                    }
                    else -> {
                        isOnLoad = false
                        if (mViewModel.pageNo > 1) mViewModel.pageNo--
                        adapter.setFootState(0)
                        showToast(b.message)
                    }
                }
            }
        }
        return commentObserver
    }

    /**
     * Scrolls so the comment section starts exactly at the top of the list.
     * scrollToPositionWithOffset with offset 0 aligns it there, which scrollToPosition alone does
     * not guarantee.
     */
    fun scrollToMessageTop() {
        mBinding.rvContent.scrollToPosition(messageTopIndex)
        (mBinding.rvContent.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(messageTopIndex, 0)
    }

    /**
     * After a login result arrives on EventBus, comments are reloaded from page 1 through update.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(loginData: UserData) {
        update("update")
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "update_topic_comment")
    fun update(s: String) {
        when (s) {
            "update" -> {
                adapter.setFootState(0)
                loadFinish = false
                isOnLoad = true
                mViewModel.pageNo = 1
                mViewModel.loadComments(mSubjectId)
            }
        }
    }

    /**
     * Restyles only the views saved by onPraise. The null-safe calls skip this if no comment has
     * been liked yet. Type 0 gets iv_agree and _8A8A8F, and any other type gets iv_agree_choice
     * and appColor.
     */
    fun likeObserver():Observer<TopicLikeBean> {
        return object : Observer<TopicLikeBean> {
            override fun onChanged(b: TopicLikeBean) {
                when (b.code) {
                    -1 -> {
                        showToast(getString(R.string.string_system_error))
                    }
                    0 -> {
                        agreeNumView?.text = b.data.likeShow
                        agreeNumView?.setTextColor(
                            ContextCompat.getColor(
                                this@GameTopicActivity,
                                if (b.data.type == 0) R.color._8A8A8F else R.color.appColor
                            )
                        )
                        if (b.data.type == 0) {
                            agreeIconView?.setImageResource(R.drawable.iv_agree)
                        } else {
                            agreeIconView?.setImageResource(R.drawable.iv_agree_choice)
                        }

                    }
                    else -> {
                        showToast(b.message)
                    }
                }
            }
        }
    }

    /**
     * Converts the untyped block data into a DataBean by round-tripping it through JSON, and
     * throws if parsing yields null. A score of 0 or less shows string_no_comment_source. Two or
     * more tags show as "first | second", and one tag shows alone. An empty tag list falls back to
     * the short description, and a null tag list leaves tvTag unchanged. Clicking the header opens
     * the game's detail page.
     */
    fun bindTopComment(commentData: Any) {
        val json = GsonUtils.toJson(commentData)
        val scoreTopicBean: GameTopicBean.DataBeanX.ContentListBean.DataBean = GsonUtils.fromJson(json, GameTopicBean.DataBeanX.ContentListBean.DataBean::class.java)!!
        scoreTopicBean.isTop = true
        if (scoreTopicBean.score <= 0) {
            mBinding.topLayout.tvScore.text = getString(R.string.string_no_comment_source)
        } else {
            mBinding.topLayout.tvScore.text =
                String.format("%s" + getString(R.string.string_source), scoreTopicBean.score)
        }
        if (scoreTopicBean.getTagList() != null) {
            if (scoreTopicBean.getTagList().size >= 2) {
                mBinding.topLayout.tvTag.text = String.format(
                    "%s | %s",
                    scoreTopicBean.getTagList().get(0),
                    scoreTopicBean.getTagList().get(1)
                )
            } else if (scoreTopicBean.getTagList().size == 1) {
                mBinding.topLayout.tvTag.text = scoreTopicBean.getTagList().get(0)

            } else {
                mBinding.topLayout.tvTag.text = scoreTopicBean.getShortdesc()
            }
        }
        mBinding.topLayout.setItem(scoreTopicBean)
        mBinding.topLayout.setClickHandler(object : OnIndexChangedListener {
            public override fun onIndexChanged(index: Int) {
                GameInfoActivity.jump(this@GameTopicActivity, scoreTopicBean.getGameId())
            }
        })
    }

    /**
     * The game block's adapter position is its content index plus the number of header items. If
     * that row is not laid out, nothing changes. The header shows when the row's top goes above
     * topThreshold and hides when it goes back below. A top exactly at the threshold keeps the
     * current state, and topShown prevents repeated binding updates.
     */
    fun updateTopVisibility() {
        if (!isSingleGame || singleIndex == -1) return

        val layoutManager = mBinding.rvContent.layoutManager
        val targetView = layoutManager?.findViewByPosition(singleIndex + adapter.headerItemTypes.size)

        targetView?.let {
            val top = it.top
            if (top < topThreshold && !topShown) {
                topShown = true
                mBinding.showTop = true
            } else if (top > topThreshold && topShown) {
                topShown = false
                mBinding.showTop = false
            }
        }
    }
}
