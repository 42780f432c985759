/*
 * Renders a game-card section: the section bean feeds a caller-supplied inner adapter shown in a
 * nested vertical list, and also fills the description, an optional title and an optional "more"
 * link that calls the caller's click listener.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.main.home.adapter.RecomGameListItemAdapter
import com.norteria.yiyuan.overseas.R

class GameListViewHolder(val view: View):RecyclerView.ViewHolder(view) {

    val recyclerView:RecyclerView = view.findViewById(R.id.rv_list)
    val titleView:TextView = view.findViewById(R.id.tv_title)
    val moreView:LinearLayout = view.findViewById(R.id.tv_more)
    val descView:TextView = view.findViewById(R.id.tv_desc)

    /**
     * Attached once at construction rather than in bind, so rebinding never puts a second snap
     * helper on the same list; after a fling the list settles on the nearest item.
     */
    init {
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
    }

    fun bind(data: RecommendResultBean, adapter: RecomGameListItemAdapter, listener: View.OnClickListener) {

        val context = itemView.context
        val cardGameList = data.cardGameList
        recyclerView.isNestedScrollingEnabled = false
        val itemAnimator =
            recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false

        // The adapter gets the data before it is attached to the list, and again through
        // updateData once attached.
        adapter.updateAll(cardGameList, data.keyId,data.pic,data)

        descView.text = data.descbe

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.updateData(cardGameList, data)

        // The title shows only when it is non-empty and showTitle is exactly 1; otherwise it is
        // GONE and takes no space.
        if (!TextUtils.isEmpty(data.title) && data.showTitle == 1) {
            titleView.visibility = View.VISIBLE
            titleView.text = data.title
        } else {
            titleView.visibility = View.GONE
        }

        // linkType 0 hides the more link; any other value shows it and wires the caller's
        // listener.
        if (data.linkType == 0){
            moreView.visibility = View.GONE
        }else{
            moreView.visibility = View.VISIBLE
            moreView.setOnClickListener(listener)
        }
    }
}
