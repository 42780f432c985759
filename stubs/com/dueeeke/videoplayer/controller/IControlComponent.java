// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served): a part of the controller (cover, error, title...).
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    void onPlayStateChanged(int playState);
}
