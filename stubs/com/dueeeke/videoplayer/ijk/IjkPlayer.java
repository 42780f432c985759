// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served): the ijkplayer engine (native in the real library).
package com.dueeeke.videoplayer.ijk;

import android.content.Context;

import com.dueeeke.videoplayer.player.AbstractPlayer;

public class IjkPlayer extends AbstractPlayer {
    protected final Context mAppContext;

    public IjkPlayer(Context context) {
        mAppContext = context.getApplicationContext();
    }
}
