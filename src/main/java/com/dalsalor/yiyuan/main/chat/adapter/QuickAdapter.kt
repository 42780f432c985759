package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.util.DensityUtils
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.databinding.NimItemOperatorBinding

/**
 * Binds NimQuickBean items into operator item views and adds 17dp of padding before the first item
 * and after the last. This insets the ends of the row while the items in between stay flush.
 */
class QuickAdapter(dataArray: ArrayList<NimQuickBean>) :
    MVVMBaseQuickAdapter<NimQuickBean, MVVMBaseViewHolder<NimItemOperatorBinding>>(dataArray) {
    /**
     * The last-item check uses the size of this constructor list.
     */
    private val quickBeans = dataArray

    override fun bindItem(holder: MVVMBaseViewHolder<NimItemOperatorBinding>, item: NimQuickBean) {
        holder.binding.setItem(item)
        // With a single item, only this branch runs, so it gets left padding but no right padding.
        if (holder.layoutPosition == 0) {
            holder.binding.container.setPadding(DensityUtils.dpToPx(17, context), 0, 0, 0)
        } else if (holder.layoutPosition == quickBeans.size - 1) {
            holder.binding.container.setPadding(0, 0, DensityUtils.dpToPx(17, context), 0)
        } else {
            // Recycled holders may have been first or last before, so their padding is reset here
            // to stop stale insets.
            holder.binding.container.setPadding(0, 0, 0, 0)

        }
    }

    /**
     * Inflates from the adapter's context rather than the parent's.
     */
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return  NimItemOperatorBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
