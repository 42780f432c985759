package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import com.dalsalor.yiyuan.databinding.NimGoneItemBinding

/**
 * 隐藏的消息项
 */
class GoneViewHolder(nimGoneItemBinding: NimGoneItemBinding) : BaseViewHolder(nimGoneItemBinding) {
}
