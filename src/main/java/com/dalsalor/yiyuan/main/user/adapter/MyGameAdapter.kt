/*
 * Shows a mixed list of games and roles through LoadAdapter's hooks. getItemType picks type 0 for
 * MyGameResult entries and 1 for anything else. createItemViewHolder builds a GameViewHolder or a
 * RoleViewHolder from that type. bindItem then matches on the holder class to cast and bind the
 * item at that position.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBinding
import com.dalsalor.yiyuan.databinding.ItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.GameViewHolder
import com.dalsalor.yiyuan.main.user.adapter.viewholder.RoleViewHolder

class MyGameAdapter(var data: List<*>) : LoadAdapter<RecyclerView.ViewHolder>() {

    /**
     * A single pool is passed to every GameViewHolder so they can share recycled views.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemType and the data agreeing, so a MyGameResult position always
        // gets a GameViewHolder; a holder of any other class is left unbound.
        if (holder is GameViewHolder) {
            holder.bind(data[position] as MyGameResult)
        } else if (holder is RoleViewHolder) {
            holder.bind(data[position] as MyGameRoleResult)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any type other than 0 becomes a role row, mirroring getItemType's else branch.
            0 ->
                GameViewHolder(
                    ItemMyGameInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    recycledViewPool
                )
            else ->
                RoleViewHolder(
                    ItemMyGameRoleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }

    override fun getItemType(position: Int): Int {
        // 0: 游戏, 1: 角色
        return if (data[position] is MyGameResult) {
            0
        } else {
            1
        }
    }

    override fun getSize(): Int {
        return data.size
    }
}
