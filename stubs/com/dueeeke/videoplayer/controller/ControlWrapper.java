// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served): gives a controller part access to the player.
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

public class ControlWrapper {
    private final VideoView<?> mPlayer;

    public ControlWrapper(VideoView<?> player) {
        mPlayer = player;
    }

    public void start() {
        mPlayer.start();
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }
}
