package com.calvenia.aihstp.widgets.reader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calvenia.aihstp.widgets.reader.utils.StringUtils;

import java.util.List;

/**
 * Shows one page of a section at a time, laid out by a PageLoaderAdapter. The section name sits
 * in the top margin (and, larger, above the text of the first page), "page/count" in the bottom
 * margin. A tap in the middle of the screen calls center(); any other tap or a swipe calls
 * clickAny() and turns the page: left half or a swipe to the right goes back, otherwise forward,
 * crossing into the previous or next section at either end.
 */
public class PageView extends View {

    private PageLoaderAdapter mAdapter;
    private OnPageChangeListener mOnPageChangeListener;
    private TouchListener mTouchListener;

    private TextPaint textPaint;
    private final TextPaint tipPaint;
    private int bgColor = Color.parseColor("#F8F8F6");
    private int textColor = Color.parseColor("#200000");
    private final int marginH;

    /**
     * -1 until openSection is called.
     */
    private int currentSection = -1;
    private int currentPage = 0;
    /**
     * -1 while the current section has not been laid out (no size yet).
     */
    private int pageCount = -1;

    private final int touchSlop;
    private float downX, downY;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        marginH = (int) (16 * density);
        PageLoader.contentMarginTop = (int) (36 * density);
        PageLoader.contentMarginBottom = (int) (30 * density);
        textPaint = newTextPaint(18 * density);
        tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tipPaint.setTextSize(12 * density);
        tipPaint.setColor(textColor);
        tipPaint.setAlpha(150);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PageLoaderAdapter adapter) {
        this.mAdapter = adapter;
        invalidate();
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.mOnPageChangeListener = onPageChangeListener;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.mTouchListener = touchListener;
    }

    /**
     * Takes effect for the layout at the next refreshPage or openSection. A new Paint makes the
     * adapter's cached layouts stale (see PageProperty.equals).
     */
    public void setTextSize(int px) {
        textPaint = newTextPaint(px);
    }

    private TextPaint newTextPaint(float textSize) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        return paint;
    }

    public void setTextColor(int color) {
        textColor = color;
        textPaint.setColor(color);
        tipPaint.setColor(color);
        tipPaint.setAlpha(150);
        invalidate();
    }

    public void setPageBackground(int color) {
        bgColor = color;
        invalidate();
    }

    public void openSection(int section) {
        openSection(section, 0);
    }

    /**
     * Lays the section out again from its source (its text may have just been stored) and shows
     * the given page, kept within the section's pages.
     */
    public void openSection(int section, int page) {
        currentSection = section;
        currentPage = page;
        textPaint = newTextPaint(textPaint.getTextSize());
        loadSection();
        invalidate();
    }

    /**
     * Lays the current section out again with the current text size and redraws, keeping the page
     * number where the section still has that many pages.
     */
    public void refreshPage() {
        loadSection();
        invalidate();
    }

    private PageProperty getPageProperty() {
        int textSize = (int) textPaint.getTextSize();
        return new PageProperty(textPaint, getHeight(), getWidth() - 2 * marginH, textSize / 2, textSize / 2);
    }

    private void loadSection() {
        if (mAdapter == null || currentSection < 0 || getWidth() == 0 || getHeight() == 0) {
            pageCount = -1;
            return;
        }
        pageCount = mAdapter.getPageCount(currentSection, getPageProperty());
        if (currentPage > pageCount - 1) {
            currentPage = Math.max(pageCount - 1, 0);
        }
        // Asked now so that the adapter can prepare the following section before it is reached.
        mAdapter.hasNextSection(currentSection);
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageCountChange(pageCount);
            mOnPageChangeListener.onPageChange(currentPage);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (currentSection >= 0) {
            loadSection();
        }
    }

    private boolean nextPage() {
        if (pageCount < 0) {
            return false;
        }
        if (currentPage < pageCount - 1) {
            currentPage++;
            if (mOnPageChangeListener != null) mOnPageChangeListener.onPageChange(currentPage);
        } else if (mAdapter.hasNextSection(currentSection)) {
            enterSection(currentSection + 1, false);
        } else {
            return false;
        }
        invalidate();
        return true;
    }

    private boolean prePage() {
        if (pageCount < 0) {
            return false;
        }
        if (currentPage > 0) {
            currentPage--;
            if (mOnPageChangeListener != null) mOnPageChangeListener.onPageChange(currentPage);
        } else if (mAdapter.hasPreviousSection(currentSection)) {
            enterSection(currentSection - 1, true);
        } else {
            return false;
        }
        invalidate();
        return true;
    }

    /**
     * Paging across a section boundary: the new section opens on its first page, or on its last
     * when going back.
     */
    private void enterSection(int section, boolean atEnd) {
        currentSection = section;
        pageCount = mAdapter.getPageCount(section, getPageProperty());
        currentPage = atEnd ? Math.max(pageCount - 1, 0) : 0;
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onChapterChange(section);
            mOnPageChangeListener.onPageCountChange(pageCount);
            mOnPageChangeListener.onPageChange(currentPage);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    float x = event.getX(), y = event.getY();
                    int w = getWidth(), h = getHeight();
                    if (x > w / 3f && x < w * 2 / 3f && y > h / 3f && y < h * 2 / 3f) {
                        if (mTouchListener != null) mTouchListener.center();
                        return true;
                    }
                    if (mTouchListener != null) mTouchListener.clickAny();
                    if (x < w / 2f) {
                        prePage();
                    } else {
                        nextPage();
                    }
                } else if (Math.abs(dx) >= touchSlop) {
                    if (mTouchListener != null) mTouchListener.clickAny();
                    if (dx > 0) {
                        prePage();
                    } else {
                        nextPage();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mTouchListener != null) mTouchListener.cancel();
                return true;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (mAdapter == null || currentSection < 0 || pageCount <= 0) {
            return;
        }
        int width = getWidth() - 2 * marginH;
        String sectionName = mAdapter.getSectionName(currentSection);
        if (sectionName == null) sectionName = "";
        float tipSize = tipPaint.getTextSize();
        canvas.drawText(cut(sectionName, tipPaint, width), marginH, (PageLoader.contentMarginTop + tipSize) / 2, tipPaint);
        String pageText = (currentPage + 1) + "/" + pageCount;
        canvas.drawText(pageText, getWidth() - marginH - tipPaint.measureText(pageText),
                getHeight() - (PageLoader.contentMarginBottom - tipSize) / 2, tipPaint);

        float textSize = textPaint.getTextSize();
        int interval = (int) textSize / 2;
        int paragraph = (int) textSize / 2;
        float y = PageLoader.contentMarginTop;
        // The first page keeps textSize * 1.4 + interval for the section name (as BaseAdapter
        // counts it).
        if (currentPage == 0) {
            TextPaint titlePaint = newTextPaint(textSize * 1.4f);
            titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            y += textSize * 1.4f;
            canvas.drawText(cut(sectionName, titlePaint, width), marginH, y, titlePaint);
            y += interval;
        }
        List<String> lines = mAdapter.getPageLines(currentSection, currentPage, getPageProperty());
        if (lines == null) {
            return;
        }
        for (String line : lines) {
            if (line.equals("\n") || StringUtils.isBlank(line)) {
                y += paragraph;
            } else {
                y += textSize;
                canvas.drawText(line, marginH, y, textPaint);
                y += interval;
            }
        }
    }

    private static String cut(String text, Paint paint, int width) {
        return text.substring(0, paint.breakText(text, true, width, null));
    }

    public interface TouchListener {
        /**
         * A tap outside the middle of the page, or a swipe.
         */
        void clickAny();

        /**
         * A tap in the middle of the page.
         */
        void center();

        /**
         * The touch was taken away before it ended.
         */
        void cancel();
    }
}
