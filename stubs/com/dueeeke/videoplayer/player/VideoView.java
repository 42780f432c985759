// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served): the video view. No decoding: it walks the play states.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoView<P extends AbstractPlayer> extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    protected P mMediaPlayer;
    protected BaseVideoController mVideoController;
    protected String mUrl;
    protected boolean mIsMute;
    protected long mCurrentPosition;
    protected int mCurrentPlayState = STATE_IDLE;
    private final List<OnStateChangeListener> mListeners = new ArrayList<>();

    public VideoView(Context context) {
        super(context);
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            if (controller.getParent() == null) addView(controller);
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Starts (or resumes) playback; with no address it ends in STATE_ERROR. */
    @SuppressWarnings("unchecked")
    public void start() {
        if (mCurrentPlayState == STATE_PLAYING) return;
        if (mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_ERROR
                || mCurrentPlayState == STATE_PLAYBACK_COMPLETED) {
            if (mUrl == null || mUrl.isEmpty()) {
                setPlayState(STATE_ERROR);
                return;
            }
            PlayerFactory<? extends AbstractPlayer> factory = VideoViewManager.getConfig().mPlayerFactory;
            if (mMediaPlayer == null && factory != null) mMediaPlayer = (P) factory.createPlayer(getContext());
            // Both states are set in one call here; in the library PREPARED comes later, when the
            // engine reports that it has prepared the source.
            setPlayState(STATE_PREPARING);
            setPlayState(STATE_PREPARED);
        }
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING || mCurrentPlayState == STATE_BUFFERING
                || mCurrentPlayState == STATE_BUFFERED) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void release() {
        mMediaPlayer = null;
        mCurrentPosition = 0;
        if (mCurrentPlayState != STATE_IDLE) setPlayState(STATE_IDLE);
    }

    public void seekTo(long pos) {
        // Only records the position; the library also seeks the engine when it is in a playback
        // state.
        mCurrentPosition = pos;
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public boolean isMute() {
        return mIsMute;
    }

    public void setMute(boolean isMute) {
        mIsMute = isMute;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mListeners.clear();
        if (listener != null) mListeners.add(listener);
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) mVideoController.setPlayState(playState);
        for (OnStateChangeListener listener : new ArrayList<>(mListeners)) listener.onPlayStateChanged(playState);
    }

    public interface OnStateChangeListener {
        /**
         * Never called by this stub; the library calls it when the screen mode changes, such as to
         * full screen.
         */
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }
}
