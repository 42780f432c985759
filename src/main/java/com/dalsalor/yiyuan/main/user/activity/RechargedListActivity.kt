/*
 * Shows a paged list of recharge records, opened only after a login check. Pages are loaded
 * through a view model into one shared mutable list that the adapter displays. The first load and
 * pull-to-refresh request page 1, and reaching the end of the list requests the next page. Each
 * response arrives through the observed data in onListLoaded, which stops both loading indicators,
 * replaces the list for page 1 and appends otherwise, then shows or hides an empty view.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.EventTracker
import app.util.AppHelper
import com.dalsalor.yiyuan.TTBLIST.TBBListViewModel
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.recharge.TBBListBean
import com.dalsalor.yiyuan.bean.recharge.TBBListBeanWarp
import com.dalsalor.yiyuan.custom.LoadRecyclerView
import com.dalsalor.yiyuan.databinding.ActYyrechargeListBinding
import com.dalsalor.yiyuan.main.user.adapter.TBBAdapter
import com.norteria.yiyuan.overseas.R

class RechargedListActivity : BaseActivity() {

    var binding: ActYyrechargeListBinding? = null
    var mUploadViewModel: TBBListViewModel? = null
    var adapter: TBBAdapter? = null
    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned.
     */
    var list: MutableList<TBBListBean.DataPageBean.ResultBean> = ArrayList()
    /**
     * Page number of the next request. Refresh resets it to 1 and load-more increments it.
     */
    var page = 1

    companion object {
        fun start(activity: Activity?) {
            // Does not start the screen when the login check returns false.
            if (!AppHelper.checkLoginOrRedirect(activity)) return

            val intent = Intent(activity, RechargedListActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActYyrechargeListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mUploadViewModel = ViewModelProvider(this).get(TBBListViewModel::class.java)
        // The observer is registered before the first load is triggered, so that first response
        // reaches onListLoaded.
        mUploadViewModel!!.getData().observe(this, Observer { onListLoaded(it) })
        adapter = TBBAdapter(this, list)
        val linearLayoutManager = LinearLayoutManager(this)
        binding!!.list.layoutManager = linearLayoutManager
        binding!!.list.adapter = adapter
        binding!!.list.setOnLoadListener(object : LoadRecyclerView.OnLoadListener{
            override fun onLoadMore() {
                // Incremented before the request, so after page 1 the next call asks for page 2.
                page++
                loadList()
            }
        })

        binding!!.refreshLayout.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.white))
        binding!!.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding!!.refreshLayout.setProgressViewOffset(false,0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F, resources.displayMetrics).toInt())
        binding!!.refreshLayout.setOnRefreshListener(mOnRefreshListener)
        // Runs the same page-1 load a swipe would, without a gesture.
        mOnRefreshListener.onRefresh()
    }

    override fun initViewProperty() {

    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackEventSimple("moneyrecharge_details_list_pageview_count","平台币充值明细浏览量")
    }

    override fun initData() {

    }

    var mOnRefreshListener: SwipeRefreshLayout.OnRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            page = 1
            loadList()
        }
    }

    fun loadList() {
        mUploadViewModel!!.loadRechargeList(page, this)
    }

    fun onListLoaded(baseModel: TBBListBeanWarp?) {
        // Reads the page from the response rather than the field, so a page-1 response clears the
        // list even if the field has since moved on.
        val page = baseModel?.page
        val data = baseModel?.data

        binding?.list?.finishLoading()
        binding?.refreshLayout?.isRefreshing = false

        val result = data?.dataPage?.result
        if (page == 1) {
            list.clear()
        }
        // A response with no data or no result page adds nothing; an empty result simply leaves the
        // list as it is.
        if (result != null) {
            list.addAll(result)
        }
        adapter?.notifyDataSetChanged()
        if (list.size == 0) {
            // The empty layout is shown only when no rows remain, for example after a page-1
            // response with no result.
            binding?.emptyLayout?.visibility = View.VISIBLE
        } else {
            binding?.emptyLayout?.visibility = View.INVISIBLE
        }
    }


}
