/*
 * Wraps Android audio focus for the player: init gets the system audio manager and, on API 26+,
 * builds a reusable focus request, while requestAudioFocus and abandonAudioFocus pick the API that
 * matches the device. Focus changes arrive in onAudioFocusChange and become onPlay or onPause
 * calls on one listener. A process-wide instance is shared through getInstance until release drops
 * it.
 */
package com.calvenia.aihstp.services.helper;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public class AudioManagerHelper implements AudioManager.OnAudioFocusChangeListener {

    private static AudioManagerHelper mAudioManagerHelper;

    public PlayerCallHelperListener mPlayerCallHelperListener;

    public void setPlayerCallHelperListener(PlayerCallHelperListener mPlayerCallHelperListener) {
        this.mPlayerCallHelperListener = mPlayerCallHelperListener;
    }

    public AudioManager mAudioManager;
    public AudioFocusRequest mAudioFocusRequest;
    /**
     * Public pause marker read on focus gain; this class only clears it, so whoever pauses because
     * of focus loss must set it for playback to resume.
     */
    public boolean isFocusPuse;

    private AudioManagerHelper() {

    }

    public static AudioManagerHelper getInstance() {
        if (mAudioManagerHelper == null) {
            synchronized (AudioManagerHelper.class) {
                if (mAudioManagerHelper == null) mAudioManagerHelper = new AudioManagerHelper();
            }
        }
        return mAudioManagerHelper;
    }

    /**
     * Must run before request or abandon, which use the manager and, on API 26+, the request built
     * here. Accepting delayed gain lets the system answer a request later with an AUDIOFOCUS_GAIN
     * callback.
     */
    public void init(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(this)
                    .setAcceptsDelayedFocusGain(true)
                    .build();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN://获得焦点，可重新播放音频
                // Resumes only when the pause marker is set, then clears it so a repeated gain
                // doesn't start playback twice.
                if (mPlayerCallHelperListener != null && isFocusPuse) {
                    isFocusPuse = false;
                    mPlayerCallHelperListener.onPlay();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS://失去焦点，暂停播放
                if (mPlayerCallHelperListener != null) mPlayerCallHelperListener.onPause();
                break;
            // Ducking would be allowed here, but this case is treated like any other loss and
            // pauses playback.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK://短暂失去焦点（可压低音量），暂停播放
                if (mPlayerCallHelperListener != null) mPlayerCallHelperListener.onPause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT://短暂失去焦点，暂停播放
                if (mPlayerCallHelperListener != null) mPlayerCallHelperListener.onPause();
                break;
        }
    }

    public void requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioManager.requestAudioFocus(mAudioFocusRequest);
        } else {
            // Below API 26 the listener itself identifies the request, which is why abandon passes
            // the same this.
            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }


    public void abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
        } else {
            mAudioManager.abandonAudioFocus(this);
        }
    }

    /**
     * Drops the singleton so the next getInstance builds a fresh helper that needs init again;
     * focus is not abandoned here, so call abandonAudioFocus first while the manager is still set.
     */
    public void release(){
        mAudioManager = null;
        mAudioFocusRequest = null;
        mAudioManagerHelper = null;
    }

    public interface PlayerCallHelperListener {
        void onPlay();
        void onPause();
    }
}
