/*
 * Binds one category's game list in one of three layouts, chosen for every row by the
 * constructor's itemType rather than by position: -1001 for a ranking list, -1002 for a selected
 * list with inline video players, and anything else for a plain list. For the selected layout,
 * player views are created on demand, stored in a VideoViewCache keyed by getCacheKey, and
 * detached from any old parent before being handed to a holder. Each layout's presenter reports
 * the click to EventTracker and opens GameInfoActivity with the index the presenter receives.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.game.listener.OnIndexChangedListener
import app.video.VideoPlayerManager
import app.util.ListUtils
import app.util.VideoViewCache
import app.analytics.EventTracker
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView
import com.dalsalor.yiyuan.databinding.ItemClassLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemClassLayoutTopBinding
import com.dalsalor.yiyuan.databinding.ItemClassSelectedLayoutBinding
import com.dalsalor.yiyuan.main.category.adapter.viewholder.ItemClassLayoutTopViewHolder
import com.dalsalor.yiyuan.main.category.adapter.viewholder.ItemClassSelectedViewHolder
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.norteria.yiyuan.overseas.R

/**
 * 类别的，游戏列表adapter
 */
class ClassSubListAdapter(
    context: Activity,
    list: List<CategoryGameBean>,
    private val itemType: Int,
    private val mTagName: String,
    private val tagId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used both to inflate rows and as the context for opening GameInfoActivity.
     */
    private var mContext: Activity = context
    private var gameList: List<CategoryGameBean> = list
    /**
     * Cache keys come from getCacheKey, so a cached player is tied to one tag, one game and one
     * row.
     */
    private val viewCache = VideoViewCache(20) { i -> getCacheKey(i) }

    /**
     * For example, tagId "7" with gameId 42 at index 3 gives "7_42_3", and an index outside the
     * list, such as 9, gives "7_unknown_9". Because the index is part of the key, the same game on
     * two rows gets two players.
     */
    private fun getCacheKey(i: Int): String {
        return if (ListUtils.isInvalidIndex(gameList, i)) {
            "${tagId}_unknown_${i}"
        } else {
            "${tagId}_${gameList[i].gameId}_${i}"
        }
    }

    /**
     * Each new player gets its thumbnail and url and is registered with VideoPlayerManager before
     * it is cached.
     */
    private fun createPlayerView(
        context: Context, url: String, imgThumb: String
    ): DkPlayerView {
        val playerView = DkPlayerView(context)
        playerView.setThumbView(imgThumb)
        playerView.setUrlAndStart(url, false)
        VideoPlayerManager.getInstance().setupListener(playerView)
        return playerView
    }

    override fun getItemCount(): Int {
        return gameList.size
    }

    fun getContext(): Activity{
        return mContext
    }

    /**
     * Reuses the cached player for this row or creates and caches one. It then removes the player
     * from any previous parent, because a view can have only one parent and the holder will attach
     * it again.
     */
    private fun getPlayerView(context: Context, i: Int): DkPlayerView {
        var view = viewCache.get(i)
        if (view == null) {
            view = createPlayerView(
                context, gameList[i].video,
                gameList[i].videoPicture
            )
            viewCache.put(i, view)
        }

        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
        return view
    }

    /**
     * The holder's class follows the itemType chosen in onCreateViewHolder, so every row in one
     * adapter takes the same branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = gameList[position]

        if (holder is ItemClassLayoutTopViewHolder) {
            val a = holder.binding

            a.setGameBean(data)
            // 小于3的显示图标，其余显示排名
            a.setShowTag(true)
            a.executePendingBindings()

            // Positions 0, 1 and 2 get icons 1 to 3 and an empty score text. Later rows hide the
            // icon and show a 1-based rank: position 3 shows "4" and position 9 shows "10".
            if (position == 0) {
                a.tagIconView.visibility = View.VISIBLE
                a.tagIconView.setBackgroundResource(R.drawable.class_icon_1)
                a.scoreDescView.text = ""
            } else if (position == 1) {
                a.tagIconView.visibility = View.VISIBLE
                a.tagIconView.setBackgroundResource(R.drawable.class_icon_2)
                a.scoreDescView.text = ""
            } else if (position == 2) {
                a.tagIconView.visibility = View.VISIBLE
                a.tagIconView.setBackgroundResource(R.drawable.class_icon_3)
                a.scoreDescView.text = ""
            } else {
                a.tagIconView.visibility = View.GONE
                a.scoreDescView.text = (position + 1).toString()
            }

            val gameName = data.gameName
            // position1 is the index the binding passes to the presenter. The fourth argument is
            // always "true" here, because this holder is only created when itemType is -1001.
            a.setPresenter(OnIndexChangedListener { position1 ->
                EventTracker.trackClassifyGameListClick(
                    gameName, position1, 1, (itemType == -1001).toString() + "", mTagName
                )
                GameInfoActivity.jump(getContext(), position1)
            })
        } else if(holder is ItemClassSelectedViewHolder){
            val a = holder.binding
            a.setGameBean(data)
            // The player comes from getPlayerView, so scrolling back to a row reuses the same
            // cached player.
            holder.showPlayer(getPlayerView(mContext, position), data)

            a.setPresenter(OnIndexChangedListener{ position1 ->
                EventTracker.trackChoiceGameClick(data.gameName, position1)
                GameInfoActivity.jump(getContext(), position1)
            })
            // Only the last row hides its spacer; with 5 items, position 4 hides it and positions
            // 0 to 3 show it.
            if (position == itemCount-1){
                a.spaceView.visibility = View.GONE
            } else {
                a.spaceView.visibility = View.VISIBLE
            }
            a.executePendingBindings()
        } else {
            // Any holder that is neither of the two types above comes from the else branch of
            // onCreateViewHolder, which creates only ClassSubVH.
            val h = holder as ClassSubVH
            val a = h.binding
            a.setCategoryGame(data)
            a.setFlagged(false)
            a.executePendingBindings()

            val gameName = data.gameName
            // Unlike the ranking branch, the fourth tracking argument here is tagId.
            a.setPresenter(OnIndexChangedListener { position1 ->
                EventTracker.trackClassifyGameListClick(
                    gameName, position1, 1, tagId, mTagName
                )
                GameInfoActivity.jump(getContext(), position1)
            })
        }
    }

    /**
     * viewType is ignored; itemType alone decides the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -1001 为排行样式，-1002 为精选样式
        return when (itemType) {
            -1001 -> {
                val binding = ItemClassLayoutTopBinding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
                ItemClassLayoutTopViewHolder(binding)
            }
            -1002 -> {
                val binding = ItemClassSelectedLayoutBinding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
                return ItemClassSelectedViewHolder(binding)
            }
            else -> {
                val binding = ItemClassLayoutBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
                ClassSubVH(binding)
            }
        }
    }

}
