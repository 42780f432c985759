/*
 * Long-pressing the user info area of a topic comment sets showOwnerActions to true; returning
 * true consumes the press so no click follows.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.View
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding

class TopicLongClickListener constructor(private val holder: MVVMBaseViewHolder<ItemTopicMessageBinding>) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        holder.mBinding.showOwnerActions = true
        return true
    }
}
