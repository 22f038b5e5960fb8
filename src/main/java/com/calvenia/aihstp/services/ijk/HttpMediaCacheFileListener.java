/*
 * Callback for when a cached media file has been fully written.
 */
package com.calvenia.aihstp.services.ijk;

public interface HttpMediaCacheFileListener {
    void finish(String audioId, String file);
}
