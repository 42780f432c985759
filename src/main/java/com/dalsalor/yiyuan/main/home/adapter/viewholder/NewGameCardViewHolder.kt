/*
 * Binds a game card's header: the title appears only when it is non-empty and showTitle equals 1,
 * and the subtitle is always set from the description.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBinding

class NewGameCardViewHolder(mBinding: ItemNewGameCardBinding): RecyclerView.ViewHolder(mBinding.root) {
    var binding: ItemNewGameCardBinding = mBinding

    fun bindData(data: RecommendResultBean) {
        // A null game list returns before anything is set, so a recycled view keeps its previous
        // title and subtitle.
        if(data.getCardGameList() == null) return
        // 处理标题，根据showTitle字段决定是否显示
        if (!TextUtils.isEmpty(data.getTitle()) && data.getShowTitle() == 1) {
            binding.title = data.getTitle()
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        // 处理副标题
        binding.subtitle = data.getDescbe()
    }
}
