package com.dalsalor.yiyuan.main.category.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemClassLayoutTopBinding

/**
 * One row of the ranking-style category list.
 */
class ItemClassLayoutTopViewHolder(val binding: ItemClassLayoutTopBinding) : RecyclerView.ViewHolder(binding.root)
