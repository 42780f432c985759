/*
 * Displays followed games through LoadAdapter's hooks. getSize gives the count,
 * createItemViewHolder inflates a row and wraps it in MyFollowGamesHolder, and bindItem casts the
 * item at that position to MyFollowGamesResult and binds it with the context.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyFollowGamesHolder

class MyFollowGamesAdapter(var data: List<*>) : LoadAdapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    /**
     * This holds only the most recently inflated row's binding, while each holder keeps its own.
     */
    private var binding: ItemMyFollowGamesBinding? = null

    /**
     * Use this constructor when rows will be bound, because the primary one leaves context null
     * and bindItem asserts it is non-null.
     */
    constructor(context: Context, data: List<*>) : this(data) {
        this.context = context
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val result = data[position] as MyFollowGamesResult
        (holder as MyFollowGamesHolder).bind(context!!, result)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            ItemMyFollowGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyFollowGamesHolder(binding!!)
    }


    override fun getSize(): Int {
        return data.size
    }
}
