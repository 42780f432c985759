/*
 * Shows a horizontal row of NIM user entries in a RecyclerView, binding each user through
 * NimSettingMemberHoler and sending every item tap to one shared listener. The list can be swapped
 * with setData, which redraws everything. Item spacing is computed from the screen width and needs
 * the context that only the Activity constructor sets.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimSettingMemberHoler
import com.dalsalor.yiyuan.main.home.view.TopicDecoration
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class NimMemberHoriziontalAdapter(private var members: List<NimUserInfo>) :
    LoadAdapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null

    private var itemClickListener: OnItemClickListener?= null
    /**
     * Only this constructor stores a context; with the primary constructor, context stays null
     * when addSpacingDecoration uses it.
     */
    constructor(members: List<NimUserInfo>, activity: Activity):this(members){
        this.context = activity
        this.members = members
    }

    override fun getSize(): Int {
        return members.size
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = NimSettingMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NimSettingMemberHoler(inflate)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {

        val holer = holder as NimSettingMemberHoler
        val userInfo = members[position]
        holer.bindUserInfo(userInfo)

        // The click carries no position or user, so the listener cannot tell which member was
        // tapped; with no listener set, taps do nothing.
        holer.getSettingBinding().root.setOnClickListener {
            itemClickListener?.onItemClick()
        }
    }

    fun addSpacingDecoration(recyclerView: RecyclerView) {
        // 5 items of 50dp each, remaining width split into 6 gaps
        val spaceing= (DensityUtils.getScreenWidth(context) -  (DensityUtils.dpToPx(50, context) )* 5)     / 6
        // Example: a 1080 px screen at density 3 gives 50dp = 150 px, so (1080 - 750) / 6 = 55 px
        // using integer division; a screen of 250dp or less gives zero or less, and no decoration
        // is added.
        if (spaceing > 0) {
            recyclerView.addItemDecoration(TopicDecoration(spaceing))
        }
    }

    /**
     * Replaces the whole list and rebinds every item; no per-item change is signalled.
     */
    fun setData(members: List<NimUserInfo>) {
        this.members = members
        notifyDataSetChanged()
    }

     fun setOnItemClickListener(onItemClick: OnItemClickListener) {
       this.itemClickListener = onItemClick
    }

    interface OnItemClickListener{
        fun  onItemClick()
    }
}
