/*
 * Binds an image card: Glide loads the picture URL into the background image with the caller's
 * request options, and the title shows only when showTitle is 1.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norteria.yiyuan.overseas.R

class HalfActiveViewHolder(val view: View):RecyclerView.ViewHolder(view) {

    val bgImage: ImageView = view.findViewById(R.id.iv_bg)
    val titleView: TextView = view.findViewById(R.id.tv_title)

    fun bind(data: RecommendResultBean, cardOptions: RequestOptions) {
        val context = itemView.context
        Glide.with(context)
            .load(data.pic)
            .apply(cardOptions)
            .placeholder(R.drawable.ic_loading_placeholder)
            .error(R.drawable.ic_loading_placeholder)
            .into(bgImage)

        if(data.showTitle == 1){
            titleView.text = data.title
        }else{
            // Cleared so a recycled holder shows no stale title.
            titleView.text = ""
        }
    }
}
