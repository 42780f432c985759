// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served): holds the global player settings.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static VideoViewConfig config;

    public static void setConfig(VideoViewConfig videoViewConfig) {
        config = videoViewConfig;
    }

    public static VideoViewConfig getConfig() {
        if (config == null) config = VideoViewConfig.newBuilder().build();
        return config;
    }
}
