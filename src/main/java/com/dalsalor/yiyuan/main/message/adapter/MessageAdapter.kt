/*
 * Lists message page results in rows inflated from ItemMessageBinding, setting only each row's
 * pageResult binding variable. No tap handling is attached, and LoadMoreModule adds the list
 * library's load-more paging.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.ItemMessageBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class MessageAdapter(data: ArrayList<MessageBean.Data.Page.Result>) : MVVMBaseQuickAdapter<MessageBean.Data.Page.Result, MVVMBaseViewHolder<ItemMessageBinding>>(data),
    LoadMoreModule {


    override fun createBinding(parent: ViewGroup): ViewBinding {
        // attachToRoot is false because the list attaches the row itself.
        return ItemMessageBinding.inflate(LayoutInflater.from(context),parent,false)
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemMessageBinding>,
        item: MessageBean.Data.Page.Result
    ) {
       // What the row shows is left wholly to the layout's expressions over pageResult.
       holder.binding.pageResult = item
    }
}
