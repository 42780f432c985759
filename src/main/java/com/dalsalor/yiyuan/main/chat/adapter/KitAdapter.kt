/*
 * Shows String items as NimItemKitBinding rows through MVVMBaseQuickAdapter, which inflates each
 * row via createBinding.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.NimItemKitBinding

class KitAdapter(dataList: ArrayList<String>) :
    MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<NimItemKitBinding>>(dataList) {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return NimItemKitBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * Left empty, so every row shows the inflated layout unchanged and the string item itself is
     * never displayed.
     */
    override fun bindItem(holder: MVVMBaseViewHolder<NimItemKitBinding>, item: String) {
    }
}
