/*
 * Lays a full-size, centre-cropped image over the player and shows or hides it by player state.
 * The player passes in its control wrapper through attach. A click then uses that wrapper to start
 * playback, unless an action listener has been set, which takes the click instead.
 */
package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.action.ActionCallback
import com.dalsalor.yiyuan.R
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * The cover over the player: the thumb picture, shown until playback starts. A click runs the action
 * listener if one is set, else starts playback.
 */
class PrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), IControlComponent {

    /**
     * Null until attach runs, so a click before then with no listener set does nothing.
     */
    private var controlWrapper: ControlWrapper? = null
    private var actionListener: ActionCallback? = null
    /**
     * When true, the cover stays up through preparing, until playback really begins. When false,
     * it drops as soon as preparing starts.
     */
    private var isAutoPlay = false

    init {
        addView(ImageView(context).apply {
            // With this id, the image can be looked up from this view with findViewById.
            id = R.id.thumb
            scaleType = ImageView.ScaleType.CENTER_CROP
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener {
            val listener = actionListener
            if (listener != null) listener.onAction() else controlWrapper?.start()
        }
    }

    fun setIsAutoPlay(autoPlay: Boolean) {
        isAutoPlay = autoPlay
    }

    fun setActionListener(listener: ActionCallback) {
        actionListener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        // Example: idle always shows the cover. Preparing shows it only with autoplay on. Playing,
        // paused, error and every other state hide it.
        visibility = when (playState) {
            VideoView.STATE_IDLE -> View.VISIBLE
            VideoView.STATE_PREPARING -> if (isAutoPlay) View.VISIBLE else View.GONE
            else -> View.GONE
        }
    }
}
