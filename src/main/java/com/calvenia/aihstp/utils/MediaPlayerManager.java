/*
 * Keeps one process-wide MediaPlayer for playing audio from a path or URL and reports its progress
 * through a single stored listener. playSound releases any earlier player, creates a new one,
 * wires its prepare, error and completion callbacks to the listener, and prepares it
 * asynchronously, so playback starts only once preparation finishes. stop halts playback but keeps
 * the player, while release frees it and clears the reference. The play, pause and timing helpers
 * act on a MediaPlayer the caller passes in, not the managed one.
 */
package com.calvenia.aihstp.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class MediaPlayerManager {

    private static MediaPlayerManager mMediaPlayerManager;
    private MediaPlayer mMediaPlayer;
    private MediaPlayerManagerListener mMediaPlayerManagerListener;
    private String voice = "";


    public interface MediaPlayerManagerListener {
        void onStart();

        void onPrepared();

        void onError();

        void onComplete();

        void onStop();

    }

    private MediaPlayerManager() {
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static MediaPlayerManager getInstance() {
        if (mMediaPlayerManager == null) {
            synchronized (MediaPlayerManager.class) {
                if (mMediaPlayerManager == null) {
                    mMediaPlayerManager = new MediaPlayerManager();
                }
            }
        }
        return mMediaPlayerManager;
    }

    /**
     * Every call releases the previous player (its listener gets onStop if it was playing),
     * builds a new MediaPlayer and replaces the stored listener.
     */
    public void playSound(String filePath,final MediaPlayerManagerListener mMediaPlayerManagerListener) {
        release();
        this.mMediaPlayerManagerListener = mMediaPlayerManagerListener;
        mMediaPlayer = new MediaPlayer();//音乐播放器的对象
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {//错误监听、当缓冲的数据出现问题时MediaPlayer会调用onError这个方法
                // All three callbacks read the stored field, so the listener passed to playSound
                // must be non-null or these calls throw.
                MediaPlayerManager.this.mMediaPlayerManagerListener.onError();//错误的监听
                mMediaPlayer.reset();//进行reset来恢复状态
                return false;
            }
        });
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {//重写prepare
                // Runs when prepareAsync finishes; the listener hears onStart just before start()
                // begins playback.
                MediaPlayerManager.this.mMediaPlayerManagerListener.onStart();
                mp.start();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                MediaPlayerManager.this.mMediaPlayerManagerListener.onComplete();
            }
        });

        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayerManagerListener.onStop();
        }
        mMediaPlayer.reset();
        try {
            mMediaPlayer.setAudioStreamType(AudioManager
                    .STREAM_MUSIC);
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepareAsync();//异步准备

        } catch (Exception e) {
            // A failure in setDataSource or prepareAsync, for example from a bad path, is reported
            // through the same onError, and no prepare callback follows.
            mMediaPlayerManagerListener.onError();
        }
    }
    public  void play(MediaPlayer mediaPlayer){
        mediaPlayer.start();
    }


    /**
     * 暂停
     * @param mediaPlayer
     */
    public  void pause(MediaPlayer mediaPlayer){
        mediaPlayer.pause();
    }

    /**
     *
     * @param mediaPlayer
     * @return 返回是否播放
     */
    public  boolean isplay(MediaPlayer mediaPlayer){
        return mediaPlayer.isPlaying();
    }

    /**
     * 获取音频时长
     * @param mediaPlayer
     * @return
     */
    public long getduring(MediaPlayer mediaPlayer) {
        return mediaPlayer.getDuration();
    }

    /**
     * 获取当前播放到的时长
     * @param mediaPlayer
     * @return
     */
    public long getcurrentduring(MediaPlayer mediaPlayer) {
        return mediaPlayer.getCurrentPosition();
    }
    /**
     * 获取当前播放音频的状态
     *
     * @return 获取当前播放音频的状态
     */
    public boolean isPlaying() {
        // Returns false after release, since release sets the player to null.
        return null != mMediaPlayer ? mMediaPlayer.isPlaying() : false;
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (null != mMediaPlayer && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayerManagerListener.onStop();
        }
    }

    public void release() {
        if (null != mMediaPlayer) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mMediaPlayerManagerListener.onStop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
