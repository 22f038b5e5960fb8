/*
 * Stand-in for Android-PickerView's WheelView (not served by any registry): a column of rows with the selected item
 * in the middle between two divider lines and its neighbours above and below. Tapping a row or dragging the column
 * turns it; the listener hears the new index.
 */
package com.bigkoo.pickerview.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint dividerPaint = new Paint();
    private final int touchSlop;
    private OnItemSelectedListener listener;
    private int current;
    private int visibleCount = 7;
    private float textSize = 18;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float lineSpacingMultiplier = 1.6f;
    private boolean alphaGradient;
    private float downY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        dividerPaint.setColor(0xFFD5D5D5);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        buildRows();
    }

    /** The rows show each item's text (String.valueOf). */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object o : list) {
                items.add(String.valueOf(o));
            }
        }
        current = Math.max(0, Math.min(current, items.size() - 1));
        refresh();
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        refresh();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** In sp. */
    public void setTextSize(float size) {
        textSize = size;
        buildRows();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        refresh();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        refresh();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** An even count gets one more row, so that the selected one sits in the middle. */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count | 1);
        buildRows();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        buildRows();
    }

    /** Rows fade as they lie further from the middle. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        refresh();
    }

    private void buildRows() {
        removeAllViews();
        int pad = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics())
                * (lineSpacingMultiplier - 1) / 2);
        for (int i = 0; i < visibleCount; i++) {
            final int offset = i - visibleCount / 2;
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setMaxLines(1);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setPadding(0, pad, 0, pad);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(current + offset);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    /**
     * Rows are flat text views that stay the same size: the library's wheel draws its own text,
     * shrinking the rows away from the middle as if on a turning drum.
     */
    private void refresh() {
        int half = visibleCount / 2;
        for (int i = 0; i < getChildCount(); i++) {
            TextView row = (TextView) getChildAt(i);
            int index = current + i - half;
            boolean present = index >= 0 && index < items.size();
            row.setText(present ? items.get(index) : "");
            row.setClickable(present && index != current);
            row.setTextColor(i == half ? textColorCenter : textColorOut);
            row.setAlpha(alphaGradient ? 1f - 0.6f * Math.abs(i - half) / Math.max(1, half) : 1f);
        }
        invalidate();
    }

    private void select(int index) {
        if (index < 0 || index >= items.size() || index == current) {
            return;
        }
        current = index;
        refresh();
        if (listener != null) {
            listener.onItemSelected(current);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && getChildCount() > 0 && getChildAt(0).getHeight() > 0) {
            int rowHeight = getChildAt(0).getHeight();
            int steps = (int) ((downY - ev.getY()) / rowHeight);
            if (steps != 0) {
                downY -= steps * rowHeight;
                // The listener hears every single step during a drag, so one long drag can call it
                // many times: the library tells its listener only once the wheel has come to rest.
                select(Math.max(0, Math.min(current + steps, items.size() - 1)));
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View middle = getChildAt(visibleCount / 2);
        if (middle != null) {
            canvas.drawLine(0, middle.getTop(), getWidth(), middle.getTop(), dividerPaint);
            canvas.drawLine(0, middle.getBottom(), getWidth(), middle.getBottom(), dividerPaint);
        }
    }
}
