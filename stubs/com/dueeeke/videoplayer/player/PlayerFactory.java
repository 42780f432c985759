// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served): makes the player engine each video view uses.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {
    public abstract P createPlayer(Context context);
}
