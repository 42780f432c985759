/*
 * Fills one group notice row with the notice's content, title and creation time. The time goes
 * through TimeUtil.formatTime, and the views are found by id on each bind rather than through the
 * binding's fields.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norteria.yiyuan.overseas.R.id
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBinding
import app.util.TimeUtil

/**
 * 群公告列表item
 */
class NimNoticeHoler(private val binding: NimItemGroupNoticeBinding) :
    RecyclerView.ViewHolder(binding.root){

    fun bindNotice(bean: NimNoticeBean){
        binding.root.findViewById<TextView>(id.tv_notice_content).text = bean.content
        binding.root.findViewById<TextView>(id.tv_notice_time).text = TimeUtil.formatTime(bean.createTime)
        binding.root.findViewById<TextView>(id.tv_notice_title).text = bean.title
    }
}
