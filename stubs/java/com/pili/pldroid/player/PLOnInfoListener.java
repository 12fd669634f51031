package com.pili.pldroid.player;

/**
 * Stand-in for PLDroidPlayer's PLOnInfoListener: called on an information event of the player (what: 3 first video frame, 701/702 buffering start/end, ...).
 */
public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
