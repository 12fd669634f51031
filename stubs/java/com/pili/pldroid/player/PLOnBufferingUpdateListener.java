package com.pili.pldroid.player;

/**
 * Stand-in for PLDroidPlayer's PLOnBufferingUpdateListener: called on how much of the media is buffered, in percent.
 */
public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
