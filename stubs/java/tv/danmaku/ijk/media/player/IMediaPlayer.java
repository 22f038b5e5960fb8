/*
 * Stand-in for ijkplayer's IMediaPlayer (not served by any registry): the player type that the listeners receive,
 * with the listener interfaces that services/ijk/IJKMediaPlayerHelper implements.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        /** what is the error kind, extra its detail; returns whether the error was handled. */
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
