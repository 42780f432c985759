/*
 * Keeps one current DkPlayerView so that a registered player that starts playing pauses the one
 * before it. setupListener must be called on each player, and pause and release act only on the
 * current one.
 */
package app.video

import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView
import com.dueeeke.videoplayer.player.VideoView

/**
 * video 全局管理单例
 * 保存当前使用的视频播放器
 */
class VideoPlayerManager private constructor() {
    /**
     * This nested object is initialized on first access, so the instance is created on the first
     * getInstance call.
     */
    private object InstanceHolder{
        private val instance = VideoPlayerManager()

        fun getInstance() : VideoPlayerManager {
            return this.instance
        }
    }

    companion object{
        @JvmStatic
        fun getInstance(): VideoPlayerManager {
            return InstanceHolder.getInstance()
        }
    }

    private var player: DkPlayerView? = null

    /**
     * 设置监听器
     */
    fun setupListener(videoView: DkPlayerView) {
        videoView.setOnStateChangeListener(object : VideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {
                if (videoView.isPlaying()) {
                    setPlayer(videoView)
                }
            }
        })
    }

    /**
     * 设置player
     */
    private fun setPlayer(player: DkPlayerView?) {
        // Example: A is current and B starts playing, so A is paused and B becomes current; if A
        // reports playing again while still current, nothing changes.
        val instance = this.player
        if (instance == null) {
            this.player = player
        } else {
            if (instance != player) {
                this.player?.pause()
                this.player = player // 更换新的player
            }
        }
    }

    /**
     * 释放Player
     */
    fun release() {
        player?.release()
        player = null
    }

    /**
     * 暂停播放
     */
    fun pause() {
        player?.pause()
    }
}
