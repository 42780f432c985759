package com.dalsalor.yiyuan.base

import androidx.viewbinding.ViewBinding

/**
 * The binding-holding ViewHolder of the plain RecyclerView adapters: the same holder as MVVMBaseViewHolder.
 */
class CommonVH<VB : ViewBinding>(binding: VB) : MVVMBaseViewHolder<VB>(binding)
