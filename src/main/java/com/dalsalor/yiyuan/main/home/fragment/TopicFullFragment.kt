/*
 * Shows one topic in a RecyclerView, then loads its comments page by page and lets the user like,
 * delete and write them. The topic request is sent from loadData and again on every onResume; its
 * observer hands the content to TopicFullAdapter and, when comments are open, starts the first
 * comment load 800 ms later. Comment pages arrive through collectTopicVM and are merged into the
 * local comments list, which the adapter and the like and delete callbacks read by position.
 * Scrolling drives three things: loading the next page at the bottom, showing or hiding the
 * write-message bar, and auto-playing the first fully visible video. The flags loadingMore and
 * noMoreData, and collectTopicVM.pageNo, are shared across these paths and keep overlapping page
 * requests apart.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.isNotEmpty
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.net.model.PopupResult
import app.util.AppHelper
import app.util.DensityUtils
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.main.TopicColorEvent
import com.dalsalor.yiyuan.databinding.FragmentTopicFullBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VideoViewHolder
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.home.adapter.TopicFullAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dueeeke.videoplayer.util.PlayerUtils
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class TopicFullFragment : BTBaseFragment() {

    companion object {
        /**
         * Stores the id under "subjectID", which onCreateView, loadData and onResume read back; a
         * missing id becomes "-1" in subjectId but blocks the topic request.
         */
        fun newInstance(id: String): TopicFullFragment {
            val fragment = TopicFullFragment()
            val args = Bundle()
            args.putString("subjectID", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Mirrors the topic's openComment == 1; both paging and the write-message bar stay off while
     * it is false.
     */
    private var isCommentOpen = false

    private lateinit var mBinding: FragmentTopicFullBinding
    private lateinit var adapter: TopicFullAdapter

    private val recommendVM: RecommendVM by viewModels()
    private val collectTopicVM: GameCollectTopicVM by viewModels()

    private var subjectId: String = "-1"
    /**
     * Adapter position of the first comment row, set to contentList.size + 1 when comments are
     * open; 0 keeps updateWriteMessageVisibility from doing anything.
     */
    private var commentPosition = 0
    /**
     * Index into comments of the row whose delete was last requested, read by the delete observer.
     */
    private var deletePosition = -1
    /**
     * Turns true only after the delayed first comment load, so the write-message bar is not
     * toggled before then.
     */
    private var scrollReady = false

    private val comments = arrayListOf<TopicCommentBean.DataPage.Result>()

    private var noMoreData = false
    private var loadingMore = false
    /**
     * Stays true until the first comment page has been handled, which keeps a single-comment first
     * load from scrolling the list.
     */
    private var firstLoad = true
    private var title = ""

    private var selectedPosition = 0
    private var selectedTextView: TextView? = null
    private var selectedImageView: ImageView? = null


    /**
     * 触发播放的阈值
     */
    private var scrollThreshold = 0

    /**
     * Tracks the onResume/onPause window so the layout listener starts playback only while the
     * fragment is in front.
     */
    private var isResumed = false

    /**
     * Kept in a field so the listener can unregister itself from inside onGlobalLayout.
     */
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    override fun loadData() {
        super.loadData()
        // Both this method and onResume request the topic, so the topic observer can run more than
        // once per view.
        if (requireArguments().getString("subjectID") != null) {
            recommendVM.requestTopic(requireArguments().getString("subjectID")!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        subjectId = requireArguments().getString("subjectID", "-1")
        mBinding = FragmentTopicFullBinding.inflate(inflater, container, false)
        mBinding.rvGameList.layoutManager = WrapContentLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Window y coordinate, in pixels, that a video row must be below to start playing in
        // updateVideoPlayback.
        scrollThreshold = DensityUtils.dip2px(113, requireContext())
        // The scroll listener is registered on a later main-thread message, after onCreateView has
        // returned.
        mBinding.rvGameList.post {
            mBinding.rvGameList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle-time playback runs only when the player's network type is not 4, the
                    // same check the topic observer uses before it registers the layout listener.
                    if (PlayerUtils.getNetworkType(requireContext()) != 4) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // 停止滚动
                            updateVideoPlayback(mBinding.rvGameList)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    loadMoreOnScroll(dy)
                    updateWriteMessageVisibility()

                    // Sends a 300 dp reference and the current scroll offset to the
                    // "CHANGE_RECOMMEND_TOP_COLOR" subscribers on every scroll step.
                    val topicColorEvent = TopicColorEvent(
                        (DensityUtils.dip2px(300, requireContext())),
                        (mBinding.rvGameList.computeVerticalScrollOffset())
                    )

                    EventBus.getDefault().post(topicColorEvent, "CHANGE_RECOMMEND_TOP_COLOR")

                }
            })
        }

        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Stays registered across layout passes until rows exist, the adapter holds video
            // players and the fragment is resumed; removing it earlier would let initial playback
            // be missed when the first passes run before any of these hold.
            override fun onGlobalLayout() {
                // 布局完成之后执行的代码
                if (mBinding.rvGameList.childCount > 0) {
                    if (hasComments()) {
                        if (isResumed) {
                            updateVideoPlayback(mBinding.rvGameList)
                            // 取消注册的放这里！！！不能放上面
                            mBinding.rvGameList.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                        }
                    }
                }
            }
        }

        adapter = TopicFullAdapter(requireContext(), false)
        mBinding.rvGameList.adapter = adapter
        setupObservers()

        return mBinding.root
    }

    /**
     * Returns 1 before the binding exists, so a caller can read it before onCreateView without a
     * crash.
     */
    fun getVerticalScrollOffset(): Int {
        return if (!::mBinding.isInitialized) {
            1
        } else {
            mBinding.rvGameList.computeVerticalScrollOffset()
        }
    }

    /**
     * Sets showBottom on every item but the last to whether the next item is not "text"; for types
     * [text, image, text], item 0 gets true, item 1 false and item 2 is left unchanged.
     */
    private fun markBottomVisibility(x: GameTopicBean.DataBeanX): GameTopicBean.DataBeanX {
        for ((index, item) in x.contentList.withIndex()) {
            if (index < x.contentList.size - 1) (x.contentList[index] as GameTopicBean.DataBeanX.ContentListBean).showBottom = x.contentList[index + 1].type != "text"
        }
        return x

    }

    override fun onPause() {
        super.onPause()
        // Runs adapter.resumeAllVideos() before clearing isResumed, so a later layout pass cannot
        // start playback while paused.
        adapter.resumeAllVideos()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Re-requesting on each resume sends the topic observer through its code paths again,
        // including the delayed comment reload when comments are open.
        if (requireArguments().getString("subjectID") != null) {
            recommendVM.requestTopic(requireArguments().getString("subjectID")!!)
        }
    }

    /**
     * Reloads the comment list from page 1 when "update" arrives under this tag; loadingMore is
     * set so scroll paging waits until the comment observer clears it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_topic_comment")
    fun update(info: String) {
        if (info == "update") {
            adapter.setFootState(0)
            noMoreData = false
            loadingMore = true
            collectTopicVM.pageNo = 1
            collectTopicVM.loadComments(subjectId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 根据滚动位置控制视频播放
     */
    private fun updateVideoPlayback(recyclerView: RecyclerView) {

        // Walks attached children in layout order and stops at the first video row that qualifies,
        // so later video rows are neither started nor paused in this pass.
        for (i in 0 until recyclerView.childCount) {

            val itemView = recyclerView.getChildAt(i)
            if (itemView != null && itemView.tag != null && itemView.tag is VideoViewHolder) {
                val videoVh = itemView.tag as VideoViewHolder
                // 获取 itemView 的可见性
                val rect = Rect()

                videoVh.binding.root.getLocalVisibleRect(rect)
                val itemHeight = videoVh.binding.root.height
                val location = IntArray(2)
                itemView.getLocationInWindow(location)
                // A local visible rect running from 0 to the full height means no part of the row
                // is clipped by the list.
                val isFullyVisible = rect.top == 0 && rect.bottom == itemHeight

                // A row near the top of the window is paused even when it is fully shown; for
                // example, with a threshold of 300 px a row at y = 250 is paused.
                if (isFullyVisible && location[1] > scrollThreshold) {
                    // 完全可见并满足 y > scrollThreshold，继续播放
                    adapter.resumeAllVideos()
                    videoVh.binding.videoPlayer.startMuted(true)
                    break
                } else {
                    // 暂停播放（不可见或不满足 y > scrollThreshold）
                    videoVh.binding.videoPlayer.pause()
                }
            }
        }


    }

    private fun loadMoreOnScroll(dy: Int) {
        // canScrollVertically(1) is false once the list is at its bottom, and dy > 0 limits paging
        // to downward scrolls.
        if (!mBinding.rvGameList.canScrollVertically(1) && dy > 0) {
            if (!loadingMore) {
                if (!noMoreData) {
                    // A next page is only asked for once the first page has filled comments and
                    // comments are open; setting loadingMore first stops further scroll events
                    // from sending duplicate requests.
                    if (!comments.isEmpty()) {
                        if (isCommentOpen) {
                            loadingMore = true
                            adapter.setFootState(1)
                            collectTopicVM.pageNo += 1
                            collectTopicVM.loadComments(subjectId)
                        }
                    }
                }
            }
        }
    }

    private fun hasComments(): Boolean {
        // True once the adapter has any video players; it is used to hold the layout listener
        // until video rows exist.
        return adapter.videoPlayers != null && adapter.videoPlayers.isNotEmpty()
    }

    private fun createLikeObserver() = Observer<TopicLikeBean> {
        // Code 0 updates the row captured in onPraise: data.type 0 shows the grey color and
        // iv_agree, any other type shows appColor and iv_agree_choice.
        when (it.code) {
            0 -> {
                selectedTextView?.text = it.data.likeShow

                selectedTextView?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        if (it.data.type == 0) R.color._8A8A8F else R.color.appColor
                    )
                )
                if (it.data.type == 0) {
                    selectedImageView?.setImageResource(R.drawable.iv_agree)
                } else {
                    selectedImageView?.setImageResource(R.drawable.iv_agree_choice)
                }

            }

            -1 -> {
                ToastUtils.show(requireActivity(), getString(R.string.string_system_error))
            }

            else -> {
                ToastUtils.show(requireActivity(), it.message)
            }
        }
    }

    private fun createDeleteObserver() = Observer<PopupResult> {
        when (it.code) {
            0 -> {
                ToastUtils.show(requireActivity(), getString(R.string.string_delete_success))
                // Removes the entry at deletePosition, then has the adapter drop the matching row.
                comments.remove(comments[deletePosition])
                adapter.updateCommentRange(deletePosition, false)

                // When the last comment is gone the footer goes back to state 0.
                if (comments.size == 0) {
                    adapter.setFootState(0)
                    return@Observer
                }
            }
            -1 -> {
                ToastUtils.show(requireActivity(), getString(R.string.string_system_error))
            }
            else -> ToastUtils.show(requireActivity(), it.message)
        }
    }

    private fun createCommentObserver() = Observer<TopicCommentBean> {
        when (it.code) {
            0 -> {
                // A success without dataPage changes nothing, so loadingMore stays as it was.
                if (it.dataPage == null) return@Observer

                adapter.setPageTag(subjectId)

                var commentCount = 0
                // A page-1 result replaces the list: with 10 comments already shown, commentCount
                // becomes 10, the list is cleared and the adapter drops those 10 rows before the
                // new page is added.
                if (comments.size > 0 && collectTopicVM.pageNo == 1) {
                    commentCount = comments.size
                    comments.clear()
                    adapter.updateCommentRange((commentCount), true)
                }

                val prevSize = comments.size
                comments.addAll(it.dataPage.result)
                // prevSize 0 means this is a fresh list, which the adapter is told through the
                // true flag; otherwise rows are appended.
                if (prevSize == 0) {
                    adapter.addComments(comments, true)

                    // Reads as commentCount != 0 || (comments.size == 1 && !firstLoad): a reload
                    // after new or refreshed comments scrolls to them, while the very first load
                    // does not.
                    if (commentCount != 0 || comments.size == 1 && (!firstLoad)) {
                        scrollToCommentPosition()
                    }
                } else {
                    adapter.addComments(comments, false)
                }
                adapter.setLoadingMore(true)
                // The view cache grows to the adapter's item count after every page.
                mBinding.rvGameList.setItemViewCacheSize(adapter.countItems())
                adapter.setFootState(0)
                // Once pageNo reaches totalPages noMoreData is set; the footer becomes 2 if
                // comments exist and 0 if not, for example page 3 of 3 with 25 comments ends on
                // footer 2.
                if (collectTopicVM.pageNo >= it.dataPage.totalPages) noMoreData =
                    true.also { if (comments.isEmpty()) adapter.setFootState(0) else adapter.setFootState(2) }
                loadingMore = false
                firstLoad = false
            }

            -1 -> {
                // loadingMore is cleared on every error path so scrolling can try the next page
                // again.
                loadingMore = false
                adapter.setFootState(0)
                ToastUtils.show(requireActivity(), getString(R.string.string_system_error))
            }

            else -> {
                loadingMore = false
                adapter.setFootState(0)
                ToastUtils.show(requireActivity(), it.message)

            }
        }
    }

    private fun scrollToCommentPosition() {
        // The second call places the comment row 110 dp below the list's top instead of at its
        // edge.
        mBinding.rvGameList.scrollToPosition(commentPosition)
        val layoutManager = mBinding.rvGameList.layoutManager as LinearLayoutManager
        val itemPosition = commentPosition //目标的position
        val offsetInPixels = DensityUtils.dp2px(requireActivity(), 110)
        layoutManager.scrollToPositionWithOffset(itemPosition, offsetInPixels)
    }

    private fun createTopicObserver() = Observer<GameTopicBean> {
        when (it.code) {
            0 -> {
                // Code 0 is a full load: it styles the adapter, sets the content and schedules
                // playback and comments.
                val dataBean = (it as GameTopicBean).data
                EventTracker.trackTopicPageview(dataBean.type)
                mBinding.data = it.data
                if (!TextUtils.isEmpty(dataBean.backgroundColor)) adapter.setBackgroundColor(dataBean.backgroundColor)
                adapter.pauseAllVideos()
                adapter.setPageTag(requireArguments().getString("subjectID"))
                adapter.setExtra(dataBean.title)
                adapter.setKeyword(dataBean.fontColor)

                val dataX = markBottomVisibility(dataBean)
                it.data = dataX
                title = dataX.title

                isCommentOpen = dataX.openComment == 1
                // The first comment row comes after every content item plus one more row; five
                // content items give commentPosition 6.
                if (it.data.openComment == 1) {
                    commentPosition = it.data.contentList.size + 1
                }
                adapter.setTopic(it.data)
                mBinding.rvGameList.setItemViewCacheSize(adapter.countItems())
                val networkType = PlayerUtils.getNetworkType(requireContext())
                //移动网络不自动播放
                if (networkType != 4) {
                    // The listener is added again on every code 0 result and removes itself once
                    // playback has started.
                    mBinding.rvGameList.viewTreeObserver.addOnGlobalLayoutListener(
                        globalLayoutListener
                    )
                }


                if (isCommentOpen) {
                    // The first comment page is requested 800 ms later; scrollReady is set in the
                    // same step so the write-message bar is updated right after that request.
                    mBinding.rvGameList.postDelayed({
                        collectTopicVM.loadComments(subjectId)
                        scrollReady = true
                        updateWriteMessageVisibility()
                    }, 800)
                }

                // The loading view is hidden only on code 0.
                mBinding.loading.visibility = View.GONE
            }

            -2 -> {
                if (it.data == null) return@Observer
                var dataBean = (it as GameTopicBean).data
                EventTracker.trackTopicPageview(dataBean.type)
                adapter.pauseAllVideos()
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(800)
                    updateVideoPlayback(mBinding.rvGameList)
                }

            }

            -1 -> if (!isDetached) showToast(getString(R.string.string_system_error))

            else -> if (!isDetached) showToast(it.message)
        }
    }

    private fun updateWriteMessageVisibility() {
        // Needs all three conditions, so the bar keeps its current visibility before the first
        // comment load or when comments are closed.
        if (isCommentOpen && scrollReady && commentPosition > 0) {
            val layoutManager = mBinding.rvGameList.layoutManager as LinearLayoutManager
            // 获取当前页面可见的最后一个 item 的位置
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            if (lastVisibleItemPosition >= commentPosition) {
                // 如果最后一个可见的 item 大于等于某个 position，显示 rlWriteMessage
                mBinding.rlWriteMessage.visibility = View.VISIBLE
            } else {
                // 否则隐藏 rlWriteMessage
                mBinding.rlWriteMessage.visibility = View.GONE
            }
        }
    }


    private fun setupObservers() {
        // Every observer is tied to viewLifecycleOwner, so callbacks stop with the view.
        recommendVM.topic.observe(viewLifecycleOwner, createTopicObserver())
        collectTopicVM.commentLiveData.observe(viewLifecycleOwner, createCommentObserver())
        collectTopicVM.addCommentLiveData.observe(viewLifecycleOwner, createPublishObserver())
        collectTopicVM.deleteCommentLiveData.observe(viewLifecycleOwner, createDeleteObserver())
        collectTopicVM.praiseLiveData.observe(viewLifecycleOwner, createLikeObserver())

        adapter.setCommentListener(object : MessageViewHolder.ActionListener {
            override fun onPraise(position: Int, textView: TextView, img: ImageView) {
                if (!AppHelper.checkLoginOrRedirect(requireActivity())) {
                    return
                } else {
                    // The row views are kept so the like observer can update them when the result
                    // arrives.
                    selectedPosition = position
                    selectedTextView = textView
                    selectedImageView = img
                    collectTopicVM.praiseComment(comments[position].commentId)
                }
            }

            override fun onReply(position: Int) {
                if (!AppHelper.checkLoginOrRedirect(requireActivity())) {
                    return
                } else {
                    // onReply sends collectTopicVM.deleteComment for the comment at this position
                    // and stores that position for the delete observer.
                    collectTopicVM.deleteComment(comments[position].commentId)
                    deletePosition = position
                }
            }

        })

        mBinding.rlWriteMessage.setOnClickListener {
            // The click is tracked before the login check, so it is counted even when the user is
            // sent to log in.
            EventTracker.trackTopicMessageButtonClick(subjectId, title)
            if (!AppHelper.checkLoginOrRedirect(requireActivity())) {
                return@setOnClickListener
            } else {
                val writeMessageDialog = CommentDialog(requireActivity(), getString(R.string.xml_write_message))
                writeMessageDialog.setListener(object : CommentDialog.CommentListener {
                    override fun onCommit(content: String) {
                        // Empty input keeps the dialog open with its text and only shows a toast.
                        if (content.isEmpty()) {
                            ToastUtils.show(
                                requireActivity(),
                                getString(R.string.toast_please_input_content)
                            )
                            return
                        }

                        // The dialog is cleared and dismissed before the request is sent, so the
                        // result arrives through the publish observer, not the dialog.
                        writeMessageDialog.clearText()
                        writeMessageDialog.dismiss()

                        collectTopicVM.addOrUpdateComment(content, subjectId)
                    }
                })
                writeMessageDialog.show()
            }
        }
    }

    private fun createPublishObserver() = Observer<PopupResult> {
        when (it.code) {
            // A successful post reloads comments from page 1; unlike update(), loadingMore is left
            // unchanged here.
            0 -> {
                adapter.setFootState(0)
                noMoreData = false
                collectTopicVM.pageNo = 1
                collectTopicVM.loadComments(subjectId)
                ToastUtils.show(requireActivity(), getString(R.string.toast_publish_success))
            }

            -1 -> {
                ToastUtils.show(requireActivity(), getString(R.string.string_system_error))
            }

            else -> ToastUtils.show(requireActivity(), it.message)
        }
    }
}
