/*
 * Shows the date header row of a media grid by writing the given text into its date label.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimMediaItemDateBinding

class DateTitleViewHolder(private val binding: NimMediaItemDateBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindDate(date: String) {
        binding.dateTip.text = date
    }
}
