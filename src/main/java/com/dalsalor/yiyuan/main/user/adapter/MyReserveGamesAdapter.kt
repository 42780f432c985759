/*
 * Adapts an untyped list to LoadAdapter. getSize gives the item count, while createItemViewHolder
 * and bindItem create and fill MyReserveGamesHolder rows that report actions to listener. The
 * caller's list is kept by reference, so changes to it show after a notify.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyReserveGamesHolder

/**
 * The user's reserved games, with a load-more row; a row's cancel action goes to [listener].
 * Items must all be MyReserveGamesResult.
 */
class MyReserveGamesAdapter(
    private val context: Context,
    private val data: List<*>,
    private val listener: MyReserveGamesHolder.OnReserveActionListener
) : LoadAdapter<RecyclerView.ViewHolder>() {

    override fun getSize(): Int = data.size

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MyReserveGamesHolder(ItemReserveGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    /**
     * Both casts throw ClassCastException if the holder isn't a MyReserveGamesHolder or the item
     * isn't a MyReserveGamesResult.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyReserveGamesHolder).bind(context, data[position] as MyReserveGamesResult)
    }
}
