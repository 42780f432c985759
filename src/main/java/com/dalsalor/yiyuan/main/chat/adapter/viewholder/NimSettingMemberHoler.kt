/*
 * Shows one member in the group settings list by handing the user info to the binding; the binding
 * itself is exposed for callers that need its views.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBinding
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * 群成员设置item，使用Binding
 */

class NimSettingMemberHoler(private val binding: NimSettingMemberItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun getSettingBinding() = binding

    fun bindUserInfo(info: NimUserInfo){
        binding.userInfo = info
    }
}
