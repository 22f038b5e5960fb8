package com.calvenia.aihstp.widgets.reader;

import android.graphics.Paint;

/**
 * What a page layout depends on. Two properties are equal when they share the same Paint and the
 * same sizes, so PageView gives each new text size its own Paint.
 */
public class PageProperty {
    public Paint textPaint;
    public int visibleHeight;
    public int visibleWidth;
    public int intervalSize;
    public int paragraphSize;

    public PageProperty(Paint textPaint, int visibleHeight, int visibleWidth, int intervalSize, int paragraphSize) {
        this.textPaint = textPaint;
        this.visibleHeight = visibleHeight;
        this.visibleWidth = visibleWidth;
        this.intervalSize = intervalSize;
        this.paragraphSize = paragraphSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageProperty)) return false;
        PageProperty that = (PageProperty) o;
        return textPaint == that.textPaint
                && visibleHeight == that.visibleHeight
                && visibleWidth == that.visibleWidth
                && intervalSize == that.intervalSize
                && paragraphSize == that.paragraphSize;
    }

    @Override
    public int hashCode() {
        return ((((System.identityHashCode(textPaint) * 31 + visibleHeight) * 31 + visibleWidth) * 31
                + intervalSize) * 31) + paragraphSize;
    }
}
