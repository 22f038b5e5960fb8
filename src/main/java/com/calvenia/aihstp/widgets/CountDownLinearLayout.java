/*
 * Shows a countdown to a wall-clock end time as three two-digit groups with unit labels, and tells
 * a listener when fewer than one second remains. Attaching to the window calls start, detaching
 * calls cancel, and visibility changes pause or resume the ticker. The mTicker runnable refreshes
 * the text through onTimeChanged and dealTime, then reposts itself on the view's handler at the
 * next whole second until the time runs out. The shared flags mShouldRunTicker and mStopTicking
 * decide whether the display updates and whether the listener may still fire.
 */
package com.calvenia.aihstp.widgets;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvenia.aihstp.R;

public class CountDownLinearLayout extends LinearLayout {

    /**
     * True while the countdown should be shown; onTimeChanged updates nothing when it is false.
     */
    private boolean mShouldRunTicker;
    /**
     * Set once the listener has been told or cancel ran; it makes the ticker return at once and
     * keeps complete from firing twice.
     */
    private boolean mStopTicking;
    /**
     * Digit cells: tv10 to tv13 hold the first group, with tv12 and tv13 used only for days of
     * three or more digits; tv20/tv21 hold the second group and tv30/tv31 the third.
     */
    private TextView tv10;
    private TextView tv11;
    private TextView tv12;
    private TextView tv13;
    private TextView tv20;
    private TextView tv21;
    private TextView tv30;
    private TextView tv31;
    private TextView tvHint1;
    private TextView tvHint2;
    private TextView tvHint3;
    /**
     * Threshold in seconds: 360000 s is 100 hours, and above it dealTime switches to days, hours
     * and minutes.
     */
    private long h100 = 360000;
    private long h1000 = 3600000;
    private CountDownLinearLayoutLinstener mCountDownLinearLayoutLinstener;

    //倒计时时间
    private long endTime;

    private final Runnable mTicker = new Runnable() {

        @Override
        public void run() {
            if (mStopTicking) {
                return;
            }
            onTimeChanged();
            long now = SystemClock.uptimeMillis();
            // Aligns to the next whole second of uptime, the time base postAtTime uses: at now =
            // 12345, next is 13000; at an exact second it waits a full 1000 ms.
            long next = now + (1000 - now % 1000);
            // Remaining time is read from the wall clock because endTime is a currentTimeMillis
            // value; once under a second, posting stops and the listener is told unless
            // onTimeChanged just did so.
            if ((endTime - System.currentTimeMillis()) / 1000 > 0) {
                getHandler().postAtTime(mTicker, next);
            } else {
                if (mCountDownLinearLayoutLinstener != null && !mStopTicking) {
                    mStopTicking = true;
                    mCountDownLinearLayoutLinstener.complete(CountDownLinearLayout.this);
                }
            }
        }
    };

    public CountDownLinearLayout(Context context) {
        this(context, null);
    }

    public CountDownLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CountDownLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    //设置倒计时时间
    public void setEndTime(long endTime) {
        // Only stored; it is read on the next tick, or by start once the countdown has ended or
        // been cancelled.
        this.endTime = endTime;
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaches the inflated children to this view, so the lookups below search them.
        View v = View.inflate(context, R.layout.layout_countdown_lnearlayout, this);
        tv10 = (TextView)v.findViewById(R.id.tv10);
        tv11 = (TextView)v.findViewById(R.id.tv11);
        tv12 = (TextView)v.findViewById(R.id.tv12);
        tv13 = (TextView)v.findViewById(R.id.tv13);
        tv20 = (TextView)v.findViewById(R.id.tv20);
        tv21 = (TextView)v.findViewById(R.id.tv21);
        tv30 = (TextView)v.findViewById(R.id.tv30);
        tv31 = (TextView)v.findViewById(R.id.tv31);
        tvHint1 = (TextView)v.findViewById(R.id.tvHint1);
        tvHint2 = (TextView)v.findViewById(R.id.tvHint2);
        tvHint3 = (TextView)v.findViewById(R.id.tvHint3);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Coming into view restarts ticking at once; going out of view drops the pending post so
        // nothing updates while hidden. mStopTicking is left as is, so a finished countdown stays
        // finished.
        if (!mShouldRunTicker && isVisible) {
            mShouldRunTicker = true;
            this.mTicker.run();
            return;
        } else if (mShouldRunTicker && !isVisible) {
            mShouldRunTicker = false;
            getHandler().removeCallbacks(this.mTicker);
            return;
        }
    }

    /**
     * Called by mTicker to refresh the displayed remaining time.
     */
    private void onTimeChanged() {
        if (mShouldRunTicker) {
            long currentTime = System.currentTimeMillis();
            long countDownTime = endTime - currentTime;
            //计算有效时间（时 分 秒）
            if (countDownTime / 1000 > 0) {
                dealTime(countDownTime);
            } else {
                if (mCountDownLinearLayoutLinstener != null && !mStopTicking) {
                    mStopTicking = true;
                    mCountDownLinearLayoutLinstener.complete(CountDownLinearLayout.this);
                }
            }
        }
    }

    public void start() {
        // getHandler is only available while attached, so a call before attaching does nothing and
        // start runs again from onAttachedToWindow.
        if (!isAttachedToWindow()) {
            return;
        }
        mStopTicking = false;
        mShouldRunTicker = true;
        long currentTime = System.currentTimeMillis();
        long countDownTime = endTime - currentTime;

        // -1 marks no countdown: the flags are reset but neither the ticker nor the listener runs.
        if (endTime == -1) {
            return;
        }

        // With at least a second left the ticker starts; otherwise onTimeChanged fires complete at
        // once, which also happens for the default endTime of 0.
        if (endTime > 0 && countDownTime / 1000 > 0) {
            this.mTicker.run();
        } else {
            onTimeChanged();
        }
    }

    public void cancel() {
        // Skipped when not running or detached, since getHandler is needed to remove the pending
        // post.
        if (!mShouldRunTicker || !isAttachedToWindow()) {
            return;
        }
        mShouldRunTicker = false;
        mStopTicking = true;
        getHandler().removeCallbacks(this.mTicker);
    }

    public void dealTime(long countDownTime) {

        // From here on the value is whole seconds.
        countDownTime = countDownTime / 1000;

        // Example: 400000 s is 4 days (345600 s), 15 hours (54000 s) and 6 minutes, shown as 04 15
        // 06; the leftover 40 seconds are not shown.
        if (countDownTime > h100) {
            //xx天 xx时 xx分


            long days = countDownTime / (60 * 60 * 24);
            long hours = (countDownTime % (60 * 60 * 24)) / (60 * 60);
            long minutes = (countDownTime % (60 * 60 * 24) % (60 * 60)) / 60;


            String strDay = String.format("%02d", days);
            String strHour = String.format("%02d", hours);
            String strMinute = String.format("%02d", minutes);

            char[] chDay = strDay.toCharArray();
            char[] chHour = strHour.toCharArray();
            char[] chMinute = strMinute.toCharArray();

            tv10.setText(chDay[0] + "");
            tv11.setText(chDay[1] + "");

            // %02d pads to at least two digits, so 100 or more days needs tv12 and 1000 or more
            // needs tv13.
            if (strDay.length() <= 2) {
                tv12.setVisibility(GONE);
                tv13.setVisibility(GONE);
            } else if (strDay.length() == 3) {
                tv12.setVisibility(VISIBLE);
                tv13.setVisibility(GONE);
                tv12.setText(chDay[2] + "");
            } else {
                tv12.setVisibility(VISIBLE);
                tv13.setVisibility(VISIBLE);
                tv12.setText(chDay[2] + "");
                tv13.setText(chDay[3] + "");
            }

            tv20.setText(chHour[0] + "");
            tv21.setText(chHour[1] + "");


            tv30.setText(chMinute[0] + "");
            tv31.setText(chMinute[1] + "");


            tvHint1.setText("天");
            tvHint2.setText("时");
            tvHint3.setText("分");
        } else {

            // Hides the extra day cells that an earlier day-format update may have left visible.
            tv12.setVisibility(GONE);
            tv13.setVisibility(GONE);
            //xx时 xx分 xx秒
            long hours = countDownTime / 3600;//1小时=3600秒
            long minutes = countDownTime % 3600 % 3600 / 60;
            long seconds = countDownTime % (60 * 60 * 24) % (60 * 60) % 60;

            String strHour = String.format("%02d", hours);
            String strMinute = String.format("%02d", minutes);
            String strSecond = String.format("%02d", seconds);

            char[] chHour = strHour.toCharArray();
            char[] chMinute = strMinute.toCharArray();
            char[] chSecond = strSecond.toCharArray();

            tv10.setText(chHour[0] + "");
            tv11.setText(chHour[1] + "");
            tv20.setText(chMinute[0] + "");
            tv21.setText(chMinute[1] + "");
            tv30.setText(chSecond[0] + "");
            tv31.setText(chSecond[1] + "");
            tvHint1.setText("时");
            tvHint2.setText("分");
            tvHint3.setText("秒");
        }

    }

    public void setCountDownLinearLayoutLinstener(CountDownLinearLayoutLinstener countDownLinearLayoutLinstener) {
        this.mCountDownLinearLayoutLinstener = countDownLinearLayoutLinstener;
    }

    /**
     * Told once per started countdown when less than one second remains; it receives the view
     * itself.
     */
    public interface CountDownLinearLayoutLinstener {
        void complete(CountDownLinearLayout countDownLinearLayout);
    }


}
