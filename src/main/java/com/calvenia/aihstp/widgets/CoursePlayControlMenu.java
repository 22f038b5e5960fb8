/*
 * Builds its whole layout in code in initView: the title and section texts, a progress row, a row
 * of three playback buttons and a row of four setting buttons. One shared click listener maps each
 * button to its listener method, and the seek bar reports only the released position. Callers push
 * state in through the setters (setProgress, setPlayShow, setCycleModeShow, setCollectShow). The
 * listener is set with setCountDownLinearLayoutLinstener and cleared by onDestroy.
 */
package com.calvenia.aihstp.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Control bar of the course player: lesson title and section, progress with times, previous /
 * play-pause / next, and the sleep timer, play mode (0 顺序播放, 1 单集循环), collect and catalog
 * buttons. It only shows state and reports taps to its listener; setShow shows or hides it.
 */
public class CoursePlayControlMenu extends LinearLayout {
    private TextView tvTitle, tvContent, tvTime, tvAllTime, tvPlay, tvMode, tvCollect;
    private SeekBar playProgress;
    /**
     * Mirrors the visibility given to setShow; it starts true because a new view is visible.
     */
    private boolean isShow = true;
    /**
     * Dragging is allowed until setSeekBarOnTouch(false) is called.
     */
    private boolean seekBarOnTouch = true;
    /**
     * True from the start to the end of a drag; setProgress reads it so that playback updates
     * don't pull the thumb away from the finger.
     */
    private boolean isTracking;
    private CoursePlayControlMenuLinstener mLinstener;

    public CoursePlayControlMenu(Context context) {
        // Each constructor chains down to the three-argument one, so initView runs exactly once
        // whichever is used.
        this(context, null);
    }

    public CoursePlayControlMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoursePlayControlMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        // 12 dp in pixels, e.g. 36 px at density 3; it is used for the outer padding, the progress
        // row's vertical padding and the button padding.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(pad, pad, pad, pad);
        // Being clickable, the bar takes taps on its empty parts, so they don't reach the views
        // beneath it.
        setClickable(true);

        tvTitle = newText(context, 16, "#333333");
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        addView(tvTitle);
        tvContent = newText(context, 13, "#888888");
        addView(tvContent);

        LinearLayout progressRow = new LinearLayout(context);
        progressRow.setGravity(Gravity.CENTER_VERTICAL);
        progressRow.setPadding(0, pad, 0, pad);
        tvTime = newText(context, 12, "#888888");
        tvTime.setText("00:00");
        progressRow.addView(tvTime);
        playProgress = new SeekBar(context);
        // Width 0 with weight 1 gives the seek bar all the room left between the two time texts.
        progressRow.addView(playProgress, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvAllTime = newText(context, 12, "#888888");
        tvAllTime.setText("00:00");
        progressRow.addView(tvAllTime);
        addView(progressRow);
        // While seeking is off the bar swallows touches, so it only shows the progress.
        playProgress.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event before the SeekBar handles it, so no drag
                // starts and onStartTrackingTouch never fires.
                return !seekBarOnTouch;
            }
        });
        playProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Intermediate positions during a drag are ignored, so the player is not seeked on
            // every move.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTracking = true;
            }

            // The new position (ms) is reported once, when the thumb is let go.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTracking = false;
                if (mLinstener != null) mLinstener.onProgressChange(CoursePlayControlMenu.this, seekBar.getProgress());
            }
        });

        LinearLayout playRow = new LinearLayout(context);
        TextView tvLast = addButton(context, playRow, "上一节", pad);
        // Kept as a field because setPlayShow relabels it; the previous and next buttons are
        // locals used only by the click listener.
        tvPlay = addButton(context, playRow, "播放", pad);
        TextView tvNext = addButton(context, playRow, "下一节", pad);
        addView(playRow);

        LinearLayout setRow = new LinearLayout(context);
        TextView tvDS = addButton(context, setRow, "定时", pad);
        // Shows mode 0's label until setCycleModeShow is called.
        tvMode = addButton(context, setRow, "顺序播放", pad);
        tvCollect = addButton(context, setRow, "收藏", pad);
        TextView tvML = addButton(context, setRow, "目录", pad);
        addView(setRow);

        OnClickListener onClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLinstener == null) {
                    return;
                }
                // Buttons are matched by identity; a tap while no listener is set is dropped.
                if (v == tvLast) {
                    mLinstener.onLast(CoursePlayControlMenu.this);
                } else if (v == tvPlay) {
                    mLinstener.onPlay(CoursePlayControlMenu.this);
                } else if (v == tvNext) {
                    mLinstener.onNext(CoursePlayControlMenu.this);
                } else if (v == tvDS) {
                    mLinstener.onTimeMode(CoursePlayControlMenu.this);
                } else if (v == tvMode) {
                    mLinstener.onCycleMode(CoursePlayControlMenu.this);
                } else if (v == tvCollect) {
                    mLinstener.onCollect(CoursePlayControlMenu.this);
                } else if (v == tvML) {
                    mLinstener.onMenu(CoursePlayControlMenu.this);
                }
            }
        };
        for (TextView tv : new TextView[]{tvLast, tvPlay, tvNext, tvDS, tvMode, tvCollect, tvML}) {
            tv.setOnClickListener(onClick);
        }
    }

    private static TextView newText(Context context, int sp, String color) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    private static TextView addButton(Context context, LinearLayout row, String text, int pad) {
        TextView tv = newText(context, 14, "#333333");
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, pad, 0, pad);
        // Equal weights split each row evenly: three play buttons take a third each, four setting
        // buttons a quarter each.
        row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    /**
     * Sets the single listener for taps, seeks and setShow; a later call replaces the earlier
     * listener.
     */
    public void setCountDownLinearLayoutLinstener(CoursePlayControlMenuLinstener linstener) {
        this.mLinstener = linstener;
    }

    /**
     * Shows or hides the bar and tells the listener.
     */
    public void setShow(boolean isShow) {
        this.isShow = isShow;
        setVisibility(isShow ? VISIBLE : GONE);
        // The listener is told even when the value does not change.
        if (mLinstener != null) mLinstener.onShow(this, isShow);
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * 0 顺序播放 (play on through the list), 1 单集循环 (repeat the lesson).
     */
    public void setCycleModeShow(int cycleMode) {
        // Any value other than 1 shows 顺序播放, so 2 also reads as sequential play.
        tvMode.setText(cycleMode == 1 ? "单集循环" : "顺序播放");
    }

    public void setCollectShow(boolean isCollect) {
        tvCollect.setText(isCollect ? "已收藏" : "收藏");
    }

    /**
     * Whether the progress bar can be dragged to seek.
     */
    public void setSeekBarOnTouch(boolean onTouch) {
        // Read on every touch event of the bar, so the change takes effect from the next touch
        // event.
        this.seekBarOnTouch = onTouch;
    }

    /**
     * isPlay: playing, so the button offers to pause.
     */
    public void setPlayShow(boolean isPlay) {
        tvPlay.setText(isPlay ? "暂停" : "播放");
    }

    public void setTitleAndContent(String title, String content) {
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    /**
     * Positions in ms; the texts are shown as given. The bar is not moved while it is dragged.
     */
    public void setProgress(long current, long total, String currentTime, String totalTime) {
        if (!isTracking) {
            // Max is set before progress because SeekBar clamps progress to the current max; with
            // the default max of 100, a progress of 5000 ms would show as 100. The int casts hold
            // positions up to about 24.8 days of ms.
            playProgress.setMax((int) total);
            playProgress.setProgress((int) current);
        }
        // The time texts change even during a drag; only the bar itself waits.
        tvTime.setText(currentTime);
        tvAllTime.setText(totalTime);
    }

    /**
     * The screen is going: no more calls to its listener.
     */
    public void onDestroy() {
        // Once this runs, every tap, seek and setShow goes unreported.
        mLinstener = null;
    }

    public interface CoursePlayControlMenuLinstener {
        void onTimeMode(CoursePlayControlMenu coursePlayControlMenu);

        void onCycleMode(CoursePlayControlMenu coursePlayControlMenu);

        void onCollect(CoursePlayControlMenu coursePlayControlMenu);

        void onMenu(CoursePlayControlMenu coursePlayControlMenu);

        void onPlay(CoursePlayControlMenu coursePlayControlMenu);

        void onLast(CoursePlayControlMenu coursePlayControlMenu);

        void onNext(CoursePlayControlMenu coursePlayControlMenu);

        void onProgressChange(CoursePlayControlMenu coursePlayControlMenu, int progress);

        void onShow(CoursePlayControlMenu coursePlayControlMenu, boolean isShow);
    }
}
