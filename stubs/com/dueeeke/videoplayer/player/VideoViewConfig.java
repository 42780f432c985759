// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer, not served): the global player settings.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {
    public final PlayerFactory<? extends AbstractPlayer> mPlayerFactory;

    private VideoViewConfig(Builder builder) {
        // An unset factory stays null here; the library falls back to its MediaPlayer factory.
        mPlayerFactory = builder.playerFactory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private PlayerFactory<? extends AbstractPlayer> playerFactory;

        public Builder setPlayerFactory(PlayerFactory<? extends AbstractPlayer> factory) {
            playerFactory = factory;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
