/*
 * Shows EmojiBean items as NimItemEmojiBinding rows. The MVVMBaseQuickAdapter base calls
 * createBinding for each new row and bindItem for each item shown.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.EmojiBean
import com.dalsalor.yiyuan.databinding.NimItemEmojiBinding

class EmojiAdapter(dataArray: ArrayList<EmojiBean>) :
    MVVMBaseQuickAdapter<EmojiBean, MVVMBaseViewHolder<NimItemEmojiBinding>>(
        dataArray
    ) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return NimItemEmojiBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<NimItemEmojiBinding>, item: EmojiBean) {
        // The row gets a relative path under emoji/default built from the item's title, so a title
        // of smile.png yields emoji/default/smile.png.
        holder.binding.setEmojiPath("emoji/default/${item.title}")
    }

}
