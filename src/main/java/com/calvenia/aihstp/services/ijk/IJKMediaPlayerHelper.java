/*
 * Wraps one shared IjkMediaPlayer as a process-wide singleton that plays audio from a local file,
 * a URL or a custom data source. Callers must call initMediaPlayer first. They then call one of
 * the prepared methods, which reset the player and prepare it asynchronously, and start() once
 * onPrepared has fired. The helper relays the player's prepared, completion and error events to an
 * optional MediaPlayerHelperListener. It also tracks whether the current source is online and
 * whether playback was paused by the caller.
 */
package com.calvenia.aihstp.services.ijk;

import android.media.AudioManager;

import com.blankj.utilcode.util.FileUtils;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class IJKMediaPlayerHelper implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {
    public IjkMediaPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    private IjkMediaPlayer mMediaPlayer;
    private boolean isPaused;
    private static IJKMediaPlayerHelper mMediaPlayerManager = null;
    public MediaPlayerHelperListener mMediaPlayerHelperListener;
    private String preparedFilePath = "";
    private IMediaDataSource mediaDataSource;
    /**
     * False after preparedFilePath, true after preparedUrl or preparedMediaDataSource; start()
     * passes it to the listener as isHttpSource.
     */
    public boolean isOnline;

    private IJKMediaPlayerHelper() {


    }

    /**
     * Creates the instance on first use, with a second null check inside the lock so that two
     * racing threads do not both construct one.
     */
    public static IJKMediaPlayerHelper getInstance() {
        if (mMediaPlayerManager == null) {
            synchronized (IJKMediaPlayerHelper.class) {
                if (mMediaPlayerManager == null) {
                    mMediaPlayerManager = new IJKMediaPlayerHelper();
                }
            }
        }
        return mMediaPlayerManager;
    }

    /**
     * Listeners are attached only when the player is created, so calling this again is harmless;
     * release() sets the player to null so this can build a fresh one.
     */
    public void initMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new IjkMediaPlayer();
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
        }

    }

    /**
     * Unlike the other prepare methods, this one silently does nothing before initMediaPlayer.
     */
    public void preparedFilePath(String path) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setDisplay(null);
                mMediaPlayer.reset();
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setDataSource(path);
                //异步准备
                mMediaPlayer.prepareAsync();
                // The path is remembered so that onPrepared can delete this local file once the
                // player has loaded it.
                preparedFilePath = path;
                isOnline = false;
            } catch (IOException e) {
                e.printStackTrace();
                if (mMediaPlayerHelperListener != null) {
                    mMediaPlayerHelperListener.onPrepareError();
                }
            }
        }
    }

    public void preparedUrl(String url) {
        try {
            mMediaPlayer.setDisplay(null);
            mMediaPlayer.reset();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(url);
            //异步准备
            mMediaPlayer.prepareAsync();
            isOnline = true;
        } catch (IOException e) {
            e.printStackTrace();
            if (mMediaPlayerHelperListener != null) {
                mMediaPlayerHelperListener.onPrepareError();
            }
        }

    }

    /**
     * The source is also kept in a field, so it stays referenced while the player reads from it.
     */
    public void preparedMediaDataSource(IMediaDataSource mediaDataSource) {
        this.mediaDataSource = mediaDataSource;
        mMediaPlayer.setDisplay(null);
        mMediaPlayer.reset();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setDataSource(mediaDataSource);
        //异步准备
        mMediaPlayer.prepareAsync();
        isOnline = true;
    }

    public void start() {
        isPaused = false;
        mMediaPlayer.start();
        if (mMediaPlayerHelperListener != null) {
            mMediaPlayerHelperListener.onStart(isOnline);
        }
    }

    public void pause() {
        isPaused = true;
        mMediaPlayer.pause();
        if (mMediaPlayerHelperListener != null) {

            mMediaPlayerHelperListener.onPause();
        }
    }

    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();

            if (mMediaPlayerHelperListener != null) {

                mMediaPlayerHelperListener.onStop();
            }
        }
    }

    public void reset() {
        mMediaPlayer.reset();
        if (mMediaPlayerHelperListener != null) {
            mMediaPlayerHelperListener.reset();
        }
    }

    /**
     * After this, every method except stop and preparedFilePath fails until initMediaPlayer runs
     * again.
     */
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

        // The player reports milliseconds, so the value is divided down to whole seconds before
        // formatting.
        return timeFn(mMediaPlayer.getDuration() / 1000);
    }

    public long getPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    public String gePositionString() {

        return timeFn(mMediaPlayer.getCurrentPosition() / 1000);
    }

    public void setPlayProgress(int progress) {
        // The value is passed straight to seekTo, so it is in milliseconds.
        mMediaPlayer.seekTo(progress);
    }

    /**
     * Formats whole seconds as mm:ss, or as hh:mm:ss from one hour up; for example 45 gives 00:45,
     * 125 gives 02:05 and 3725 gives 01:02:05.
     */
    public String timeFn(long times) {

        if (times < 60) { // 如果总的秒数少于60
            return String.format("00:%02d", times % 60);
        } else if (times < 3600) { // 如果总的秒数少于3600且超过60
            return String.format("%02d:%02d", times / 60, times % 60);
        } else { // 如果总的秒数大于或等于3600
            return String.format("%02d:%02d:%02d", times / 3600, (times % 3600) / 60, times % 60);
        }


    }

    public void setMediaPlayerHelperListener(MediaPlayerHelperListener mediaPlayerHelperListener) {
        mMediaPlayerHelperListener = mediaPlayerHelperListener;
    }


    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        try {
            // Deletion errors are swallowed so that a failed delete never stops the prepared
            // callback.
            if (FileUtils.isFileExists(preparedFilePath)) {
                FileUtils.delete(preparedFilePath);
            }
        } catch (Exception e) {
        }
        if (mMediaPlayerHelperListener != null) {
            mMediaPlayerHelperListener.onPrepared();
        }

    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (mMediaPlayerHelperListener != null) {
            mMediaPlayerHelperListener.onComplete();
        }
    }


    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (mMediaPlayerHelperListener != null) {
            mMediaPlayerHelperListener.onError("播放出错");
        }
        stop();
        reset();
        return false;
    }

    public interface MediaPlayerHelperListener {
        void onStart(boolean isHttpSource);

        void onStop();

        void onPause();

        void onComplete();

        void onPrepared();

        void onPrepareError();

        void onError(String msg);

        void reset();
    }
}
