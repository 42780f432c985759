/*
 * Shows a list of group notices, binding each item through NimNoticeHoler. The list is typed as
 * Any, but bindItem casts every item to NimNoticeBean, so any other element type throws a
 * ClassCastException when bound.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimNoticeHoler

class NimNoticeAdapter(private var items: List<Any>) : LoadAdapter<RecyclerView.ViewHolder>() {
    lateinit var binding: NimItemGroupNoticeBinding

    override fun getSize(): Int {
        return items.size
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The field is overwritten on every holder creation, so it always points at the most
        // recently inflated row rather than any particular one.
        binding = NimItemGroupNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NimNoticeHoler(binding)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val nimNoticeBean = item as NimNoticeBean
            val nimMemberHoler = holder as NimNoticeHoler
            nimMemberHoler.bindNotice(nimNoticeBean)
    }



}
