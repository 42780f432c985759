/*
 * Shows the user's followed games as a paged RecyclerView list with pull-to-refresh and load-more.
 * loadData wires the adapter and swipe layout, asks the view model for the first page, then
 * observes pageData, whose pages dataObserver merges into the items list the adapter renders.
 * Refresh and next-page failures both go to errorCallback, which resets the loading indicators and
 * shows the message. loadData reads mBinding, so it has to run after onCreateView has inflated the
 * binding.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.model.ErrorView
import app.ui.paging.LoadMoreListener
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.databinding.FragmentMyFollowGamesBinding
import com.dalsalor.yiyuan.main.user.adapter.MyFollowGamesAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyFollowGamesViewModel
import com.norteria.yiyuan.overseas.R

/**
 *  @desc：我的关注
 */
class MyFollowGamesFragment : BTBaseFragment() {

    companion object {

        fun newInstance(): MyFollowGamesFragment {
            return MyFollowGamesFragment()
        }
    }

    private val viewModel by viewModels<MyFollowGamesViewModel>()
    private lateinit var adapter: MyFollowGamesAdapter
    private lateinit var mBinding: FragmentMyFollowGamesBinding
    /**
     * The adapter holds this same list, so rows change by mutating it in place and then notifying
     * the adapter, never by reassigning it.
     */
    private var items: MutableList<Any> = mutableListOf()

    override fun loadData() {
        super.loadData()

        adapter = MyFollowGamesAdapter(requireActivity(), items)
        mBinding.loadRecyclerView.adapter = adapter
        mBinding.loadRecyclerView.layoutManager = LinearLayoutManager(activity)

        mBinding.swipeContent.apply {
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireActivity(), R.color.white))
            setColorSchemeResources(R.color.appColor)
            setOnRefreshListener {
                viewModel.refresh(errorCallback())
            }
        }
        adapter.setLoadMoreCallback(loadMoreListener())
        // Requesting before observing still works, since LiveData hands its latest value to an
        // observer when it starts observing.
        viewModel.refresh(errorCallback())
        viewModel.pageData.observe(viewLifecycleOwner, dataObserver())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMyFollowGamesBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private fun loadMoreListener() = object : LoadMoreListener {
        override fun onLoadMore() {
            viewModel.loadNextPage(errorCallback())
        }
    }

    /**
     * Clearing the spinner here keeps a failed pull-to-refresh from spinning indefinitely.
     */
    private fun errorCallback(): ErrorView<String> = ErrorView { errorMsg ->
        adapter.toggleLoadingState()
        mBinding.swipeContent.isRefreshing = false
        showErrorMsg(errorMsg)
    }

    /**
     * 加载数据成功
     */
    private fun dataObserver() = Observer<PageData<MyFollowGamesResult>> {
        // Page 1 means a refresh, so old rows are dropped; the size check skips a needless full
        // redraw when nothing is shown yet.
        if (items.size > 0 && it.pageNo == 1) {
            items.clear()
            adapter.notifyDataSetChanged()
        }
        val oldSize = items.size
        val newSize = it.result.size
        items.addAll(it.result)
        // With 20 rows held and 10 arriving, this notifies an insert of 10 rows starting at
        // position 20.
        adapter.notifyItemRangeInserted(oldSize, newSize)
        // Page 3 of 3 passes true, marking the last page; a totalPages of 0 also gives true.
        adapter.setLoadingState(it.pageNo >= it.totalPages)
        mBinding.swipeContent.isRefreshing = false
    }

}
