package com.pili.pldroid.player;

/**
 * Stand-in for PLDroidPlayer's IMediaController: the on-screen controls a player view is given;
 * they drive the player through {@link MediaPlayerControl}.
 */
public interface IMediaController {
    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void show(int timeout);

    void hide();

    boolean isShowing();

    /** What the controls may do with the player. */
    interface MediaPlayerControl {
        void start();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long pos);

        boolean isPlaying();

        int getBufferPercentage();
    }
}
