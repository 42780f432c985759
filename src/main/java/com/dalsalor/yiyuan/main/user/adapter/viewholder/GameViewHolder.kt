/*
 * Shows one MyGameResult in an ItemMyGameInfoBinding row, with a played-time label and a nested
 * list of roles. The holder owns the roles list and a GameRoleAdapter built on that same list. On
 * each bind it refills the list in place and notifies the adapter instead of creating a new
 * adapter. The init block wires the click listeners and the nested RecyclerView once per holder.
 * The click handlers read model, which is lateinit, so they depend on bind having run before any
 * tap.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBinding
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.adapter.GameRoleAdapter
import com.norteria.yiyuan.overseas.R

class GameViewHolder(
        private val binding: ItemMyGameInfoBinding,
        pool: RecyclerView.RecycledViewPool
): RecyclerView.ViewHolder(binding.root) {

    lateinit var model: MyGameResult
    /**
     * GameRoleAdapter keeps this exact instance, so it must only be cleared and refilled, never
     * reassigned.
     */
    private val roles: ArrayList<MyGameRoleResult> = arrayListOf<MyGameRoleResult>()

    private val roleAdapter: GameRoleAdapter = GameRoleAdapter(roles)

    fun bind(model: MyGameResult){
        this.model = model
        binding.gameResult = model
        val time = formatDuration(model.gameTimes)
        // formatDuration returns an empty string when both hours and minutes are zero; for
        // example, 45 seconds leaves the label blank.
        if (time.isNotEmpty()){
            binding.tvTime.text =  itemView.context.getString(R.string.string_game_timed , time)
        }else{
            binding.tvTime.text = ""
        }

        this.roles.clear()
        roles.addAll(model.gameRoleData)
        roleAdapter.notifyDataSetChanged()

        // rvRole and viewTriangle are shown or hidden together, depending on whether the game has
        // any roles.
        if (roles.size == 0){
            binding.rvRole.visibility = View.GONE
            binding.viewTriangle.visibility = View.GONE
        }else{
            // Both views are set to visible only when rvRole is not already visible.
            if (binding.rvRole.visibility != View.VISIBLE){
                binding.rvRole.visibility = View.VISIBLE
                binding.viewTriangle.visibility = View.VISIBLE
            }
        }

    }


    init {
        setListeners()
        binding.rvRole.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvRole.adapter = roleAdapter
        binding.rvRole.isNestedScrollingEnabled = false
        // The pool is passed in from outside, so role rows can be reused across the nested lists
        // of different game rows.
        binding.rvRole.setRecycledViewPool(pool)
    }


    /**
     * Treats duration as seconds and drops leftover seconds. For example, 3725 gives hour 1 and
     * minute (3725 % 3600) / 60 = 2, so both the string_hour and string_min parts are appended.
     */
    private fun formatDuration(duration: Long): String{

        val oneHour = 60 * 60 // 一小时的总秒数

        val hour = duration / oneHour
        val minute = duration % oneHour / 60

        val temp = StringBuilder()
        if (hour > 0){
            temp.append(itemView.context.getString(R.string.string_hour, hour.toString()))
        }

        if (minute > 0){
            temp.append(itemView.context.getString(R.string.string_min, minute.toString()))
        }

        return temp.toString()

    }

    private fun setListeners(){
        binding.root.setOnClickListener {
            GameInfoActivity.jump(it.context, model.gameId)
            EventTracker.trackMyGameListClick(model.gameName, model.gameId)
        }

        binding.tvWriteComment.setOnClickListener {
            // The title is the xml_evaluate string followed by the game name inside 《 》 brackets.
            GameCommentActivity.start(it.context, BTApp.getInstances().getString(R.string.xml_evaluate) + "《" + model.gameName + "》", model.gameId, model.gameName)
        }
    }

}
