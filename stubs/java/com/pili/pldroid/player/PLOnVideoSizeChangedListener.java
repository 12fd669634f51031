package com.pili.pldroid.player;

/**
 * Stand-in for PLDroidPlayer's PLOnVideoSizeChangedListener: called on the size of the video.
 */
public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
