/*
 * Sets up the nested list inside the focus row of the home feed and attaches the adapter the
 * caller supplies; the result object only decides whether that setup runs.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.RecommendFocusAdapter
import com.norteria.yiyuan.overseas.R

class FocusViewHolder(val view: View):RecyclerView.ViewHolder(view) {

    val recyclerView: RecyclerView = view.findViewById(R.id.rv_list)

    fun bind(result: RecomTopResult?, recomFocusAdapter: RecommendFocusAdapter) {
        // Missing data returns before anything is set, so this call gives the inner list no layout
        // manager or adapter.
        if (result == null || result.keygameVo == null) {
            return
        }
        recyclerView.isNestedScrollingEnabled = false
        val context = itemView.context
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = recomFocusAdapter
        // The cast holds for RecyclerView's default animator; turning off change animations stops
        // updated items from cross-fading.
        val itemAnimator =
            recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
    }
}
