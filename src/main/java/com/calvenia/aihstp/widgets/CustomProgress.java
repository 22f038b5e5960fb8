/*
 * Draws a filled cyan pie wedge centered in the view, sized from the view height, and sets up the
 * paint again on each draw.
 */
package com.calvenia.aihstp.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomProgress extends View {
    private int mCircleWidth = 3;//圆的宽度
    private Paint mPaint;

    public CustomProgress(Context context) {
        this(context, null);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgress(Context context, AttributeSet attrs, int defStyleInt) {
        super(context, attrs, defStyleInt);
        mPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(mCircleWidth);
        mPaint.setColor(Color.CYAN);
        // Forms a square bounds of side height/2, centered horizontally and computed in int
        // arithmetic before widening to float. For width 200 and height 100 the bounds run from
        // 75,25 to 125,75.
        float left = (getWidth() - getHeight() / 2) / 2;
        float top = getHeight() / 4;
        // A start angle of 360 is the same as 0 (three o'clock), and the arc sweeps 140 degrees
        // clockwise. Setting useCenter to true closes it into a slice.
        canvas.drawArc(new RectF(left, top, getWidth() - left, getHeight() - top), 360, 140, true, mPaint);

    }
}
