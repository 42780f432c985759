/*
 * Lists the comment sort orders as selectable tags. Selection handling comes from
 * BaseMVVMSelectedAdapter, and each row only hands its OrderType bean to the binding.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.BaseMVVMSelectedAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.databinding.ItemGameTagBinding

class GameCommentOrderTypeAdapter(tags: ArrayList<GameCommentBean.Data.OrderType>) :
    BaseMVVMSelectedAdapter<GameCommentBean.Data.OrderType, MVVMBaseViewHolder<ItemGameTagBinding>>(
        tags
    ) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemGameTagBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemGameTagBinding>,
        item: GameCommentBean.Data.OrderType
    ) {
        // Only the orderType binding variable is set, and no other view state changes per row.
        holder.mBinding.orderType = item
    }

}
