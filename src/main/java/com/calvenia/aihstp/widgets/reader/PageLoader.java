package com.calvenia.aihstp.widgets.reader;

/**
 * Page margins shared by the layout (BaseAdapter.loadPages) and the drawing (PageView): the band
 * above the text holds the section name, the band below it the page number. PageView sets them
 * from the screen density.
 */
public class PageLoader {
    public static int contentMarginTop;
    public static int contentMarginBottom;
}
