/*
 * Callback that receives an integer playing progress value.
 */
package com.calvenia.aihstp.interfaces;

public interface PlayingProgress {
    void initPlayingProgress(int progress);
}
