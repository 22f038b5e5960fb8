/*
 * Drives one shared MediaPlayer for audio playback and reports its lifecycle to a single listener.
 * A caller runs initMediaPlayer, loads a source with preparedFilePath or preparedUrl (both prepare
 * synchronously), then uses start, pause, seek and the position getters; player errors stop and
 * reset it. Once preparation is reported, the file last loaded through preparedFilePath is deleted
 * from disk. timeFn turns second counts into display strings.
 */
package com.calvenia.aihstp.services.helper;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.FileUtils;

import java.io.IOException;

public class MediaPlayerHelper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static MediaPlayerHelper mMediaPlayerManager;

    private MediaPlayer mMediaPlayer;

    /**
     * Set by pause and cleared by start only; stop, reset and errors leave it unchanged.
     */
    private boolean isPaused;

    public MediaPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * Recorded only after a successful preparedFilePath; onPrepared deletes the file it names.
     */
    private String preparedFilePath = "";

    private MediaPlayerHelper() {

    }

    public static MediaPlayerHelper getInstance() {
        if (mMediaPlayerManager == null) {
            synchronized (MediaPlayerHelper.class) {
                if (mMediaPlayerManager == null) mMediaPlayerManager = new MediaPlayerHelper();
            }
        }
        return mMediaPlayerManager;
    }

    /**
     * Repeated calls do nothing while a player exists; after release a new one is created and
     * wired to this helper's callbacks.
     */
    public void initMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
        }
    }


    public void preparedFilePath(String filePath) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setDisplay(null);
                // reset returns the player to the idle state, the only state in which
                // setDataSource is accepted, so a previously loaded track can be replaced.
                mMediaPlayer.reset();
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setDataSource(filePath);
                // Blocking prepare; only an IOException is caught and reported through
                // onPrepareError, and the path field then keeps its old value.
                mMediaPlayer.prepare();
                this.preparedFilePath = filePath;
            } catch (IOException e) {
                e.printStackTrace();
                if (mMediaPlayerHelperListener != null) mMediaPlayerHelperListener.onPrepareError();
            }

        }
    }

    /**
     * Same steps as preparedFilePath, but without the null check on the player and without
     * recording the source, so onPrepared's deletion still uses the last path given to
     * preparedFilePath.
     */
    public void preparedUrl(String filePath) {
        try {
            mMediaPlayer.setDisplay(null);
            mMediaPlayer.reset();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            if (mMediaPlayerHelperListener != null) mMediaPlayerHelperListener.onPrepareError();
        }

    }

    public void start() {
        isPaused = false;
        mMediaPlayer.start();
        if (mMediaPlayerHelperListener != null) mMediaPlayerHelperListener.onStart();
    }

    public void pause() {
        isPaused = true;
        mMediaPlayer.pause();
        if (mMediaPlayerHelperListener != null) mMediaPlayerHelperListener.onPause();
    }

    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            if (mMediaPlayerHelperListener != null) mMediaPlayerHelperListener.onStop();
        }
    }

    public void reset() {
        mMediaPlayer.reset();
        if (mMediaPlayerHelperListener != null) mMediaPlayerHelperListener.reset();
    }

    public void release() {
        mMediaPlayer.setOnCompletionListener(null);
        mMediaPlayer.setOnPreparedListener(null);
        mMediaPlayer.reset();
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    public boolean isPaused() {
        return isPaused;
    }

    public long getMusicDuration() {
        return mMediaPlayer.getDuration();
    }

    public String getMusicDurationString() {
        // getDuration is in milliseconds; integer division by 1000 truncates to whole seconds
        // before formatting.
        return timeFn(mMediaPlayer.getDuration() / 1000);
    }

    public long getPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    public String gePositionString() {
        return timeFn(mMediaPlayer.getCurrentPosition() / 1000);
    }


    /**
     * position is in milliseconds, as MediaPlayer.seekTo expects.
     */
    public void setPlayProgress(int position) {
        mMediaPlayer.seekTo(position);
    }

    /**
     * Formats a count of seconds: 45 gives "00:45", 75 gives "01:15", and 3725 gives "01:02:05",
     * since the hour field appears only from 3600 up.
     */
    public String timeFn(long time) {
        if (time < 60) {
            return String.format("00:%02d", time % 60);
        } else if (time < 3600) {
            return String.format("%02d:%02d", time / 60, time % 60);
        } else {
            return String.format("%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
        }
    }


    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mMediaPlayerHelperListener != null) mMediaPlayerHelperListener.onError("播放出错");
        stop();
        reset();
        // Returning false reports the error as unhandled, which under MediaPlayer's contract makes
        // it call the completion listener as well.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            // Any exception from the existence check or the delete is swallowed so the listener's
            // onPrepared is still reached.
            if(FileUtils.isFileExists(preparedFilePath)){
                FileUtils.delete(preparedFilePath);
            }
        }catch (Exception e){

        }
        if (mMediaPlayerHelperListener != null) mMediaPlayerHelperListener.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mMediaPlayerHelperListener != null) mMediaPlayerHelperListener.onComplete();
    }

    public MediaPlayerHelperListener mMediaPlayerHelperListener;

    public void setMediaPlayerHelperListener(MediaPlayerHelperListener mMediaPlayerHelperListener) {
        this.mMediaPlayerHelperListener = mMediaPlayerHelperListener;
    }


    public interface MediaPlayerHelperListener {
        void onPrepared();

        void onStart();

        void onStop();

        void reset();

        void onPause();

        void onComplete();

        void onPrepareError();

        void onError(String what);
    }
}
