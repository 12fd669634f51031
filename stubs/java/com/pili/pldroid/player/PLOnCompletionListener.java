package com.pili.pldroid.player;

/**
 * Stand-in for PLDroidPlayer's PLOnCompletionListener: called on the end of the media.
 */
public interface PLOnCompletionListener {
    void onCompletion();
}
