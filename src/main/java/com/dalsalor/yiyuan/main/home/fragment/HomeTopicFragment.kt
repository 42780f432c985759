/*
 * Shows a grid of topic entries, five per row, taken from the list passed in the "topic" argument,
 * and opens an entry's link when it is tapped. onCreateView reads the list and hands it to
 * RecomTopicAdapter. The click listener looks up the tapped item in that same list by position,
 * then calls openTopic and sends an analytics event.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.EventTracker
import app.analytics.JumpKit
import app.analytics.ListUtils
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.databinding.ItemRecomTopicBinding
import com.dalsalor.yiyuan.main.home.adapter.RecomTopicAdapter

class HomeTopicFragment: BTBaseFragment() {
    private lateinit var mBinding: ItemRecomTopicBinding
    private lateinit var adapter: RecomTopicAdapter
    private var dataList: ArrayList<RecomTopResult.SubjectListBean> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments no view is made at all; with arguments but no "topic" list, the
        // non-null assertion throws.
        if (arguments == null) return null
        dataList = requireArguments().getParcelableArrayList<RecomTopResult.SubjectListBean>("topic")!!
        mBinding = ItemRecomTopicBinding.inflate(inflater, container, false)

        adapter = RecomTopicAdapter(requireContext(), dataList)
        mBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 5)
        mBinding.rvList.adapter = adapter
        // The click position can index dataList directly because the adapter was built from that
        // same list.
        adapter.setOnItemClickListener { adapter, view, position ->

            if (ListUtils.safeGet(dataList, position).isFound()) {
                val topic = dataList[position]
                openTopic(topic.linkType, topic.jumpurl, topic.subjectType)
                // The reported position is one-based, so the first icon is sent as 1.
                EventTracker.trackHomeIconClick( topic.id,position+1,topic.title, topic.linkType, topic.jumpurl, topic.jumpurl)
            }
        }
        return mBinding.root
    }

    private fun openTopic(type: Int, url: String, subjectType: Int) {
        JumpKit.jump2(context, type, url,subjectType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
