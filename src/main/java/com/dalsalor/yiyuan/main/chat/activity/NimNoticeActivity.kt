/*
 * Shows a paged, pull-to-refresh list of notice items for the team ID held by NimManager. The
 * companion start method runs network and login checks before launching the screen.
 * initViewProperty wires the RecyclerView, swipe layout and load-more callback, then asks
 * NimNoticeListViewModel for page 1. Each page arrives through noticeLiveData and is appended to
 * the shared data list. Errors from any load reset the adapter's loading state and stop the
 * refresh spinner.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.norteria.yiyuan.overseas.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.databinding.NimActivityGroupNoticeListBinding
import com.dalsalor.yiyuan.main.chat.adapter.NimNoticeAdapter
import com.dalsalor.yiyuan.main.chat.viewmodel.NimNoticeListViewModel
import com.dalsalor.yiyuan.manager.NimManager
import app.analytics.ToastUtils
import app.net.model.ErrorView
import app.ui.paging.LoadMoreListener
import app.util.AppHelper
import kotlinx.android.synthetic.main.nim_activity_group_notice_list.view.rv

class NimNoticeActivity : BaseActivity(){

    private lateinit var mBinding: NimActivityGroupNoticeListBinding

    private lateinit var mAdapter: NimNoticeAdapter

    /**
     * Read once in initViewProperty; while null, no load is ever requested, so a pull to refresh
     * leaves the spinner running.
     */
    private var mNimTid: String? = null

    /**
     * Backing list handed to NimNoticeAdapter; the observer mutates it in place and then notifies
     * the adapter.
     */
    private var data: MutableList<Any> = ArrayList()

    val viewModel by viewModels<NimNoticeListViewModel>()

    companion object {
        /**
         * @param activity 上下文
         * check 是否联网和登录
         */
        fun start(activity: Activity){
            if (!AppHelper.isConnected(activity)) {
                ToastUtils.show(activity, activity.getString(R.string.string_please_check_network_status))
                return
            }

            // Stops here when the login check fails.
            if (!AppHelper.checkLoginOrRedirect(activity)) { return }

            activity.startActivity(Intent(activity, NimNoticeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = NimActivityGroupNoticeListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        mNimTid = NimManager.getInstanceLazy().teamId

        mAdapter = NimNoticeAdapter(data)

        mBinding.root.rv.layoutManager = LinearLayoutManager(this)
        mBinding.root.rv.adapter = mAdapter

        mBinding.swipeContent.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.white))
        mBinding.swipeContent.setColorSchemeResources(R.color.appColor)

        mBinding.swipeContent.setOnRefreshListener {
            // A refresh always requests page 1; the observer clears the old items when it arrives.
            mNimTid?.let { viewModel.loadFirstPage(it, createErrorCallback()) }
        }

        mAdapter.setLoadMoreCallback(createLoadMoreListener())

        // Requested before the observer is registered; LiveData still hands the latest value to
        // the observer once it becomes active.
        mNimTid?.let { viewModel.loadFirstPage(it, createErrorCallback()) }

        viewModel.noticeLiveData.observe(this, createDataObserver())
    }

    override fun initData() {

    }

    private fun createLoadMoreListener(): LoadMoreListener{
        return object : LoadMoreListener {
            override fun onLoadMore() {
                mNimTid?.let { viewModel.loadNextPage(it, createErrorCallback()) }
            }
        }
    }

    fun createErrorCallback(): ErrorView<String>{
        return object : ErrorView<String> {
            override fun showErrorMsg(t: String?) {
                // Undoes the loading state set by a load-more, so paging can be retried.
                mAdapter.toggleLoadingState()
                mBinding.swipeContent.isRefreshing = false
                this@NimNoticeActivity.showErrorMsg(t)
            }
        }
    }

    private fun createDataObserver(): Observer<PageData<NimNoticeBean>>{
        return object : Observer<PageData<NimNoticeBean>> {
            override fun onChanged(data: PageData<NimNoticeBean>) {

                // Only a page-1 result replaces existing items; later pages always append.
                if (this@NimNoticeActivity.data.size > 0 && data.pageNo == 1) {
                    this@NimNoticeActivity.data.clear()
                    mAdapter.notifyDataSetChanged()
                }

                // With 20 items shown and a page of 10 arriving, items are inserted at positions
                // 20 to 29.
                val start = this@NimNoticeActivity.data.size
                val count = data.result.size

                this@NimNoticeActivity.data.addAll(data.result)

                mAdapter.notifyItemRangeInserted(start, count)

                // Page 3 of 3 gives true and ends load-more; a totalPages of 0 also gives true.
                val loadCompletedAll = data.pageNo >= data.totalPages

                mAdapter.setLoadingState(loadCompletedAll)

                mBinding.swipeContent.isRefreshing = false

            }
        }
    }
}
