// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served): a controller that (in the library) also takes gestures.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GestureVideoController extends BaseVideoController {
    public GestureVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
