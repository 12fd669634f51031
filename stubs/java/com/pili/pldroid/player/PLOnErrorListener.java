package com.pili.pldroid.player;

/**
 * Stand-in for PLDroidPlayer's PLOnErrorListener: called on a playback error (-2 open failed, -3 I/O error, -4 seek failed, -1 other); true when handled.
 */
public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
