/*
 * Adds long-press text selection to a TextView by re-setting its text as a Spannable and marking
 * the selected range with one BackgroundColorSpan. The touch listener records the finger position,
 * and the long-click listener selects one character there and shows two CursorHandle popups and
 * the OperateWindow. Dragging a handle reselects the range, while clicking the text, scrolling or
 * detaching clears the mark and hides every popup. mSelectionInfo holds the current start, end and
 * text, and each change is reported to OnSelectListener.
 */
package com.common.lib.selectabletexthelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * TextView 的文字选择：长按选中按下处的一个字，拖动两端的游标调整范围，
 * 弹出“复制”“全选”；选中的内容通过 OnSelectListener 报告，点击文字取消选择。
 */
public class SelectableTextHelper {

    /**
     * A long press selects this many characters, starting at the one under the finger.
     */
    private static final int DEFAULT_SELECTION_LENGTH = 1;

    private final TextView mTextView;
    private final Context mContext;
    private final int mSelectedColor;
    private final int mCursorHandleColor;
    private final int mCursorHandleSize;

    /**
     * Shared by both handles and the action buttons; mStart and mEnd are character offsets, with
     * mEnd excluded as in subSequence.
     */
    private final SelectionInfo mSelectionInfo = new SelectionInfo();
    private OnSelectListener mSelectListener;
    private Spannable mSpannable;
    /**
     * One span object for the whole helper while a selection exists, so moving the selection never
     * leaves a second mark behind.
     */
    private BackgroundColorSpan mSpan;
    private CursorHandle mStartHandle;
    private CursorHandle mEndHandle;
    private OperateWindow mOperateWindow;
    /**
     * Updated on every touch event, since the long-click handler gets no coordinates of its own.
     */
    private int mTouchX;
    private int mTouchY;
    /**
     * False while the selection popups are showing; the scroll listener uses it to ignore scrolls
     * when nothing is selected.
     */
    private boolean isHide = true;
    /**
     * A scroll moves the text away from the popups, so the selection is cleared rather than
     * repositioned.
     */
    private final ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener = () -> {
        if (!isHide) {
            resetSelectionInfo();
            hideSelectView();
        }
    };

    /**
     * Collects the colors and the handle size before construction; handles default to 24 dp.
     */
    public static class Builder {
        private final TextView mTextView;
        private int mCursorHandleColor = 0xFF1379D6;
        private int mSelectedColor = 0xFFAFE1F4;
        private float mCursorHandleSizeInDp = 24;

        public Builder(TextView textView) {
            mTextView = textView;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            mCursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            mCursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        public Builder setSelectedColor(int selectedBgColor) {
            mSelectedColor = selectedBgColor;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }

    private SelectableTextHelper(Builder builder) {
        mTextView = builder.mTextView;
        mContext = mTextView.getContext();
        mSelectedColor = builder.mSelectedColor;
        mCursorHandleColor = builder.mCursorHandleColor;
        // dp to px, adding 0.5 before truncating to round to nearest, e.g. 10 dp at density 2.625
        // is 26.25, plus 0.5 is 26.75, giving 26.
        mCursorHandleSize = (int) (builder.mCursorHandleSizeInDp * mContext.getResources().getDisplayMetrics().density + 0.5f);
        init();
    }

    public void setSelectListener(OnSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    private void init() {
        // Makes the text Spannable so a mark can be added; if later text is not Spannable,
        // showSelectView does nothing.
        mTextView.setText(mTextView.getText(), TextView.BufferType.SPANNABLE);
        mTextView.setOnTouchListener((v, event) -> {
            mTouchX = (int) event.getX();
            mTouchY = (int) event.getY();
            // Returning false lets the long-click and click handling still see the event.
            return false;
        });
        mTextView.setOnLongClickListener(v -> {
            showSelectView(mTouchX, mTouchY);
            // Consuming the long click stops the click listener from firing on release and
            // clearing the new selection.
            return true;
        });
        mTextView.setOnClickListener(v -> {
            resetSelectionInfo();
            hideSelectView();
        });
        // The scroll listener is tied to the view tree of the attached window, so it is added on
        // each attach and removed on detach, which also clears the selection.
        mTextView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mTextView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mTextView.getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);
                resetSelectionInfo();
                hideSelectView();
            }
        });
        // Covers a helper built while the view is already attached, when the attach callback does
        // not fire.
        if (mTextView.isAttachedToWindow()) {
            mTextView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener);
        }
        mOperateWindow = new OperateWindow();
    }

    private void showSelectView(int x, int y) {
        // Clears any earlier selection first, so a long press elsewhere replaces it.
        hideSelectView();
        resetSelectionInfo();
        Layout layout = mTextView.getLayout();
        // Before layout, or once the text is not Spannable, there is nothing to select.
        if (layout == null || !(mTextView.getText() instanceof Spannable)) return;
        mSpannable = (Spannable) mTextView.getText();
        int offset = offsetAt(layout, x, y);
        // A press past the last character, e.g. beyond the end of the last line, yields the text
        // length and is ignored.
        if (offset >= mSpannable.length()) return;
        isHide = false;
        // Handles are created once and reused; each owns its PopupWindow.
        if (mStartHandle == null) mStartHandle = new CursorHandle(mContext, true);
        if (mEndHandle == null) mEndHandle = new CursorHandle(mContext, false);
        selectText(offset, offset + DEFAULT_SELECTION_LENGTH);
        showCursorHandles();
        mOperateWindow.show();
    }

    /** 控件内坐标处的字符位置 */
    private int offsetAt(Layout layout, int x, int y) {
        // Removes the padding to get layout coordinates, e.g. y 50 with a top padding of 10 looks
        // up the line at 40.
        int line = layout.getLineForVertical(y - mTextView.getTotalPaddingTop());
        return layout.getOffsetForHorizontal(line, x - mTextView.getTotalPaddingLeft());
    }

    private void selectText(int start, int end) {
        mSelectionInfo.mStart = start;
        mSelectionInfo.mEnd = end;
        mSelectionInfo.mSelectionContent = mSpannable.subSequence(start, end).toString();
        if (mSpan == null) mSpan = new BackgroundColorSpan(mSelectedColor);
        // Setting the same span object again moves it, so only one range is marked at a time.
        mSpannable.setSpan(mSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Reported on every change, including each drag step that moves an end.
        if (mSelectListener != null) mSelectListener.onTextSelected(mSelectionInfo.mSelectionContent);
    }

    private void resetSelectionInfo() {
        mSelectionInfo.mSelectionContent = null;
        if (mSpannable != null && mSpan != null) {
            mSpannable.removeSpan(mSpan);
            // Nulled so the next selection creates a fresh span in the configured color.
            mSpan = null;
        }
    }

    private void hideSelectView() {
        // Only hides the popups; the mark stays until resetSelectionInfo.
        isHide = true;
        if (mStartHandle != null) mStartHandle.dismiss();
        if (mEndHandle != null) mEndHandle.dismiss();
        if (mOperateWindow != null) mOperateWindow.dismiss();
    }

    private void showCursorHandles() {
        mStartHandle.show();
        mEndHandle.show();
    }

    /**
     * 选择两端的游标，在文字下方，可以拖动
     */
    private class CursorHandle extends View {
        private final PopupWindow mPopupWindow;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean isLeft;
        private final int[] mLocation = new int[2];

        CursorHandle(Context context, boolean isLeft) {
            super(context);
            this.isLeft = isLeft;
            mPaint.setColor(mCursorHandleColor);
            // A square popup of the handle size; clipping is off so it can reach past the screen
            // edge near the ends of the text.
            mPopupWindow = new PopupWindow(this, mCursorHandleSize, mCursorHandleSize);
            mPopupWindow.setClippingEnabled(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A circle with one quarter filled in as a square: the left handle fills the top
            // right, the right handle the top left, so the square corner points at the selection
            // edge.
            float r = mCursorHandleSize / 2f;
            canvas.drawCircle(r, r, r, mPaint);
            //尖角朝向所选文字
            if (isLeft) {
                canvas.drawRect(r, 0, 2 * r, r, mPaint);
            } else {
                canvas.drawRect(0, 0, r, r, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // The action window is hidden while dragging and shown again on release,
                    // placed at the new start.
                    mOperateWindow.dismiss();
                    Layout layout = mTextView.getLayout();
                    mTextView.getLocationOnScreen(mLocation);
                    //手指按在游标上，取游标上方那一行
                    int offset = offsetAt(layout, (int) event.getRawX() - mLocation[0], (int) event.getRawY() - mLocation[1] - mCursorHandleSize);
                    if (isLeft) {
                        // Keeps at least one character selected, e.g. with end 5 the start is at
                        // most 4.
                        offset = Math.min(offset, mSelectionInfo.mEnd - 1);
                        // Reselecting only on a changed offset avoids a listener call on every
                        // move event.
                        if (offset != mSelectionInfo.mStart) selectText(offset, mSelectionInfo.mEnd);
                    } else {
                        // Same rule for the right handle, e.g. with start 2 the end is at least 3.
                        offset = Math.max(offset, mSelectionInfo.mStart + 1);
                        if (offset != mSelectionInfo.mEnd) selectText(mSelectionInfo.mStart, offset);
                    }
                    // Both are re-shown; the one whose end did not move just updates in place.
                    mStartHandle.show();
                    mEndHandle.show();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mOperateWindow.show();
                    break;
                default:
                    break;
            }
            // Consuming every event keeps the move events coming to this handle during the drag.
            return true;
        }

        void show() {
            Layout layout = mTextView.getLayout();
            // The left handle follows mStart and the right handle mEnd.
            int offset = isLeft ? mSelectionInfo.mStart : mSelectionInfo.mEnd;
            mTextView.getLocationInWindow(mLocation);
            // The left handle is shifted one handle width left so its square corner touches the
            // start; the right handle's corner already sits at its left edge.
            int x = (int) layout.getPrimaryHorizontal(offset) + mTextView.getTotalPaddingLeft() + mLocation[0] - (isLeft ? mCursorHandleSize : 0);
            // The handle's top sits at the bottom of the line holding the offset, in window
            // coordinates.
            int y = layout.getLineBottom(layout.getLineForOffset(offset)) + mTextView.getTotalPaddingTop() + mLocation[1];
            if (mPopupWindow.isShowing()) {
                // update moves the popup that is already showing; -1 keeps its width and height.
                mPopupWindow.update(x, y, -1, -1);
            } else {
                mPopupWindow.showAtLocation(mTextView, Gravity.NO_GRAVITY, x, y);
            }
        }

        void dismiss() {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 选中文字上方的“复制”“全选”
     */
    private class OperateWindow {
        private final PopupWindow mWindow;
        private final int[] mLocation = new int[2];

        OperateWindow() {
            float density = mContext.getResources().getDisplayMetrics().density;
            LinearLayout content = new LinearLayout(mContext);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#E6333333"));
            bg.setCornerRadius(4 * density);
            content.setBackground(bg);
            content.addView(button("复制", v -> {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The selection is copied as both clip label and text, reported once more, then
                // cleared.
                cm.setPrimaryClip(ClipData.newPlainText(mSelectionInfo.mSelectionContent, mSelectionInfo.mSelectionContent));
                if (mSelectListener != null) mSelectListener.onTextSelected(mSelectionInfo.mSelectionContent);
                resetSelectionInfo();
                hideSelectView();
            }, density));
            content.addView(button("全选", v -> {
                hideSelectView();
                // hideSelectView set the flag, so it is cleared again for the popups shown next.
                isHide = false;
                // Selects the whole text, so a following copy takes all of it.
                selectText(0, mSpannable.length());
                showCursorHandles();
                // OperateWindow's own show, placing this window above the new start.
                show();
            }, density));
            // Measured once here so show knows the window's height before it has ever been laid
            // out.
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mWindow.setClippingEnabled(false);
        }

        private TextView button(String text, View.OnClickListener listener, float density) {
            TextView button = new TextView(mContext);
            button.setText(text);
            button.setTextColor(Color.WHITE);
            button.setTextSize(14);
            int padding = (int) (10 * density);
            button.setPadding(padding * 2, padding, padding * 2, padding);
            button.setOnClickListener(listener);
            return button;
        }

        void show() {
            Layout layout = mTextView.getLayout();
            mTextView.getLocationInWindow(mLocation);
            int x = (int) layout.getPrimaryHorizontal(mSelectionInfo.mStart) + mTextView.getTotalPaddingLeft() + mLocation[0];
            // The window's bottom sits on the top of the start's line, e.g. line top 0, top
            // padding 10 and view at y 200 with a 90 px tall window gives y 120.
            int y = layout.getLineTop(layout.getLineForOffset(mSelectionInfo.mStart)) + mTextView.getTotalPaddingTop() + mLocation[1]
                    - mWindow.getContentView().getMeasuredHeight();
            // Negative positions are raised to 0, e.g. y -40 becomes 0, so the window stays on
            // screen even if it then covers the text.
            mWindow.showAtLocation(mTextView, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        }

        void dismiss() {
            mWindow.dismiss();
        }
    }
}
