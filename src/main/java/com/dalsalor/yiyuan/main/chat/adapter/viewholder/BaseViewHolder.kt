/*
 * Keeps the ViewBinding a holder was built from, so subclasses and adapters can reach its views
 * later.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder(mBinding: ViewBinding) : RecyclerView.ViewHolder(mBinding.root) {

    private val viewBinding: ViewBinding

    init {
        viewBinding = mBinding
    }

    fun getViewBinding() = viewBinding

}
