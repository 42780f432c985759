/*
 * Drives the loading flag of the fetch-more row: only state 1 counts as loading, and every other
 * value clears it.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBinding

/**
 * 获取更多信息
 */
class FetchMoreViewHolder(val fetchBinding: NimFetchMoreItemBinding) : BaseViewHolder(fetchBinding) {


    fun updateLoading(loadingState: Int) {
        fetchBinding.isLoading = (loadingState == 1)
    }
}
