/*
 * Quick adapter base whose rows come from view bindings instead of a layout id, so 0 is passed to
 * the base. onCreateDefViewHolder asks the subclass for a binding and wraps it in
 * MVVMBaseViewHolder. convert forwards each item to bindItem.
 */
package com.dalsalor.yiyuan.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述: MVVM框架+简洁封装BaseQuickAdapter
 */
abstract class MVVMBaseQuickAdapter<T, VH : BaseViewHolder>(data: ArrayList<T>) : BaseQuickAdapter<T, VH>(0, data) {

    lateinit var mBinding : ViewBinding

    override fun convert(holder: VH, item: T) {
        bindItem(holder, item)
    }

    protected abstract fun createBinding(parent: ViewGroup): ViewBinding

    protected abstract fun bindItem(holder: VH, item: T)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {

        // mBinding keeps only the binding of the most recently created row, and each new holder
        // overwrites it.
        mBinding = createBinding(parent)

        // The cast requires VH to be MVVMBaseViewHolder or one of its supertypes.
        return MVVMBaseViewHolder(mBinding) as VH
    }
}
