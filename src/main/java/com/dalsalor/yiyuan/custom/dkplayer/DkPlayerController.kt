/*
 * Extends the library's gesture-aware video controller so that a single progress bar from its own
 * layout is shown only while the player is preparing or buffering. The bar is hidden for every
 * other listed state. getLayoutId supplies the layout, initView looks the bar up once, and
 * onPlayStateChanged toggles it after the base class has handled the state.
 */
package com.dalsalor.yiyuan.custom.dkplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import com.dueeeke.videoplayer.controller.GestureVideoController
import com.dueeeke.videoplayer.player.VideoView
import com.luck.picture.lib.R

class DkPlayerController @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 1) : GestureVideoController(context, attributeSet, defaultStyle), View.OnClickListener {

    private var loadingBar: ProgressBar? = null

    override fun initView() {
        super.initView()
        // The bar is looked up by id in the inflated controller layout. onPlayStateChanged
        // dereferences it with !!, so initView must run before any state change arrives.
        loadingBar = findViewById(R.id.loading)
    }

    override fun onClick(v: View?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        // The base controller handles the state first, and only the bar's visibility is decided
        // here.
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_IDLE -> {
                loadingBar!!.visibility = View.GONE
            }
            VideoView.STATE_PLAYING -> {
                loadingBar!!.visibility = View.GONE
            }
            VideoView.STATE_PAUSED -> {
                loadingBar!!.visibility = View.GONE
            }
            VideoView.STATE_PREPARED -> {
                loadingBar!!.visibility = View.GONE
            }
            VideoView.STATE_ERROR -> {
                loadingBar!!.visibility = View.GONE
            }
            // Preparing and buffering are the only states that show the bar. A state outside this
            // list leaves the bar as it was.
            VideoView.STATE_PREPARING -> {
                loadingBar!!.visibility = View.VISIBLE
            }
            VideoView.STATE_BUFFERING -> {
                loadingBar!!.visibility = View.VISIBLE
            }
            VideoView.STATE_BUFFERED -> {
                loadingBar!!.visibility = View.GONE
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                loadingBar!!.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    override fun getLayoutId(): Int {
        return com.norteria.yiyuan.overseas.R.layout.dkplayer_layout_standard_controller
    }
}
