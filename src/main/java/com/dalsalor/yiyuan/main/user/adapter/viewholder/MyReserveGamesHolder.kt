/*
 * Binds a reserved game (MyReserveGamesResult) into ItemReserveGamesBinding: the tag text, a card
 * click that opens the game page and logs the tap, and a DownloadButton whose behaviour depends on
 * onlineStatus. Taps on the button in the ordered state are passed to the OnReserveActionListener
 * that the owner supplies. With onlineStatus 0, bindDownloadButton looks up or builds a
 * DownloadEntity and binds it to the button with a tracking callback. View ids come from
 * com.dalsalor.yiyuan.R, while strings, colours and drawables come from OverseasR.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.download.DownloadManager
import app.download.callback.DownloadTracker
import app.game.listener.OnIndexChangedListener
import app.util.StringUtils
import app.widget.download.DownloadButtonStyler
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBinding
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.norteria.yiyuan.overseas.R as OverseasR

class MyReserveGamesHolder(private val binding: ItemReserveGamesBinding,private val listener: OnReserveActionListener): RecyclerView.ViewHolder(binding.root) {

    fun bind(context: Context, result: MyReserveGamesResult){
        binding.setResult(result)
        // One tag shows that tag. Two or more tags show the first two joined by " | ", so [A, B,
        // C] gives "A | B" and the third tag is dropped.
        if (result.tagList.size == 1){
            binding.root.findViewById<TextView>(R.id.tv_tag).text = result.tagList[0].toString()
        }else if (result.tagList.size >= 2){
            binding.root.findViewById<TextView>(R.id.tv_tag).text = String.format("%s | %s", result.tagList[0], result.tagList[1])
        }
        binding.setListener(object : OnIndexChangedListener{
            override fun onIndexChanged(id: Int) {
                // Uses result.gameId and ignores the id the layout passes in.
                jumpAndReport(context, result.gameId, result.gameName)
            }

        })
        // onlineStatus 2 shows the ordered text with grey styling, and a tap is passed to
        // listener.onAction; onlineStatus 0 gets a working download button; other values leave the
        // button with no label and no click action.
        binding.root.findViewById<DownloadButton>(R.id.download).setCurrentText("")
        binding.root.findViewById<DownloadButton>(R.id.download).setOnClickListener(null)
        if (result.onlineStatus == 2) {
            binding.root.findViewById<DownloadButton>(R.id.download).setCurrentText(context.getString(OverseasR.string.string_ordered))
            // Reaches into the DownloadButton's own child views, download_status_text and
            // download_progress_bar, to apply the ordered styling.
            binding.root.findViewById<DownloadButton>(R.id.download).findViewById<TextView>(R.id.download_status_text).setTextColor(ContextCompat.getColor(context, OverseasR.color.color_8A8A8F))
            binding.root.findViewById<DownloadButton>(R.id.download).findViewById<ProgressBar>(R.id.download_progress_bar)
                .setProgressDrawable(ContextCompat.getDrawable(context,OverseasR.drawable.download_backgorond_e8e8e8))
            binding.root.findViewById<DownloadButton>(R.id.download).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    listener.onAction(result.gameId, result.gameName)
                    // This tap is logged with the value 2.
                    EventTracker.trackReservationButtonClick(2)
                }

            })
        }else if (result.onlineStatus == 0) {
            bindDownloadButton(context, result)
        }
    }

    /**
     * Does nothing when gameDownUrl is null or empty, so the button keeps the blank text and
     * missing click action from the reset in bind.
     */
    private fun bindDownloadButton(context: Context,result: MyReserveGamesResult){
        if (!StringUtils.isNullOrEmpty(result.gameDownUrl)){
            // An entity that DownloadManager already tracks is reused, so the button shows its
            // stored status. Otherwise a new entity with status 0 is built from the result; the
            // code here does not save it.
            var entity = DownloadManager.getInstance(context).findByGameId(result.gameId)
            var isEntityNull = false
            if (entity == null){
                entity = DownloadEntity()
                entity.gameId = result.gameId
                entity.url = result.gameDownUrl
                entity.icon = result.gameIcon
                entity.status = 0
                entity.gameName = result.gameName
                isEntityNull = true
            }
            // Whenever the button reports an entity with status 0, its text is set to
            // string_download.
            binding.root.findViewById<DownloadButton>(R.id.download).addListener(object :
                DownloadButton.EntityChangeListener {
                override fun onChanged(entity: DownloadEntity) {
                    if (entity.status == 0){
                        binding.root.findViewById<DownloadButton>(R.id.download).setCurrentText(context.getString(OverseasR.string.string_download))
                    }
                }
            })
            // Each click first logs a general download event. It then logs a reserved-game
            // download event with code 1, 3 or 2 for entity status 0, 3 or 2. Any other status
            // logs only the general event.
            binding.root.findViewById<DownloadButton>(R.id.download).bindWithListener(entity, 0,object : DownloadTracker {
                override fun growinIo(downloadEntity: DownloadEntity?, status: Int, page: String?) {
                    EventTracker.trackGameDownloadButtonClick(result.gameName, result.gameId)
                    downloadEntity?.let {
                        when(it.status){
                            0 -> {
                                EventTracker.trackReservedGameDownloadClick(it.gameName, it.gameId,1)
                            }
                            3 -> {
                                EventTracker.trackReservedGameDownloadClick(it.gameName,it.gameId,3)
                            }
                            2 -> {
                                EventTracker.trackReservedGameDownloadClick(it.gameName,it.gameId,2)
                            }
                        }
                    }

                }

            })
            binding.root.findViewById<DownloadButton>(R.id.download).setOnCustomStyle(DownloadButtonStyler(context))
            // Only an entity built here is forced to state 0 with the download text. An entity
            // found in DownloadManager keeps whatever state bindWithListener gave it.
            if (isEntityNull) {
                binding.root.findViewById<DownloadButton>(R.id.download).setState(0)
                binding.root.findViewById<DownloadButton>(R.id.download).setCurrentText(context.getString(OverseasR.string.string_download))
            }
        }
    }

    /**
     * The owner implements this to handle taps on the ordered button, and receives that row's
     * gameId and gameName.
     */
    interface OnReserveActionListener{
        fun onAction(gameId: Int, gameName: String)
    }

    /**
     * Opens the game page first, then logs the card tap.
     */
    private fun jumpAndReport(context: Context, gameId: Int, gameName: String){
        GameInfoActivity.jump(context, gameId)
        EventTracker.trackReservedGameCardClick(gameName, gameId)
    }
}
