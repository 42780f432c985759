/*
 * Shows one MyGameRoleResult as a name line plus a server and level line. A click listener, set
 * once in init, opens the game page for the bound role and logs the tap. role is lateinit and is
 * set only in bind, so the listener depends on bind having run first.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class RoleViewHolder(
        private val binding: ItemMyGameRoleBinding
): RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(model: MyGameRoleResult){
        this.role = model
        binding.tvName.text = model.roleName
        // For example, serverName "S1" and level 30 give "S1 | Lv.30".
        binding.tvDescription.text = model.serverName + " | Lv." +model.level
    }

    private lateinit var role: MyGameRoleResult

    init {
        bindClickListener()
    }

    private fun bindClickListener(){
        binding.root.setOnClickListener {
            GameInfoActivity.jump(it.context, role.gameId)
            // The log call uses the role's game name and id, the same event the game rows send.
            EventTracker.trackMyGameListClick(role.gameName, role.gameId)
        }
    }
}
