/*
 * A base view that is visible in one player state, given to its constructor, and hidden in all
 * others. The subclasses fix that state: error, completed, playing (for a title text) and paused
 * (for a control bar that also reports when it shows or hides). A click on any of them calls start
 * on the wrapper handed over by attach, and does nothing before attach.
 */
package com.dalsalor.yiyuan.custom.dkplayer.component

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * A controller part shown only in one play state; a click on it plays again.
 */
open class StateView(context: Context, private val shownIn: Int) : FrameLayout(context), IControlComponent {
    protected var controlWrapper: ControlWrapper? = null

    init {
        // Hidden until the first state change arrives, because no state is known at creation.
        visibility = View.GONE
        setOnClickListener { controlWrapper?.start() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        // Only an exact match shows the view. For example, with shownIn set to paused, the playing
        // state hides it again.
        visibility = if (playState == shownIn) View.VISIBLE else View.GONE
    }
}

/** Shown when playback fails. */
class ErrorView(context: Context) : StateView(context, VideoView.STATE_ERROR)

/** Shown when playback has finished. */
class CompleteView(context: Context) : StateView(context, VideoView.STATE_PLAYBACK_COMPLETED)

/** The video's title, shown while playing. */
class TitleView(context: Context) : StateView(context, VideoView.STATE_PLAYING) {
    private val titleText = TextView(context)

    init {
        addView(titleText)
    }

    fun setTitle(title: String) {
        titleText.text = title
    }
}

/** The play/pause bar; tells its listener whenever it shows or hides. */
class VodControlView(context: Context) : StateView(context, VideoView.STATE_PAUSED) {
    private var visibleListener: VodControlVisibleListener? = null

    interface VodControlVisibleListener {
        fun onVisibilityChanged(state: Int)
    }

    fun setVodControlVisibleListener(listener: VodControlVisibleListener) {
        visibleListener = listener
    }

    override fun onPlayStateChanged(playState: Int) {
        // The visibility before and after is compared, so the listener hears only real changes.
        // Pausing after playing reports VISIBLE once, and a second paused state reports nothing.
        val before = visibility
        super.onPlayStateChanged(playState)
        if (visibility != before) visibleListener?.onVisibilityChanged(visibility)
    }
}
