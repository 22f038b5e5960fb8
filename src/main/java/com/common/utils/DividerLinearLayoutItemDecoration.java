/*
 * Reserves mDividerWidth pixels below each RecyclerView item and paints filled bands there in one
 * colour. The bands are inset horizontally by the parent's padding plus optional extra left and
 * right padding. getItemOffsets makes the gap, and onDraw paints into it for each attached child.
 */
package com.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerLinearLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private int mDividerWidth;
    private int mDividerCcolor;

    /**
     * Anti-aliased fill paint, created in both constructors with the divider colour.
     */
    private Paint mPaint;

    private int mDividerPaddingLeft;
    private int mDividerPaddingRight;


    /**
     * Leaves both extra paddings at 0, so the bands span the parent's full padded width.
     */
    public DividerLinearLayoutItemDecoration(int mDividerWidth, int mDividerCcolor) {
        this.mDividerWidth = mDividerWidth;
        this.mDividerCcolor = mDividerCcolor;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mDividerCcolor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public DividerLinearLayoutItemDecoration(int mDividerWidth, int mDividerCcolor, int mDividerPaddingLeft, int mDividerPaddingRight) {
        this.mDividerWidth = mDividerWidth;
        this.mDividerCcolor = mDividerCcolor;
        this.mDividerPaddingLeft = mDividerPaddingLeft;
        this.mDividerPaddingRight = mDividerPaddingRight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mDividerCcolor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        drawVertical(c,parent);
    }

    /**
     * The horizontal bounds come from the parent's padding and are computed once; the vertical
     * bounds come from each child's bottom edge.
     */
    public void drawVertical(Canvas c,RecyclerView parent){
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int index = 0 ; index < childCount; index ++){
            final View child = parent.getChildAt(index);

            RecyclerView recyclerView = new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            //                不包括下margin
            final int top = child.getBottom() + mDividerWidth;
            final int bottom = child.getBottom();
            if (mPaint != null) {
                c.drawRect(left+mDividerPaddingLeft, bottom,right -mDividerPaddingRight , top, mPaint);
            }
//                包括下margin
            final int top2 = child.getBottom() + layoutParams.bottomMargin;
            final int bottom2 = top2 + mDividerWidth;
            if (mPaint != null) {
                c.drawRect(left+mDividerPaddingLeft, top2, right - mDividerPaddingRight,bottom2, mPaint);
            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        // Sets only a bottom offset, for every position including the last.
        outRect.set(0 , 0, 0, mDividerWidth);
    }
}
