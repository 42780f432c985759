/*
 * Shows a list of CountryCodeBean entries in a RecyclerView, one AreaLocationViewHolder per entry,
 * and hands each row its entry and the current selection listener when the row is bound. The
 * caller supplies the list, can register a listener and can add row spacing with
 * addAreaCodeDecoration.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.login.CountryCodeBean
import com.dalsalor.yiyuan.databinding.ItemAreaLoactionBinding
import com.dalsalor.yiyuan.main.home.adapter.viewholder.AreaLocationViewHolder
import com.dalsalor.yiyuan.main.home.view.AreaCodeDecoration

/**
 * 功能描述：区域选择适配器
 */
class AreaLocationAdapter(context: Context, var dataList: List<CountryCodeBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setListener is called; rows read it only when bound, so a listener set
     * after rows are on screen reaches them only once they are rebound.
     */
    private var listener: OnAreaSelectListener? = null

    fun addAreaCodeDecoration(recyclerView: RecyclerView, spaceHeight: Int) {
        recyclerView.addItemDecoration(AreaCodeDecoration(spaceHeight))
    }

    fun setListener(listen: OnAreaSelectListener) {
        this.listener = listen
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates AreaLocationViewHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val areaLocationViewHolder: AreaLocationViewHolder =
            holder as AreaLocationViewHolder
        areaLocationViewHolder.bind(dataList[position], listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AreaLocationViewHolder(
            ItemAreaLoactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    interface OnAreaSelectListener {
        fun onAreaSelected(countryCode: CountryCodeBean)
    }
}
