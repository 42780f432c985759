/*
 * Wraps an IJK-backed VideoView in a LinearLayout whose bound layout holds a player container, a
 * prepare overlay and a volume button. Construction inflates the binding, builds the controller
 * with its error, complete, title and VOD components, and wires the volume button to toggle mute.
 * Callers then pass a URL through setUp or setUrlAndStart, which attach the VideoView to the
 * container only when it has no parent, and control playback through the pause, start and reset
 * methods. The mute flag also picks the volume icon and decides whether the button hides itself.
 */
package com.dalsalor.yiyuan.custom.dkplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.custom.dkplayer.component.CompleteView
import com.dalsalor.yiyuan.custom.dkplayer.component.ErrorView
import com.dalsalor.yiyuan.custom.dkplayer.component.TitleView
import com.dalsalor.yiyuan.custom.dkplayer.component.VodControlView
import com.dalsalor.yiyuan.databinding.DkVideoViewBinding
import com.bumptech.glide.Glide
import com.dueeeke.videoplayer.ijk.IjkPlayer
import com.dueeeke.videoplayer.player.VideoView
import app.analytics.EventTracker
import app.ui.action.ActionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DkPlayerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0): LinearLayout(context, attributeSet, defaultStyle){

    private lateinit var videoView: VideoView<IjkPlayer>
    private var controller: DkPlayerController?  = null
    private var errorView: ErrorView? = null
    private var completeView: CompleteView? = null
    private var titleView: TitleView? = null
    private var vodControlView: VodControlView? = null
    private var volumeButton: ImageView? = null
    var mBinding: DkVideoViewBinding

    init {
        // Passing true attaches the inflated root to this view. mBinding must be set before
        // initComponents, because that method reads ivVolume and prepareView.
        mBinding = DkVideoViewBinding.inflate(
            LayoutInflater.from(context), this,true
        )
        initComponents(context)
    }

    fun initComponents(context: Context) {
        // The VideoView is created in code, not taken from the layout. It joins playerContainer
        // only later, through setUp or setUrlAndStart.
        videoView = VideoView(context)
        controller = DkPlayerController(context)

        errorView = ErrorView(context)
        controller?.addControlComponent(errorView)

        completeView = CompleteView(context)
        controller?.addControlComponent(completeView)

        titleView = TitleView(context)
        controller?.addControlComponent(titleView)

        vodControlView = VodControlView(context)
        controller?.addControlComponent(vodControlView)
        controller?.setEnableOrientation(false)

        videoView.setVideoController(controller)
        volumeButton = mBinding.ivVolume

        // Unlike the other components, prepareView already sits in this view's bound layout, and
        // it is registered with an extra true argument.
        controller!!.addControlComponent(mBinding.prepareView, true)
        // Whatever state is reported, any visibility change of the VOD controls hides the volume
        // button.
        vodControlView?.setVodControlVisibleListener(object: VodControlView.VodControlVisibleListener {
            override fun onVisibilityChanged(state: Int) {
                volumeButton?.visibility = GONE
            }
        })

        volumeButton?.setOnClickListener {
            EventTracker.trackVideoSoundClick()

            // The icon follows the new mute state: unmuting shows volume_open, and muting shows
            // the plain volume drawable.
            if (videoView.isMute) {
                videoView.setMute(false)
                volumeButton?.setImageResource(com.norteria.yiyuan.overseas.R.drawable.iv_dkplayer_volume_open)
            } else {
                videoView.setMute(true)
                volumeButton?.setImageResource(com.norteria.yiyuan.overseas.R.drawable.iv_dkplayer_volume)
            }
        }
    }

    fun checkVolumeBtn(boolean: Boolean) {
        // The open icon is set first and replaced when the flag is true. So true ends with the
        // muted icon, while false keeps the open icon but hides the button.
        volumeButton?.setImageResource(com.norteria.yiyuan.overseas.R.drawable.iv_dkplayer_volume_open)
        if (boolean) {
            volumeButton?.setImageResource(com.norteria.yiyuan.overseas.R.drawable.iv_dkplayer_volume)
            mBinding.prepareView.setIsAutoPlay(true)
            if (volumeButton?.visibility == View.VISIBLE) {
                // A button that is visible at this point is hidden after 3000 ms on the main
                // thread. If it is already hidden, nothing is scheduled.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(3000)
                    volumeButton?.visibility = View.GONE
                }
            }
        } else {
            volumeButton?.visibility = View.GONE
        }
    }

    fun isPlaying(): Boolean {
      return videoView.isPlaying
    }

    fun pause() {
        videoView.pause()
    }

    fun pauseIfPlaying() {
        if (videoView.isPlaying) {
            videoView.pause()
        }
    }

    fun resetToStart(boolean: Boolean) {
        videoView.seekTo(0)
        videoView.setMute(boolean)
    }

    fun release() {
        videoView.release()
    }

    fun destroy() {
        // The references are cleared before release. After this, the volume and title calls made
        // through null-safe references do nothing, while methods using videoView still reach the
        // released player.
        controller = null
        errorView = null
        completeView = null
        titleView = null
        vodControlView = null
        volumeButton = null
        videoView.release()
    }

    fun setUrlAndStart(url: String, boolean: Boolean) {
        videoView.setUrl(url)
        if (boolean) {
            // Start and mute run only when the flag is true. Any exception is printed, and the
            // method still goes on to the icon and attach steps.
            try {
                videoView.start()
                videoView.setMute(true)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        checkVolumeBtn(boolean)
        // The parent check stops repeated calls from adding the player twice. Index 0 puts it
        // first among the container's children.
        if (videoView.parent == null) {
            mBinding.playerContainer.addView(videoView, 0)
        }
    }

    fun startMuted(boolean: Boolean) {
        // Unlike setUrlAndStart, this forces the button visible before checkVolumeBtn, so a true
        // flag always schedules the 3-second hide.
        videoView.start()
        videoView.setMute(boolean)
        volumeButton?.visibility = View.VISIBLE
        checkVolumeBtn(boolean)
        mBinding.prepareView.setIsAutoPlay(true)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // Pause playback whenever window focus changes
        videoView.pause()
        super.onWindowFocusChanged(hasWindowFocus)
    }

    fun setActionListener(actionListener: ActionCallback) {
        mBinding.prepareView.setActionListener(actionListener)
    }

    fun setOnStateChangeListener(listener: VideoView.OnStateChangeListener) {
        videoView.setOnStateChangeListener(listener)
    }

    fun setThumbView(url: String) {
        // Glide loads the image into the prepare overlay's thumb view, which is found by id on
        // each call.
        Glide.with(this).load(url).into(mBinding.prepareView.findViewById<ImageView>(R.id.thumb))
    }

    fun setTitle(title: String) {
        titleView?.setTitle(title)
    }

    fun setUp(url: String) {
        videoView.setUrl(url)
        if (videoView.parent == null) {
            mBinding.playerContainer.addView(videoView, 0)
        }
    }

    fun setThumbView(resourceId: Int) {
        mBinding.prepareView.findViewById<ImageView>(R.id.thumb).setImageResource(resourceId)
    }

}
