package com.dalsalor.yiyuan.main.category.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemClassLayoutBinding

/**
 * One row of a tag's game list.
 */
class ClassSubVH(val binding: ItemClassLayoutBinding) : RecyclerView.ViewHolder(binding.root)
