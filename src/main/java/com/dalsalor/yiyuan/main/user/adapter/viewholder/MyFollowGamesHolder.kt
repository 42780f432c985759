/*
 * Binds a MyFollowGamesResult to ItemMyFollowGamesBinding through its data-binding variables. It
 * also gives the layout an OnIndexChangedListener that opens GameInfoActivity for whatever id the
 * layout reports. A new listener is created on each bind and keeps the context passed to that
 * bind.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import app.game.listener.OnIndexChangedListener

class MyFollowGamesHolder(private val binding: ItemMyFollowGamesBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(context: Context, myReserveGamesResult: MyFollowGamesResult){
        binding.setResult(myReserveGamesResult)
        binding.setListener(object : OnIndexChangedListener{
            // The id comes from the layout's call, not from myReserveGamesResult.
            override fun onIndexChanged(id: Int) {
                openGame(context, id)
            }

        })
    }

    private fun openGame(context: Context, id: Int){
        GameInfoActivity.jump(context, id)
    }
}
