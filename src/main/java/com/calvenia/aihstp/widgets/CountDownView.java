package com.calvenia.aihstp.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the time left until the end time as HH:mm:ss, once a second from start(), and calls
 * complete once when it runs out. Like CountDownLinearLayout it stops while detached.
 */
public class CountDownView extends AppCompatTextView {

    //倒计时结束时间（毫秒）
    private long endTime;
    private boolean running;
    private CountDownLinstener mCountDownLinstener;

    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long countDownTime = endTime - System.currentTimeMillis();
            if (countDownTime / 1000 > 0) {
                setText(format(countDownTime / 1000));
                // Next tick just after the shown (whole) second changes. As in CountDownLinearLayout,
                // less than a whole second left counts as finished.
                postDelayed(mTicker, countDownTime % 1000 + 1);
            } else {
                setText(format(0));
                running = false;
                if (mCountDownLinstener != null) {
                    mCountDownLinstener.complete(CountDownView.this);
                }
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCountDownLinstener(CountDownLinstener countDownLinstener) {
        this.mCountDownLinstener = countDownLinstener;
    }

    /**
     * Starts (or restarts, after a new setEndTime) the count down.
     */
    public void start() {
        removeCallbacks(mTicker);
        running = true;
        mTicker.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(mTicker);
            mTicker.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTicker);
    }

    // e.g. 1805 s gives "00:30:05"
    private static String format(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public interface CountDownLinstener {
        void complete(CountDownView countDownView);
    }
}
