/*
 * Lists the games the user has played as a paged RecyclerView with pull-to-refresh and load-more,
 * and records a pageview when the view is created. Pages from the view model's pageData are
 * appended by dataObserver to items, the list the adapter shares, while errors from refresh or
 * load-more go through errorCallback. Since loadData uses mBinding, it depends on onCreateView
 * having inflated it first.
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
import app.analytics.EventTracker
import app.net.model.ErrorView
import app.ui.paging.LoadMoreListener
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.databinding.FragmentMyPlayGameBinding
import com.dalsalor.yiyuan.main.user.adapter.MyGameAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyGameViewModel
import com.norteria.yiyuan.overseas.R

/**
 *  @desc：我的游戏
 */
class MyPlayGamesFragment : BTBaseFragment() {

    companion object {

        fun newInstance(): MyPlayGamesFragment {
            return MyPlayGamesFragment()
        }
    }

    private val viewModel by viewModels<MyGameViewModel>()
    private lateinit var adapter: MyGameAdapter
    private lateinit var mBinding: FragmentMyPlayGameBinding
    /**
     * Shared with the adapter by reference, so it is only mutated and never replaced.
     */
    private var items: MutableList<Any> = mutableListOf()

    override fun loadData() {
        super.loadData()
        adapter = MyGameAdapter(items)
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
        viewModel.refresh(errorCallback())
        // Observing after the first request is fine because LiveData delivers its current value on
        // subscription.
        viewModel.pageData.observe(viewLifecycleOwner, dataObserver())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMyPlayGameBinding.inflate(inflater, container, false)
        // Runs on every view creation, so coming back to a recreated view counts as another
        // pageview.
        EventTracker.trackMyGamePageview()
        return mBinding.root
    }

    private fun loadMoreListener() = object : LoadMoreListener {
        override fun onLoadMore() {
            viewModel.loadNextPage(errorCallback())
        }
    }

    /**
     * Also stops the swipe spinner, so a failed refresh does not leave it running.
     */
    private fun errorCallback(): ErrorView<String> = ErrorView { errorMsg ->
        adapter.toggleLoadingState()
        mBinding.swipeContent.isRefreshing = false
        showErrorMsg(errorMsg)
    }

    /**
     * 加载数据成功
     */
    private fun dataObserver() = Observer<PageData<MyGameResult>> {
        // A first page replaces existing rows; the non-empty check avoids a full redraw when the
        // list is already empty.
        if (items.size > 0 && it.pageNo == 1) {
            items.clear()
            adapter.notifyDataSetChanged()
        }
        val oldSize = items.size
        val newSize = it.result.size
        items.addAll(it.result)
        // For example, 15 held plus 5 new notifies 5 inserted rows starting at position 15.
        adapter.notifyItemRangeInserted(oldSize, newSize)
        // True once pageNo reaches totalPages, e.g. page 2 of 2.
        adapter.setLoadingState(it.pageNo >= it.totalPages)
        mBinding.swipeContent.isRefreshing = false
    }

}
