/*
 * Extends WebView with two optional listeners. Scroll changes are reported as the distance moved
 * since the last position, after WebView's own handling has run. A finger going down or up is
 * reported before the event is passed on to WebView, which still handles every touch.
 */
package com.calvenia.aihstp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that reports its scrolling (as the change of the scroll position) and when a finger
 * touches or leaves the screen.
 */
public class CustomWebView extends WebView {
    private OnScrollChangedCallback mOnScrollChangedCallback;
    private OnTouchScreenListener mOnTouchScreenListener;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            // These are deltas, not positions: a scroll from y 100 to y 130 reports dy 30, and
            // scrolling back up gives negative values.
            mOnScrollChangedCallback.onScroll(l - oldl, t - oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOnTouchScreenListener != null) {
            // Only ACTION_DOWN and ACTION_UP are matched, and getAction is not masked, so events
            // from other fingers and ACTION_CANCEL are not reported; a cancelled gesture gives no
            // release.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mOnTouchScreenListener.onTouchScreen();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mOnTouchScreenListener.onReleaseScreen();
            }
        }
        // The listeners only observe the event; they never consume it.
        return super.onTouchEvent(event);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public void setOnTouchScreenListener(OnTouchScreenListener onTouchScreenListener) {
        this.mOnTouchScreenListener = onTouchScreenListener;
    }

    public interface OnScrollChangedCallback {
        void onScroll(int dx, int dy);
    }

    public interface OnTouchScreenListener {
        void onTouchScreen();

        void onReleaseScreen();
    }
}
