/*
 * A View subclass whose constructors only pass their arguments up to View, adding no drawing or
 * measuring of its own.
 */
package com.calvenia.aihstp.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class YUView extends View {

    private Paint mPaint = new Paint();

    private Rect mRect = new Rect();

    /**
     * Both shorter constructors funnel into the three-argument one, passing null attributes and a
     * zero default style.
     */
    public YUView(Context context) {
        this(context, null);
    }

    public YUView(Context context, AttributeSet attrs) {
        this(context, attrs ,0);
    }

    public YUView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
