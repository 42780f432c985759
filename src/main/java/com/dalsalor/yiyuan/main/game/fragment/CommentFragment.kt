/*
 * Shows a paged list of comments for one game, whose id comes from the "game_id" argument, with
 * all data requested through GameInfoVM and delivered back by LiveData observers. onCreateView
 * registers the comment, like and delete observers, requests the first page, then initViews wires
 * the list, the filter menu, the row actions, the scroll paging and the outside-touch handler. A
 * sort choice from the filter menu or from the server-supplied tab list sets orderType and calls
 * update, which clears the list and reloads from page 1. Scrolling to the bottom raises
 * viewModel.pageNo and requests the next page. The comment observer appends each page, marks the
 * last page and rebuilds the sort tabs, while the comments list, the loading and lastPage flags
 * and viewModel.pageNo are state shared between these paths.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dalsalor.common.view.ObservableScrollView
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseMVVMSelectedAdapter
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.databinding.GameinfoCommentBinding
import com.dalsalor.yiyuan.main.game.adapter.CommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameCommentOrderTypeAdapter
import com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norteria.yiyuan.overseas.R

import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.net.model.PopupResult
import app.view.backpress.BackPressHelper
import app.view.backpress.BackPressable
import app.util.AppHelper
import app.util.EmptyChecks
import app.util.LogUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CommentFragment : BTBaseFragment(), BaseMVVMSelectedAdapter.OnItemSelectListener<GameCommentBean.Data.OrderType>, OnItemClickListener,
    BackPressable {
    /**
     * Set in onCreateView, so every method that touches the layout must run after it or the
     * lateinit read throws.
     */
    private lateinit var binding : GameinfoCommentBinding
    /**
     * Null until initViews creates it, so observers and update() return early if a result or event
     * arrives before then.
     */
    private var adapter: CommentAdapter? = null
    /**
     * Row index of the most recent like request, recorded in onAgree.
     */
    private var selectedPosition: Int = 0
    /**
     * The like icon and text of the row tapped last, captured in onAgree so the like observer can
     * repaint that row directly. If a second like is tapped before the first reply arrives, the
     * reply updates the newer row.
     */
    private var likeIcon: ImageView? = null
    private var likeText: TextView? = null
    /**
     * The same list object is handed to CommentAdapter, so every change here must be followed by a
     * matching adapter notify call.
     */
    private val comments = ArrayList<GameCommentBean.Data.DataPage.Result>()
    val viewModel : GameInfoVM by viewModels()

    /**
     * True while a page request is outstanding, which blocks further scroll-triggered requests;
     * the comment observer clears it on every result code.
     */
    private var loading = false
    /**
     * Set once pageNo reaches totalPages and reset only by update().
     */
    private var lastPage = false
    private var gameName: String? = null
    /**
     * The last bean handled. LiveData hands the latest value to a newly registered observer, and
     * the identity check below stops that same page from being appended twice.
     */
    private var lastCommentResult: GameCommentBean? = null

    /**
     * Sort key passed to loadSortedGameComment. The filter menu sets 0, 1 or 2, and
     * onSingleItemSelected can set any value from the server list.
     */
    private var orderType: Int = 3


    /**
     * Code -1 shows the generic error and any other non-zero code shows the server message. Code 0
     * repaints the captured row: type 0 gives grey text and iv_agree, any other type gives
     * appColor text and iv_agree_choice.
     */
    private fun createLikeObserver() : Observer<TopicLikeBean>{
        return Observer<TopicLikeBean> {
            when(it.code){
                -1 ->{
                    ToastUtils.show(requireContext(), getString(R.string.string_system_error))
                }
                0->{

                    likeText?.text = it.data.likeShow
                    likeText?.setTextColor(ContextCompat.getColor(requireContext(),if(it.data.type == 0) R.color._8A8A8F else R.color.appColor))
                    if (it.data.type == 0){
                        likeIcon?.setImageResource(R.drawable.iv_agree)
                    }else{
                        likeIcon?.setImageResource(R.drawable.iv_agree_choice)
                    }
                }
                else ->{
                    ToastUtils.show(requireContext() , it.message)
                }
            }
        }
    }

    /**
     * Row index of the pending delete, set in onCommentClick before the request and read by the
     * delete observer.
     */
    private var deletePosition  = -1
    private fun createDeleteObserver() : Observer<PopupResult>{
        return Observer<PopupResult> {
            when(it.code){
                -1 ->{
                    ToastUtils.show(requireContext(),  getString(R.string.string_system_error))
                }
                0->{
                    adapter?:return@Observer
                    ToastUtils.show(requireContext(),  getString(R.string.string_delete_success))
                    // The row is removed by the stored index and the whole list is redrawn, so
                    // later rows shift up by one.
                    comments.removeAt(deletePosition)
                    adapter!!.notifyDataSetChanged()
                }
                else ->{
                    ToastUtils.show(requireContext() , it.message)
                }
            }
        }
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, with edges counted as
     * inside and a null view counted as outside. For example, a view at (100, 200) measuring 300
     * by 50 accepts x from 100 to 400 and y from 200 to 250.
     */
    private fun isTouchInside(portal: View?, x: Int, y: Int): Boolean {
        portal?: return false
        val portalLocation = IntArray(2)
        portal.getLocationOnScreen(portalLocation)
        val portalLeft = portalLocation[0]
        val portalTop = portalLocation[1]
        val portalRight = portalLeft + portal.measuredWidth
        val portalBottom = portalTop + portal.measuredHeight
        return portalTop <= y && portalBottom >= y && x >= portalLeft && x <= portalRight
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Needs binding and the "game_id" argument, and is called once from onCreateView after the
     * observers are registered.
     */
    private fun initViews(){
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.setHasFixedSize(true)
        // The list sits inside scrollView, which does the scrolling, so paging is driven by the
        // scroll view listener rather than by the RecyclerView.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // gameName may still be null here; setGameName pushes a later value into the adapter.
        adapter = CommentAdapter(comments ,requireContext() ,requireArguments().getInt("game_id"), gameName)
        binding.recyclerView.adapter = adapter
        // Menu indexes: -1 clears binding.loading, 0 opens the rules page, and 1 toggles
        // binding.loading. Indexes 2, 3 and 4 set orderType to 1, 0 and 2 and highlight tabGood,
        // tabBad and tabAll respectively.
        binding.listener = object: FilterClickListener{
            override fun onFilterSelected(menuIndex: Int) {
                when(menuIndex){
                    -1->{
                        binding.loading = false
                    }

                    // comment rules page
                    0->{
                        gameName?.let {
                            EventTracker.trackCommentRuleClick(requireArguments().getInt("game_id").toString() , it)
                        }
                        binding.loading = false
                        WebActivity.jump(context , "https://docs.example/protocol/comment/rule")
                    }

                    1-> {
                        binding.loading = !binding.loading
                    }

                    2->{
                        gameName?.let {
                            EventTracker.trackCommentSortClick(requireArguments()
                                .getInt("game_id")
                                .toString(), it, "最热")
                        }
                        // Picking the order that is already active only clears binding.loading and
                        // skips the reload.
                        if (orderType == 1){
                            binding.loading = false
                            return
                        }
                        orderType = 1
                        binding.tvSelectType.text = getString(R.string.string_hot_comment)
                        binding.tabGood.setTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))
                        binding.tabBad.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.tabAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.loading = false
                        // Reloads from page 1 with the new orderType.
                        update("update")

                    }
                    3->{
                        gameName?.let {
                            EventTracker.trackCommentSortClick(requireArguments()
                                .getInt("game_id")
                                .toString(), it, "最新")
                        }
                        if (orderType == 0){
                            binding.loading = false
                            return
                        }
                        orderType = 0
                        binding.tvSelectType.text = getString(R.string.string_new_comment)
                        binding.tabGood.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.tabBad.setTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))
                        binding.tabAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.loading = false
                        update("update")
                    }
                    4->{
                        gameName?.let {
                            EventTracker.trackCommentSortClick(requireArguments()
                                .getInt("game_id")
                                .toString(), it, "游戏时长")
                        }
                        if (orderType == 2){
                            binding.loading = false
                            return
                        }
                        orderType = 2
                        binding.tvSelectType.text = getString(R.string.string_game_time)
                        binding.tabGood.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.tabBad.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.tabAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))
                        binding.loading = false
                        update("update")
                    }
                }
            }
        }

        binding.rvGameTab.layoutManager = LinearLayoutManager(requireContext())
        adapter!!.setListener(object: TopicMessageAdapter.CommentActionListener{

            override fun onAgree(position: Int, textView: TextView, img: ImageView) {
                // Nothing is sent when the login check returns false.
                if (!AppHelper.checkLoginOrRedirect(requireContext())) return
                selectedPosition = position
                likeText = textView
                likeIcon = img
                viewModel.praiseComment(comments[position].commentId)
            }

            override fun onCommentClick(position: Int) {
                // Posted under the tag "game_comment_delete" before the delete request is made.
                EventBus.getDefault().post("","game_comment_delete")
                // Stored before the request so the delete observer removes the right row.
                deletePosition = position
                viewModel.deleteComment(comments[position].commentId)
            }

        })
        binding.scrollView.setScrollViewListener(object: ObservableScrollView.ScrollViewListener{
            override fun onScrollChanged(view: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
                // load the next page once scrolled to the bottom
                val scrollY = binding.scrollView.scrollY
                // Content height minus viewport height is the largest possible scrollY. For
                // example, a 3000 px child in an 1800 px view gives 1200, and a request is made
                // only when scrollY is exactly 1200.
                val height =  binding.scrollView.getChildAt(0).measuredHeight - binding.scrollView.measuredHeight
                if( scrollY == height && !loading && !lastPage) {
                    // An empty list means page 1 has not arrived yet, and onCreateView or update()
                    // has already requested it.
                    if (comments.isEmpty()) return
                    loading = true
                    // Load state 1 is shown while fetching; the observer sets 0 on any result,
                    // then 2 on the last page.
                    adapter!!.setLoadState(1)
                    // The page is raised before the request, and the observer lowers it again on
                    // failure so the next scroll retries the same page.
                    viewModel.pageNo = viewModel.pageNo + 1
                    viewModel.loadSortedGameComment(requireArguments().getInt("game_id"), false,orderType)
                }
            }

            override fun onScrollStateChanged(isScrolling: Boolean) {
            }

        })
        // hide the filter card when touching outside of it
        binding.divider.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                if (!isTouchInside(binding.cvFilter, x, y) ) {
                    // Touches outside cvFilter hide it.
                    binding.cvFilter.visibility = View.GONE
                }
                v.performClick()
                // Returning false lets the touch continue to the views underneath.
                return false
            }
        })
    }


    companion object{
        /**
         * Stores the id under "game_id", the key every requireArguments().getInt call here reads.
         */
        fun newInstance(gameId: Int) : CommentFragment{
            val bundle = Bundle()
            bundle.putInt("game_id",gameId)
            val fragment = CommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each branch logs the click, returns early if that order is already active, and otherwise
     * takes orderType and the label from the item and reloads. Branches 0, 1 and 2 differ only in
     * their tracking label, and the else branch uses item.desc as the label.
     */
    override fun onSingleItemSelected(
        view: View?,
        item: GameCommentBean.Data.OrderType,
        position: Int
    ) {
        when(item.orderType){
            0->{
                gameName?.let {
                    EventTracker.trackCommentSortClick(requireArguments()
                        .getInt("game_id")
                        .toString(), it, "最新")
                }
                if (orderType == 0) {
                    binding.loading = false
                    return
                }
                orderType = item.orderType
                binding.tvSelectType.text =
                    item.desc
                binding.loading = false
                update("update")
            }
            1->{
                gameName?.let {
                    EventTracker.trackCommentSortClick(requireArguments()
                        .getInt("game_id")
                        .toString(), it, "最热")
                }
                if (orderType == 1) {
                    binding.loading = false
                    return
                }
                orderType = item.orderType
                binding.tvSelectType.text = item.desc
                binding.loading = false
                update("update")

            }
            2->{
                gameName?.let {
                    EventTracker.trackCommentSortClick(requireArguments()
                        .getInt("game_id")
                        .toString(), it, "游戏时长")
                }
                if (orderType == 2) {
                    binding.loading = false
                    return
                }
                orderType = item.orderType
                binding.tvSelectType.text = item.desc
                binding.loading = false
                update("update")
            }
            else->{
                gameName?.let {
                    EventTracker.trackCommentSortClick(requireArguments()
                        .getInt("game_id")
                        .toString(), it, item.desc)
                }
                if (orderType == item.orderType) {
                    binding.loading = false
                    return
                }
                orderType = item.orderType
                binding.tvSelectType.text = item.desc
                binding.loading = false
                update("update")
            }
        }
    }

    override fun onItemBound(
        holder: BaseViewHolder?,
        item: GameCommentBean.Data.OrderType,
        isSelected: Boolean
    ) {

    }

    override fun onItemSelected(
        view: View?,
        item: GameCommentBean.Data.OrderType,
        position: Int
    ) {

    }

    override fun onItemDeselected(
        view: View?,
        item: GameCommentBean.Data.OrderType,
        position: Int
    ) {

    }

    /**
     * Handles a first page, appended pages and failures, and ignores every result that arrives
     * before initViews has created the adapter.
     */
    private fun createCommentObserver() : Observer<GameCommentBean>{
        return Observer<GameCommentBean> {
            adapter?:return@Observer
            when(it.code){
                0->{
                    loading = false
                    adapter!!.setLoadState(0)
                    // For example, pageNo 3 with totalPages 3 sets lastPage and load state 2,
                    // while pageNo 2 leaves paging open so a scroll can request page 3.
                    if (viewModel.pageNo >= it.data.dataPage.totalPages){
                        lastPage = true
                        adapter!!.setLoadState(2)
                    }
                    binding.data = it.data
                    if (it.data.gameScoreShow == ""){
                        binding.tvSource.visibility = View.GONE
                        binding.tvHint.text = getString(R.string.string_no_comment_source)
                    }
                    // An empty list means the first page, or the first page after update() cleared
                    // it, so the whole adapter is refreshed; later pages append after the current
                    // size, e.g. 20 existing items plus 20 new are inserted at positions 20 to 39.
                    if (comments.size == 0){
                        comments.addAll(it.data.dataPage.result)
                        adapter!!.notifyDataSetChanged()
                    }else if (it !== lastCommentResult){
                        val currentSize = comments.size
                        comments.addAll(it.data.dataPage.result)
                        adapter!!.notifyItemRangeInserted(currentSize , it.data.dataPage.result.size)
                    }
                    // Remembered even for the first page, so a later redelivery of the same object
                    // is not appended.
                    lastCommentResult = it
                    // The sort tabs are rebuilt on every successful page.
                    showOrderTypes(it)
                }
                -1->{
                    loading = false
                    // Undoes the increment made by the scroll listener, never going below 1.
                    if (viewModel.pageNo > 1) viewModel.pageNo = viewModel.pageNo - 1
                    adapter!!.setLoadState(0)
                    showToast(getString(R.string.string_system_error))
                }
                else->{
                    loading = false
                    if (viewModel.pageNo > 1) viewModel.pageNo = viewModel.pageNo - 1
                    adapter!!.setLoadState(0)
                    showToast(it.message)
                }

            }

        }
    }

    /**
     * May run before or after initViews, so the name is kept for adapter creation and also pushed
     * to an adapter that already exists.
     */
    fun setGameName (gameName : String){
        this.gameName = gameName
        adapter?.gameName = gameName
    }

    /**
     * Builds a new tab adapter on each call and selects position 0. Any item flagged nowOrderType
     * then overrides the selection and the label, and the last flagged item wins. For example,
     * with three items and the second flagged, position 1 and its desc are shown.
     */
    private fun showOrderTypes(it: GameCommentBean) {
        if (it.data.orderTypeList == null) return

        val orderTypeList = it.data.orderTypeList as ArrayList<GameCommentBean.Data.OrderType>

        LogUtils.log("setGameOrderType", GsonUtils.toJson(it.data))

        if (!EmptyChecks.isListNotEmpty(orderTypeList)) return

        val adapter = GameCommentOrderTypeAdapter(orderTypeList)
        adapter.setSelectedPosition(0)
        binding.tvSelectType.text = orderTypeList[0].desc
        binding.rvGameTab.adapter = adapter
        // Selections come back to this fragment through onSingleItemSelected.
        adapter.setOnItemClickListener(this)
        adapter.setItemSelectListener(this)
        adapter.setNewInstance(orderTypeList)
        adapter.notifyDataSetChanged()
        var index = 0
        for (orderType in orderTypeList) {
            if (orderType.nowOrderType) {
                adapter.setSelectedPosition(index)
                binding.tvSelectType.text = orderTypeList[index].desc
            }
            index++
        }
    }

    /**
     * The observers are registered before the first load so its result is handled.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GameinfoCommentBinding.inflate(inflater,container,false)
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.commentLiveData.observe(viewLifecycleOwner , createCommentObserver())
        // A non-empty list means this fragment kept its comments across a view rebuild, so no
        // reload is made and the redelivered LiveData value is skipped by the identity check.
        if (comments.isEmpty()) viewModel.loadGameComment(requireArguments().getInt("game_id"), false)
        viewModel.agreeComment.observe(viewLifecycleOwner , createLikeObserver())
        viewModel.deleteBean.observe(viewLifecycleOwner , createDeleteObserver())
        initViews()

        return binding.root
    }

    /**
     * Also reached through the tag "update_game_comment", and any payload other than "update" is
     * ignored. The list is cleared, lastPage is reset, loading is set so scrolling cannot request
     * a page meanwhile, and page 1 is loaded with the current orderType.
     */
    @Subscriber(mode = ThreadMode.MAIN , tag = "update_game_comment")
    fun update(event : String){
        adapter ?: return
        if (event != "update") return
        adapter!!.setLoadState(0)
        val comSize = comments.size
        comments.clear()
        // The old size is captured before clear() so the removal notice covers every row that was
        // shown.
        adapter!!.notifyItemRangeRemoved(0 ,comSize)
        lastPage = false
        loading = true
        viewModel.pageNo = 1
        viewModel.loadSortedGameComment(requireArguments().getInt("game_id") , false ,orderType)
    }

    interface FilterClickListener{
        fun onFilterSelected(menuIndex : Int)
    }

    /**
     * An open cvFilter is closed first and the press is consumed; otherwise the press goes to
     * BackPressHelper.
     */
    override fun onBackPressed(): Boolean {
        return if (binding.cvFilter.visibility == View.VISIBLE){
            binding.cvFilter.visibility = View.GONE
            true
        }else BackPressHelper.dispatchFragmentBack(this)
    }

    /**
     * Clears binding.loading and ignores the payload.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "close_game_select_type")
    fun closeGameSelectType(name:String?){
        binding.loading = false
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
