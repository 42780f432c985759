/*
 * Holds a footer row whose progress bar and status text switch between a loading state and a
 * no-more state.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemLoadingBinding
import com.norteria.yiyuan.overseas.R

class LoadingViewHolder(
    val binding: ItemLoadingBinding
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Status 1 shows the progress bar and the loading text, and status 2 hides it and shows the
     * no-more text. Any other value changes nothing, so the previous state stays.
     */
    fun showStatus(status: Int){
        when(status){
            1 -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.tvStatus.text = itemView.context.getString(R.string.string_loading)
            }

            2 -> {
                binding.progressBar.visibility = View.GONE
                binding.tvStatus.text = itemView.context.getString(R.string.string_not_more)
            }
        }
    }
}
