/*
 * View holder that only exposes the full topic message header binding, adding no setup of its own.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBinding

class MessageTopFullViewHolder(val mBinding:TopicFullMessageHeaderBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
}
