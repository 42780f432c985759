/*
 * A search screen that runs a new query on every edit of the input field, asks for the next page
 * when the list loads more, and starts again at page one on swipe-to-refresh. Each trigger sets
 * page and then calls search, which sends the trimmed key, the page number and ccc_tag to the
 * presenter. Results come back through getDate, which fills mList, the same list the adapter
 * shows. An empty key clears the results and shows the showPage area instead.
 */
package com.dalsalor.yiyuan.main.search.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.EventTracker
import app.search.presenter.SearchPresenter
import app.search.view.SearchView
import app.util.keyboard.KeyboardUtils
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.databinding.ActivitySearchBinding
import com.dalsalor.yiyuan.main.search.adapter.SearchAdapter
import com.dalsalor.yiyuan.main.search.fragment.ShowPreFragment
import com.dalsalor.yiyuan.main.search.viewmodel.ReportClickViewModel
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity(),SearchView {

    private var presenter : SearchPresenter ?= null

    private var  adapter: SearchAdapter?=null

    var mBinding: ActivitySearchBinding?=null

    var showpref : ShowPreFragment ?= null

    var reportclickvm:ReportClickViewModel?=null

    /**
     * 游戏列表
     */
    var mList: MutableList<SearchBean> = mutableListOf()

    /**
     * 页数，从1开始
     */
    var page = 1

    /**
     * Set once in onCreate to the current time in milliseconds followed by a rounded random number
     * from 0 to 255. It is sent with every search and every click report from this screen.
     */
    var ccc_tag = ""


    /**
     * The presenter calls this with the page number that was requested. Page 1 replaces mList and
     * reports whether it came back empty, while later pages are appended. When totalPages equals
     * pageNo, for example 3 and 3, an item from createEndItem is added after the results. The
     * empty view is checked only after that item is added.
     */
    override fun getDate(data: PageData<SearchBean>?, pageNo: Int,gamenameKey:String?) {
        // Both loading indicators are stopped first, whichever one started this load.
        mBinding?.list?.finishLoading()
        mBinding?.refreshLayout?.isRefreshing = false

        val results = data?.result
        if (pageNo == 1) {
            mList.clear()
            EventTracker.trackSearchResultCount(results?.size==0, gamenameKey)
        }
        mList.addAll(results!!)
        if (data!!.totalPages == pageNo) {
            mList.add(createEndItem())
        }
        adapter?.notifyDataSetChanged()
        if (mList.size == 0) {
            mBinding?.emptyLayout?.visibility = View.VISIBLE
        } else {
            mBinding?.emptyLayout?.visibility = View.INVISIBLE
        }
    }

    companion object {
        fun start(activity: Activity?){
            val intent = Intent(activity, SearchActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setForbidStartActivityAnimation(true)
        ccc_tag = System.currentTimeMillis().toString() + Math.round(Math.random() * 255)
        mBinding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)

        presenter = SearchPresenter()
        // The view must be attached here, before the listeners below can reach search and the
        // presenter.
        presenter!!.attachView(this)

        mBinding!!.cancelText.setOnClickListener {
            EventTracker.trackEventSimple("search_cancel_button_click_count", "搜索-取消按钮-点击数")
            finish()
        }
        mBinding!!.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Every edit resets to page 1 and searches again. Clearing the text takes the
            // empty-key branch of search.
            override fun afterTextChanged(editable: Editable) {
                    page = 1
                    search()
            }
        })

        adapter = SearchAdapter(this, mList)
        val manager = LinearLayoutManager(this)
        //设置布局管理器
        mBinding!!.list.layoutManager = manager
        //设置Adapter
        mBinding!!.list.adapter = adapter
        mBinding!!.list.setMode(1)
        // The page is increased before search runs, so the request asks for the next page and
        // getDate appends to the list.
        mBinding!!.list.setOnLoadListener {
            page += 1
            search()
        }
        mBinding!!.refreshLayout.setProgressBackgroundColorSchemeColor(
            resources.getColor(
                R.color.white
            )
        )
        mBinding!!.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // The refresh indicator ends 24dp from the top, converted to pixels for this display.
        mBinding!!.refreshLayout.setProgressViewOffset(
            false,0,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        )
        mBinding!!.refreshLayout.setOnRefreshListener(mOnRefreshListener)
        EventTracker.trackEventSimple("search_pageview_count", "搜索-搜索页浏览数")
        // Setting empty text fires afterTextChanged, which clears the list and shows showPage
        // again.
        mBinding!!.delButton.setOnClickListener {
            mBinding?.searchInput?.setText("")
        }


        reportclickvm = ViewModelProvider(this).get(ReportClickViewModel::class.java)

        //创建预加载碎片
        showpref = ShowPreFragment.getInstance()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.showp, showpref!!)
        }.commit()
    }

    override fun initData() {

    }

    override fun initViewProperty() {

    }

    /**
     * 默认显示软键盘
     */
    override fun onResume() {
        super.onResume()
        // The keyboard is shown after a 200 ms delay. Because it runs in lifecycleScope, the wait
        // is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            delay(200)
            KeyboardUtils.showKeyboard(mBinding!!.searchInput)
        }
    }

    /**
     * Sends the same ccc_tag that the searches use, so a click can be matched to this screen's
     * queries.
     */
    fun report(gameId:Int){
        reportclickvm?.reportClick(gameId,ccc_tag)
    }

    /**
     * 搜索
     *
     */
    fun search() {
        val key: String = mBinding?.searchInput?.text?.toString()?.trim().toString()
        // With an empty key no request is sent. The list, the indicators and the delete button are
        // reset, and showPage is made visible.
        if (TextUtils.isEmpty(key)) {
            mBinding?.delButton?.visibility = View.INVISIBLE
            mBinding?.emptyLayout?.visibility = View.INVISIBLE
            mList.clear()
            adapter?.notifyDataSetChanged()
            mBinding?.list?.finishLoading()
            mBinding?.refreshLayout?.isRefreshing = false
            showPre()
            return
        }
        mBinding?.delButton?.visibility = View.VISIBLE
        // Old results are cleared only for page 1. Later pages keep mList so that getDate can
        // append to it.
        if (page == 1) {
            mBinding?.emptyLayout?.visibility = View.INVISIBLE
            mList.clear()
            adapter?.notifyDataSetChanged()
            mBinding?.list?.finishLoading()
            mBinding?.refreshLayout?.isRefreshing = false
        }
        presenter?.searchGames(key,page,ccc_tag)
        hidePre()
    }

    /**
     * 隐藏预加载游戏
     */
    fun hidePre(){
        mBinding?.showPage?.visibility = View.GONE
    }

    fun showPre(){
        mBinding?.showPage?.visibility = View.VISIBLE
    }

    /**
     * A pull-to-refresh works like a new query: page returns to 1 and the list is cleared before
     * the request.
     */
    var mOnRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        page = 1
        search()
    }

    /**
     * Builds an empty SearchBean with only isDone set. getDate adds it after the results of the
     * last page.
     */
    private fun createEndItem(): SearchBean {
        val searchBean = SearchBean()
        searchBean.isDone = true
        return searchBean
    }
}
