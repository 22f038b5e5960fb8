/*
 * A TextView whose background becomes a GradientDrawable with 4dp corners. The drawable is created
 * on first use by shape(), which also installs it as the background. It is created in the
 * constructor when the layout gave a plain color, and otherwise on the first setSolid or
 * setStrokeColor call. Later calls change the same drawable.
 */
package com.common.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角背景的 TextView：填充色和描边色可以在代码中修改。
 * 布局中用纯色 android:background 时，这个颜色作为初始填充色。
 */
public class ShapeTextView extends AppCompatTextView {

    /**
     * null until shape() first runs; after that it is the view's background.
     */
    private GradientDrawable shape;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    /**
     * Passing textViewStyle as the default style keeps the standard TextView look when the view is
     * inflated from XML.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a plain ColorDrawable is carried over; any other background stays as it is until a
        // setter replaces it.
        if (getBackground() instanceof ColorDrawable) {
            int color = ((ColorDrawable) getBackground()).getColor();
            shape().setColor(color);
        }
    }

    private GradientDrawable shape() {
        if (shape == null) {
            float density = getResources().getDisplayMetrics().density;
            shape = new GradientDrawable();
            shape.setCornerRadius(4 * density);
            // Installing the shape replaces any earlier background.
            setBackground(shape);
        }
        return shape;
    }

    /**
     * 填充色
     */
    public void setSolid(int color) {
        shape().setColor(color);
    }

    /**
     * 描边色，描边宽 1dp
     */
    public void setStrokeColor(int color) {
        // The stroke is 1dp rounded down to whole pixels but never under 1px: density 2.75 gives
        // 2px, and density 0.75 gives 0, which is raised to 1.
        shape().setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), color);
    }
}
