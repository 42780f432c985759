/*
 * Lists server-opening entries for OpenServerActivity, binding each OpenData item into an
 * ItemOpenServiceBinding row. A null list shows no rows. On every bind the text colours are first
 * reset to dark, switched to white for items with isFist == 1, and then the day label is set from
 * timeType. Today and tomorrow get fixed strings and an orange colour; any other timeType shows
 * the item's own day text.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.details.OpenData
import com.dalsalor.yiyuan.databinding.ItemOpenServiceBinding
import com.dalsalor.yiyuan.main.game.activity.OpenServerActivity
import com.norteria.yiyuan.overseas.R

class OpenServerAdapter(private val activity: OpenServerActivity?, private val list: MutableList<OpenData>?) :
    RecyclerView.Adapter<CommonVH<ItemOpenServiceBinding>>() {
    override fun onBindViewHolder(holder: CommonVH<ItemOpenServiceBinding>, position: Int) {
        val data = list?.get(position)
        holder.mbinding.setData(data)
        // Applies the data-binding values now, before the manual text and colour changes below.
        holder.mbinding.executePendingBindings()
        val timeType = data?.timeType
        holder.mbinding.apply {
            // Holders are reused, so the colours are reset first; without this, a white or orange
            // row would pass its colours to the next item shown in that holder.
            day.setTextColor(Color.parseColor("#191B1B"))
            tvTime.setTextColor(Color.parseColor("#191B1B"))
            tvServer.setTextColor(Color.parseColor("#191B1B"))
            if (data?.isFist == 1) {
                day.setTextColor(Color.parseColor("#ffffff"))
                tvTime.setTextColor(Color.parseColor("#ffffff"))
                tvServer.setTextColor(Color.parseColor("#ffffff"))
            }
        }
        // timeType 1 means today and 2 means tomorrow. Both run after the isFist step, so the day
        // label turns orange even on a row that isFist made white.
        when (timeType) {
            2 -> {
                holder.mbinding.apply {
                    day.text =
                        BTApp.getInstances().getString(R.string.string_tomorrow_1)
                    day.setTextColor(Color.parseColor("#ffff5f1c"))
                }
            }

            1 -> {
                holder.mbinding.apply {
                    day.text = BTApp.getInstances().getString(R.string.string_today_1)
                    day.setTextColor(Color.parseColor("#ffff5f1c"))
                }
            }
            else -> {
                holder.mbinding.apply {
                    day.text = data?.day
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommonVH<ItemOpenServiceBinding> {
        return CommonVH<ItemOpenServiceBinding>(
            ItemOpenServiceBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are shown.
        return list?.size ?: 0
    }
}
