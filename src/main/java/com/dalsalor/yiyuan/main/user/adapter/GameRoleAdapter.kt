/*
 * Shows a list of MyGameRoleResult items in a RecyclerView, one RoleViewHolder per row, which is
 * inflated from ItemMyGameRoleBinding and filled by the holder's bind with the item at that
 * position.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameRoleBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.RoleViewHolder

class GameRoleAdapter(
    var data: List<MyGameRoleResult>
) :
    RecyclerView.Adapter<RoleViewHolder>() {


    override fun onBindViewHolder(holder: RoleViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemMyGameRoleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }


}
