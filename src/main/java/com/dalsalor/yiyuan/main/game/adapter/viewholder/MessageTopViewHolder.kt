/*
 * Same shape for the regular topic message header: the binding is exposed as-is, without setup.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBinding

class MessageTopViewHolder(val mBinding: TopicMessageHeaderBinding) :
        RecyclerView.ViewHolder(mBinding.root) {


}
