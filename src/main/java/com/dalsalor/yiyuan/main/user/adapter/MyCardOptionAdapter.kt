/*
 * Lists MyCard pay options and marks as selected the one whose payName equals the name saved under
 * the last_select_option_name preference. The saved name is read once at construction, and each
 * bind compares the item against it before passing the flag and the item to the binding.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.util.SpHelper
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.pay.PayTypeBean.MyCardPays
import com.dalsalor.yiyuan.databinding.ItemPayMycardOptionsBinding
import java.util.ArrayList

class MyCardOptionAdapter(dataList: ArrayList<MyCardPays>) :
    MVVMBaseQuickAdapter<MyCardPays, MVVMBaseViewHolder<ItemPayMycardOptionsBinding>>(
        dataList
    ) {
    private lateinit var mLastSelectOption:String // 上次选中的 payName
    init {
        // This must run before any bind, because bindItem reads the lateinit field and would throw
        // if it were unset.
        loadLastSelectOption()
    }
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemPayMycardOptionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bindItem(
        holder: MVVMBaseViewHolder<ItemPayMycardOptionsBinding>,
        item: MyCardPays
    ) {
        val binding = holder.binding
        binding.isSelected = item.payName == mLastSelectOption
        binding.myCardPays= item
    }

    fun loadLastSelectOption() {
        // It is public so callers can reload after the saved choice changes; rows show the new
        // selection only when they are rebound.
        mLastSelectOption = SpHelper.getString(BTApp.getContext(), "last_select_option_name", "")
    }
}
