/*
 * Binds a video card: an optional title, then a thumbnail from the picture URL and the video path
 * handed to the custom player view.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.camera.view.R
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView

class HalfActiveVideoViewHolder(val view: View):RecyclerView.ViewHolder(view) {

    val videoView: DkPlayerView = view.findViewById(R.id.video)
    val titleView: TextView = view.findViewById(com.norteria.yiyuan.overseas.R.id.tv_title)

    fun bind(data: RecommendResultBean) {
        if (data.showTitle == 1) {
            titleView.text = data.title
        } else {
            // Cleared rather than left alone, so a recycled holder does not keep an earlier card's
            // title.
            titleView.text = ""
        }
        videoView.setThumbView(data.pic)
        videoView.setUrlAndStart(data.videoPath, false)
    }
}
