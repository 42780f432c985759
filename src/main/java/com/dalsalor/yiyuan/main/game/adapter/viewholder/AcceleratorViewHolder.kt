/*
 * Holds one download row: bind hands the SpeedAppBean to the layout binding and wires the download
 * button to a browser jump plus a click event.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.analytics.EventTracker
import app.analytics.JumpKit

import com.dalsalor.yiyuan.bean.details.SpeedAppBean
import com.dalsalor.yiyuan.databinding.ItemAcceleratorDownloadBinding

class AcceleratorViewHolder(val binding: ItemAcceleratorDownloadBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: SpeedAppBean) {
        binding.speedApp = bean
        // The listener captures this bean, so rebinding a recycled row replaces it.
        binding.btnDownload.setOnClickListener {
            JumpKit.openInBrowser(binding.root.context, bean.jumpUrl)
            EventTracker.trackVpnDownloadClick(bean.name)
        }
    }

}
