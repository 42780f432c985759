/*
 * Binds each recharge record into a single TextView line built from its fields. There is one view
 * type, and rows hold nothing beyond their text.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.recharge.TBBListBean
import com.dalsalor.yiyuan.databinding.TbbItemBinding

/**
 * Rows of the platform-currency recharge record: time, amount paid and currency received. Shows
 * the caller's list itself, so the caller changes it in place and notifies.
 */
class TBBAdapter(val context: Context, val list: List<TBBListBean.DataPageBean.ResultBean>) :
    RecyclerView.Adapter<TBBAdapter.Holder>() {

    class Holder(binding: TbbItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val text = binding.root as TextView
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TbbItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        // For example, a time t, amount 10, ttb 100 and givePtb 20 read "t  10  +100 (+20)". A
        // givePtb of 0 or below leaves out the bracket.
        holder.text.text = "${item.time}  ${item.amount}  +${item.ttb}" +
            if (item.givePtb > 0) " (+${item.givePtb})" else ""
    }
}
