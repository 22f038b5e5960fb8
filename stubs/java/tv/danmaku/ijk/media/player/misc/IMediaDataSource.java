/*
 * Stand-in for ijkplayer's IMediaDataSource (not served by any registry): the source that the player pulls its
 * bytes from, as services/ijk/IJKHttpMediaDataSource implements it.
 */
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {
    /**
     * Copies up to size bytes found at position into buffer from offset; returns the count, or -1 at the end.
     */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
