/*
 * Shows a paged list loaded through XHHSVM, where each row offers a redeem action. Pull-to-refresh
 * resets the page to 1, and scrolling to the end asks for the next page; both go through search().
 * Responses come back through the view model's data LiveData into getDate, which replaces or
 * extends the list the adapter shares. A successful redeem shows a toast, reloads from page 1 and
 * posts an EventBus event tagged "shuhuichenggong".
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.EventTracker
import app.util.AppHelper
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import com.dalsalor.yiyuan.custom.LoadRecyclerView
import com.dalsalor.yiyuan.databinding.ActXiaohaojiluBinding
import com.dalsalor.yiyuan.main.user.viewmodel.XHHSVM
import org.simple.eventbus.EventBus

class XiaoHaoJiLuAct : BaseActivity() {

    var mBinding: ActXiaohaojiluBinding? = null
    /**
     * The view model is scoped to this activity's ViewModelStore and is created on the first read
     * of xhhsvm.
     */
    private val viewModelLazy = ViewModelLazy(XHHSVM::class, {viewModelStore}, {defaultViewModelProviderFactory})

    /**
     * Next page to request: reset to 1 by refresh and incremented by load-more.
     */
    var page = 1
    /**
     * The adapter holds this same list, so getDate mutates it in place instead of replacing it.
     */
    var mList: MutableList<XHHSBean.DataPageBean.ResultBean> = mutableListOf()
    val xhhsvm: XHHSVM
        get() = viewModelLazy.value

    companion object {
        fun start(act: Activity) {
            // Returns without opening the screen when the login check fails.
            if (!AppHelper.checkLoginOrRedirect(act)) {
                return
            }
            act.startActivity(Intent(act, XiaoHaoJiLuAct::class.java))
            act.overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActXiaohaojiluBinding.inflate(layoutInflater)

        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {

    }

    override fun initData() {

        // The row callback redeems that row's gameUserId, and the tracking callback receives the
        // result code.
        val adapter = XiaoHaoHuiShouAdapter(this, mList) { gameUserBean ->
            xhhsvm.recycleGameUser(gameUserBean.gameUserId, this) { code ->
                EventTracker.trackRecoveryRedeemClick(gameUserBean.gameName, gameUserBean.gameId.toString(), gameUserBean.nickname, gameUserBean.gameUserId, code.toString(), gameUserBean.payMoney.toString(), gameUserBean.recyclePtb.toString())
            }
        }
        findViewById<LoadRecyclerView>(R.id.xhhs_list).layoutManager = LinearLayoutManager(this)
        findViewById<LoadRecyclerView>(R.id.xhhs_list).adapter = adapter
        findViewById<LoadRecyclerView>(R.id.xhhs_list).mode = 1
        findViewById<LoadRecyclerView>(R.id.xhhs_list).setOnLoadListener(object : LoadRecyclerView.OnLoadListener {
            override fun onLoadMore() {
                // Incremented before searching, so after page 1 has loaded, load-more requests
                // page 2.
                page++
                search()
            }
        })
        findViewById<SwipeRefreshLayout>(R.id.xhhs_refreshLayout).setProgressBackgroundColorSchemeColor(
            resources.getColor(com.norteria.yiyuan.overseas.R.color.white)
        )
        //设置进度条的颜色主题
        findViewById<SwipeRefreshLayout>(R.id.xhhs_refreshLayout).setColorSchemeResources(com.norteria.yiyuan.overseas.R.color.colorAccent)
        findViewById<SwipeRefreshLayout>(R.id.xhhs_refreshLayout).setProgressViewOffset(
            false, 0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        )
        findViewById<SwipeRefreshLayout>(R.id.xhhs_refreshLayout).setOnRefreshListener(mOnRefreshListener)

        xhhsvm.data.observe(this, Observer {
            it?.run {
                // Uses the response's own requestPage rather than the page field, so
                // clear-or-append follows the page the data belongs to.
                getDate(this, this.requestPage, adapter)
            }
        })

        xhhsvm.recycleResult.observe(this, Observer {
            showToast(getString(com.norteria.yiyuan.overseas.R.string.toast_redeem_success_please_into_game_check))
            // Reloads from page 1 so the list reflects the redeemed entry.
            mOnRefreshListener.onRefresh()
            EventBus.getDefault().post("", "shuhuichenggong")
        })

        // Initial load through the same path as pull-to-refresh.
        mOnRefreshListener.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackEventSimple("recoveryrecord_pageview_count", "回收记录页-浏览量")
    }

    var mOnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        page = 1
        search()
    }

    fun getDate(bean: XHHSBean?, pageNo: Int, adapter1: XiaoHaoHuiShouAdapter) {
        // Both the load-more and refresh indicators stop on every response, whichever one started
        // it.
        mBinding?.xhhsList?.finishLoading()
        mBinding?.xhhsRefreshLayout?.isRefreshing = false
        val result = bean?.dataPage?.result
        // Page 1 replaces the list and later pages append, so a refresh drops rows from earlier
        // pages.
        if (pageNo == 1) {
            mList.clear()
        }
        mList.addAll(result!!)
        adapter1.notifyDataSetChanged()
        if (mList.size == 0) {
            // The empty view depends on the combined list, not only the latest page, and INVISIBLE
            // keeps its layout space.
            mBinding?.emptyLayout?.visibility = View.VISIBLE
        } else {
            mBinding?.emptyLayout?.visibility = View.INVISIBLE
        }
    }

    fun search() {
        xhhsvm.loadRecycleList( page, this)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
