/*
 * Builds the search preview screen, made of a row of hot category tags and a hot-games list.
 * initData runs from onCreateView right after inflation. It draws the tags cached in
 * ClassFragment.sTags when there are any, otherwise loads them through TagListViewModel, and in
 * every case requests hot games through HotGameViewModel. Both results reach the UI through
 * LiveData observers tied to the view lifecycle. Tapping a tag records an analytics event, posts
 * the tag id on the EventBus under home_to_new_class_to_tag, and finishes the hosting activity.
 */
package com.dalsalor.yiyuan.main.search.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.FShowpreBinding
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment
import com.dalsalor.yiyuan.main.category.viewmodel.TagListViewModel
import com.dalsalor.yiyuan.main.search.adapter.ShowPtAdapter
import com.dalsalor.yiyuan.main.search.viewmodel.HotGameViewModel
import com.norteria.yiyuan.overseas.R
import org.simple.eventbus.EventBus

/**
 * @Description:预览界面
 */
class ShowPreFragment : BTBaseFragment() {

    var binding: FShowpreBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FShowpreBinding.inflate(inflater, container, false)
        // initData must run after inflation because showTags and the hot-game observer reach the
        // views through binding.
        initData()
        return binding!!.root
    }

    fun initData() {
        val gameTagBeans = ClassFragment.sTags
        // An empty cache triggers a load through the view model, while a non-empty cache is drawn
        // immediately with no request.
        if (gameTagBeans.size == 0) {
            val viewmodel = ViewModelProvider(this)[TagListViewModel::class.java]
            viewmodel.data.observe(viewLifecycleOwner) { data ->
                val dataList = data?.dataList
                // A response with no dataList leaves the tag area unchanged.
                if (dataList != null) {
                    showTags(dataList)
                }
            }
            viewmodel.loadTags(this)
        } else {
            showTags(gameTagBeans)
        }
        //热门游戏推荐数据获取
        val pagerViewModel2 = ViewModelProvider(this)[HotGameViewModel::class.java]
        pagerViewModel2.data.observe(viewLifecycleOwner
        ) { pageData ->
            val result = pageData?.result
            if (result != null) {
                // Every emission installs a fresh layout manager and a new ShowPtAdapter over that
                // result, replacing the previous list.
                binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
                binding?.recyclerView?.adapter = ShowPtAdapter(requireActivity(), result)
            }
        }
        pagerViewModel2.loadHotGame(this, 0)
    }


    /**
     * 热门分类
     */
    fun createTagView(context: Context?, name: String): TextView? {
        val tv = TextView(context)
        // setPadding takes raw pixels, so the tag spacing changes with screen density.
        tv.setPadding(27, 15, 27, 15)
        tv.gravity = Gravity.CENTER
        tv.setIncludeFontPadding(false)
        tv.textSize = 14f
        tv.text = name
        tv.setTextColor(Color.parseColor("#666666"))
        tv.setBackgroundResource(R.drawable.bg_sdjf)
        return tv
    }

    fun showTags(tags: List<GameTagBean>) {
        // Clearing first stops repeated calls from stacking duplicate tags.
        binding?.orderLayout?.removeAllViews()
        for ((index, bean) in tags.withIndex()) {
            val tagName = bean.tagName
            val tagId = bean.tagId

            //添加分类标签
            val tagView = createTagView(activity, tagName)
            binding?.orderLayout?.addView(tagView)
            tagView?.setOnClickListener {
                // index + 1 is the tag's 1-based position, so the third tag reports 3.
                EventTracker.trackHotClassifySearchClick(tagId, tagName, index + 1)
                EventBus.getDefault().post(tagId, "home_to_new_class_to_tag")
                activity?.finish()
            }
        }
    }

    companion object {
        fun getInstance(): ShowPreFragment {
            // The instance starts with an empty arguments Bundle and no values in it.
            return ShowPreFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
