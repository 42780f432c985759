/*
 * Fills one row, inflated from ItemGameAccontBinding, for each UserAccountData in the given list;
 * MVVMBaseQuickAdapter handles the list and dispatches item clicks.
 */
package com.dalsalor.yiyuan.main.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.login.LoginData.UserAccountData
import com.dalsalor.yiyuan.databinding.ItemGameAccontBinding

class UserAccountAdapter(data: ArrayList<UserAccountData>) : MVVMBaseQuickAdapter<UserAccountData, MVVMBaseViewHolder<ItemGameAccontBinding>>(data) {
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemGameAccontBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemGameAccontBinding>, item: UserAccountData) {
        // Only hands the item to the generated binding as its userAccount variable; no view is set
        // directly here.
        holder.binding.userAccount = item
    }
}
