/*
 * Shows game info sub-cards in a RecyclerView, binding each CardGameListBean through
 * NewGameInfoViewHolder together with the adapter's tag name and tag id.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameInfoViewHolder

/**
 * 游戏推荐子卡片：游戏信息
 */
class RecommendNewGameAdapter: RecyclerView.Adapter<NewGameInfoViewHolder>() {

    /**
     * The adapter never notifies itself, so after replacing or changing this list the caller must
     * call a notify method.
     */
    var dataList: ArrayList<RecommendResultBean.CardGameListBean> = arrayListOf()

    /**
     * Read on each bind together with tagId, so both should be set before rows bind; rows already
     * bound keep the old values until rebound.
     */
    var tagName = ""

    var tagId = 0

    override fun onBindViewHolder(holder: NewGameInfoViewHolder, position: Int) {
        holder.bindGameInfo(dataList[position], tagName, tagId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewGameInfoViewHolder {
        val binding = ItemNewGameSubCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewGameInfoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
