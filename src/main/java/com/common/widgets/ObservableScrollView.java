/*
 * A NestedScrollView that only adds a public getter for the current vertical scroll offset.
 */
package com.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可以读取当前滚动位置的 NestedScrollView
 */
public class ObservableScrollView extends NestedScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 当前纵向滚动的距离（px）
     */
    public int getScrollOffset() {
        // getScrollY is 0 at the top and grows as the content scrolls up.
        return getScrollY();
    }
}
