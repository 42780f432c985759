// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served): the base of a media player engine.
package com.dueeeke.videoplayer.player;

public abstract class AbstractPlayer {
}
