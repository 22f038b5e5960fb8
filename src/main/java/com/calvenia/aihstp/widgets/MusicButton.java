package com.calvenia.aihstp.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Play button shaped like a record: it turns while the music plays. state is 1 while turning,
 * 0 when stopped.
 */
public class MusicButton extends AppCompatImageView {
    public int state = 0;
    private ObjectAnimator rotateAnimator;

    public MusicButton(Context context) {
        super(context);
    }

    public MusicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts turning, one turn in 6 s, until stopMusic. Does nothing while already turning.
     */
    public void playMusic() {
        if (state == 1) {
            return;
        }
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        rotateAnimator.setDuration(6000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
        state = 1;
    }

    /**
     * Stops turning and puts the button upright again.
     */
    public void stopMusic() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        setRotation(0);
        state = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopMusic();
    }
}
