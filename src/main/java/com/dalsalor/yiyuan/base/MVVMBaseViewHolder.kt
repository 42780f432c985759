/*
 * Row holder that keeps a row's view binding and uses its root as the item view; binding and
 * mbinding both return that same binding.
 */
package com.dalsalor.yiyuan.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述: MVVM框架使用的ViewHolder
 */
open class MVVMBaseViewHolder<D : ViewBinding> constructor(val mBinding : D): BaseViewHolder(mBinding.root) {
    @JvmField val binding: D = mBinding
    val mbinding: D get() = mBinding
}
