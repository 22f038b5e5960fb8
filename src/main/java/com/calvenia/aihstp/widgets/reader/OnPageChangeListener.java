package com.calvenia.aihstp.widgets.reader;

/**
 * Callbacks through which the reader reports chapter, page and page-count changes.
 */
public interface OnPageChangeListener {

    /**
     * 章节切换的时候调用
     * @param curChapter
     */
    void onChapterChange(int curChapter);

    /**
     * 页面切换的时候回调
     * @param pos
     */
    void onPageChange(int pos);

    /**
     * 当前章节总页数改变时回调
     * @param count 页数
     */
    void onPageCountChange(int count);
}
