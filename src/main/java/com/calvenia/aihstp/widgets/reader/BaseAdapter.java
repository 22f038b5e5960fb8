/*
 * Lays out a section's paragraphs as pages of text lines for a PageLoaderAdapter, leaving
 * subclasses to supply the paragraphs, section count and section names. Page counts and page lines
 * both come from getSectionData, which keeps the paged result of up to three sections in an LRU
 * cache. The cache is valid only for the PageProperty it was built with: a different property
 * clears it and the section is laid out again. The static loadPages first wraps each paragraph
 * into width-limited lines, then packs those lines into pages by subtracting line and paragraph
 * heights from the usable height.
 */
package com.calvenia.aihstp.widgets.reader;

import android.graphics.Paint;
import android.util.LruCache;
import android.util.SparseArray;

import com.calvenia.aihstp.widgets.reader.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseAdapter<T extends BaseData> implements PageLoaderAdapter{

    /**
     * Indent made of two ideographic spaces, prepended to every paragraph before it is wrapped.
     */
    public static final String space = String.valueOf('　') + "　";

    /**
     * Created lazily on the first lookup; maps section index to that section's pages, each keyed
     * by page index.
     */
    private LruCache<Integer, SparseArray<ArrayList<String>>> map;

    private PageProperty mPageProperty;

    /**
     * One string per paragraph; a null or empty list yields zero pages.
     */
    protected abstract List<String> getPageSource(int currentSection);

    @Override
    public int getPageCount(int currentSection, PageProperty pageProperty) {
        return getSectionData(currentSection, pageProperty).size();
    }

    @Override
    public List<String> getPageLines(int currentSection, int currentPage, PageProperty pageProperty) {
        SparseArray<ArrayList<String>> sparseArray = getSectionData(currentSection, pageProperty);
        // SparseArray.get returns null for a page index the section does not have.
        return sparseArray.get(currentPage);
    }

    private  SparseArray<ArrayList<String>> getSectionData(int currentSection, PageProperty pageProperty) {
        SparseArray<ArrayList<String>> result = null;
        if (map == null) {
            map = new LruCache<>(3);
            result = loadPages(getPageSource(currentSection),
                    pageProperty.textPaint,
                    pageProperty.visibleHeight,
                    pageProperty.visibleWidth,
                    pageProperty.intervalSize,
                    pageProperty.paragraphSize);
            map.put(currentSection, result);
            mPageProperty = pageProperty;
        }else {
            // Cached pages hold only while metrics match the property they were laid out with;
            // otherwise every section is dropped, since all were measured under the old values.
            if (mPageProperty != null && mPageProperty.equals(pageProperty)) {
                result = map.get(currentSection);
            } else {
                map.evictAll();
            }
            // Also covers a section that was never loaded or has been pushed out of the
            // three-entry cache.
            if (result == null) {
                result = loadPages(getPageSource(currentSection),
                        pageProperty.textPaint,
                        pageProperty.visibleHeight,
                        pageProperty.visibleWidth,
                        pageProperty.intervalSize,
                        pageProperty.paragraphSize);
                map.put(currentSection, result);
                mPageProperty = pageProperty;
            }
        }
        return result;
    }

    public static SparseArray<ArrayList<String>> loadPages(List<String> list, Paint textPaint, int visibleHeight, int visibleWidth, int intervalSize, int paragraphSize){
        SparseArray<ArrayList<String>> result = new SparseArray<>();
        if (list == null || list.size() <= 0) {
            return result;
        }
        List<String> lines = new LinkedList<>();
        int height = visibleHeight - PageLoader.contentMarginTop - PageLoader.contentMarginBottom;

        for (String line : list) {
            line = space + line;

            int length = line.length();
            int index = 0;
            while (index < length) {
                // breakText measures forward and returns how many leading characters fit in
                // visibleWidth; the loop then cuts that prefix off and repeats on the rest.
                int count = textPaint.breakText(line, true, visibleWidth, null);

                String subStr = line.substring(0, count);
                line = line.substring(count);
                index += count;
                if (subStr.length() != 0 &&
                        !StringUtils.isBlank(subStr) &&
                        !subStr.equals("\n") &&
                        !subStr.equals("\n\r")) {
                    lines.add(subStr);
                }
            }
            // Marks the paragraph end; the packing pass below turns each marker into a
            // paragraphSize gap.
            lines.add("\n");
        }


        int step = (int) (textPaint.getTextSize() + intervalSize);

        List<String> tempList = new ArrayList<>();
        int positioj = 0;
        boolean start = true;
        // Blank lines are skipped while a page has no text line yet
        boolean needAdd = true;
        for (String line : lines) {

            if (start) {
                // Only the first page loses this extra allowance, e.g. textSize 40 and
                // intervalSize 10 take 66 off; with 900 usable and step 50 that leaves 834, room
                // for 16 lines before a flush.
                height = (int) (height - textPaint.getTextSize() * 1.4f - intervalSize);
                start = false;
            }

            if (height < step) {
                // Copied because tempList is cleared and reused for the next page.
                result.put(positioj, new ArrayList<>(tempList));
                positioj++;
                height = visibleHeight - PageLoader.contentMarginTop - PageLoader.contentMarginBottom;
                tempList.clear();
                needAdd = true;
            }

            if (line.equals("\n") || StringUtils.isBlank(line)) {
                // A gap that would leave no room for another line is skipped without being
                // charged.
                if (height - paragraphSize < step) {
                    continue;
                }
                height -= paragraphSize;
                // The gap height is charged even when the marker itself is not stored.
                if (!needAdd) {
                    tempList.add(line);
                }
            } else {
                height -= step;
                tempList.add(line);
                needAdd = false;
            }
        }

        // Flushes the final, partly filled page.
        if (!tempList.isEmpty()) {
            result.put(positioj, new ArrayList<>(tempList));
        }

        return result;
    }

    @Override
    public abstract int getSectionCount();

    @Override
    public abstract String getSectionName(int currentSection);
}
