/*
 * Shows up to five hot games as a ranked list, each row bound to its SearchBean through
 * ItemShowpBinding inside a CommonVH. The first three positions show a rank badge drawable with
 * blank number text, and later positions show the 1-based rank as text. Each row's listener
 * receives an index, records a hot-game click with that index, the game name and the rank, then
 * passes the index to GameInfoActivity.jump.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.game.listener.OnIndexChangedListener
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.databinding.ItemShowpBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.norteria.yiyuan.overseas.R

/**
 * @Description:游戏搜索适配器
 */
class ShowPtAdapter(
    val mContext: Activity,
    private val mList: List<SearchBean>
) : RecyclerView.Adapter<CommonVH<ItemShowpBinding>>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonVH<ItemShowpBinding>, position: Int) {
        val mBinding: ItemShowpBinding = holder.binding
        val bean = mList[position]
        mBinding.searchBean = bean
        mBinding.executePendingBindings()
        // Holders are recycled, so the badge is hidden first. Without this, a badge from a
        // top-three row would stay visible when its holder is reused at position 3 or 4.
        mBinding.numIv.visibility = View.GONE
        when(position) {
            0 -> {
                mBinding.numIv.visibility = View.VISIBLE
                mBinding.numIv.setBackgroundResource(R.drawable.class_icon_1)
                mBinding.num.text = ""
            }
            1 -> {
                mBinding.numIv.visibility = View.VISIBLE
                mBinding.numIv.setBackgroundResource(R.drawable.class_icon_2)
                mBinding.num.text = ""
            }
            2 -> {
                mBinding.numIv.visibility = View.VISIBLE
                mBinding.numIv.setBackgroundResource(R.drawable.class_icon_3)
                mBinding.num.text = ""
            }
            else -> mBinding.num.text = (position + 1).toString()
        }
        val gameName = bean.gameName
        mBinding.listener =
            OnIndexChangedListener { index ->
                EventTracker.trackHotGameSearchClick(index, gameName, position + 1)
                GameInfoActivity.jump(mContext, index)
            }
    }


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CommonVH<ItemShowpBinding> {
        return CommonVH(ItemShowpBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun getItemCount(): Int {
        // Caps the count at five: a list of 8 beans shows positions 0 to 4, while a list of 3
        // shows all 3.
        return if (mList.size <= 5) mList.size else 5
    }
}
