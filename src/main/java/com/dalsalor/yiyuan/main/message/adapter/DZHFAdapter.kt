/*
 * Lists message page results in rows inflated from ItemDzhfBinding, handing each row its result
 * through the binding's pageResult variable. Tapping a row passes that row's result to the call
 * function given at construction. LoadMoreModule gives the adapter the list library's load-more
 * paging.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.ItemDzhfBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class DZHFAdapter(
    val act: Activity,
    data: ArrayList<MessageBean.Data.Page.Result>,
    val call: (MessageBean.Data.Page.Result) -> Unit
):
    MVVMBaseQuickAdapter<MessageBean.Data.Page.Result, MVVMBaseViewHolder<ItemDzhfBinding>>(data),
    LoadMoreModule {
    /**
     * Inflates with the Activity passed in rather than the adapter's context; attachToRoot is
     * false so the list adds the row itself.
     */
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemDzhfBinding.inflate(LayoutInflater.from(act),parent,false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemDzhfBinding>,
        item: MessageBean.Data.Page.Result
    ) {
        holder.binding.pageResult =item
        // A fresh listener is set on every bind and replaces the old one on a recycled row, so a
        // tap always reports the item bound last.
        holder.binding.root.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                call(item)
            }

        })
    }
}
