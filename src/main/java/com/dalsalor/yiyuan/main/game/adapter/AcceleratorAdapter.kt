/*
 * Shows a fixed list of SpeedAppBean entries as rows in a RecyclerView, one per entry.
 * onCreateViewHolder inflates each row's binding with the adapter's own context, and
 * onBindViewHolder passes the entry at each position to the holder's bind.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.SpeedAppBean
import com.dalsalor.yiyuan.databinding.ItemAcceleratorDownloadBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.AcceleratorViewHolder

class AcceleratorAdapter constructor(private val context: Context, private val list: List<SpeedAppBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // This cast holds because onCreateViewHolder only ever creates AcceleratorViewHolder.
        val holder1 = (holder as AcceleratorViewHolder)
        holder1.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAcceleratorDownloadBinding.inflate(LayoutInflater.from(context), parent, false)
        return AcceleratorViewHolder(binding)
    }
}
