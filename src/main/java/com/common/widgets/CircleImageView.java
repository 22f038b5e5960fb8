/*
 * An ImageView that shows its image center-cropped inside a circle. The constructors force
 * CENTER_CROP, and onDraw clips the canvas to the largest circle that fits the padded content area
 * before the normal drawing runs.
 */
package com.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：按 CENTER_CROP 缩放，裁成内容区内最大的圆
 */
public class CircleImageView extends ImageView {

    /**
     * The same Path is reused on every draw and reset first, so a circle from an earlier size does
     * not stay in it.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        clipPath.reset();
        // With a 200 by 100 content area and no padding, the circle is centered at (100, 50) with
        // radius 50.
        clipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        // save/restore limits the clip to this image drawing, so whatever the canvas draws after
        // this method is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
