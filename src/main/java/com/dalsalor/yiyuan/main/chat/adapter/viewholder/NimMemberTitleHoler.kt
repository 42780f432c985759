/*
 * Shows a section title row in the group member list by writing the title's name into its text
 * view.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.databinding.NimItemGroupTitleBinding

/**
 * 群成员列表标题item，使用Binding
 */
class NimMemberTitleHoler(private val binding: NimItemGroupTitleBinding) : RecyclerView.ViewHolder(binding.root)  {

    fun bindTitle(info: MemberTitle){
        binding.tvTitle.text = info.name
    }
}
