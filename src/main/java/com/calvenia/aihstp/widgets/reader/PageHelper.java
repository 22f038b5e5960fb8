/*
 * Splits text into TxtPage objects, each holding its index in the result and the lines that fit on
 * it. One variant reads paragraphs from a BufferedReader and closes it; the other splits a string
 * on newlines. Both wrap each paragraph to visibleWidth with Paint.breakText and charge textSize
 * plus intervalSize per line against a height budget. When the budget drops to zero or below, the
 * collected lines become a page and the budget restarts at visibleHeight.
 */
package com.calvenia.aihstp.widgets.reader;

import android.graphics.Paint;

import com.calvenia.aihstp.widgets.reader.utils.IOUtils;
import com.calvenia.aihstp.widgets.reader.utils.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PageHelper {
    public static List<TxtPage> loadPages(BufferedReader bufferedReader, Paint textPaint, int visibleHeight, int visibleWidth, int intervalSize, int paragraphSize) {
        String paragraph;
        List<TxtPage> pageList = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        // The first page starts with intervalSize and paragraphSize added on top of visibleHeight;
        // later pages restart at visibleHeight alone.
        int height = visibleHeight + intervalSize;
        try {
            height += paragraphSize;
            while ((paragraph = bufferedReader.readLine()) != null) {
                // Strips every whitespace character, including spaces inside the paragraph, before
                // the blank check.
                paragraph = paragraph.replaceAll("\\s", "");
                if (StringUtils.isBlank(paragraph)) continue;
                String str = StringUtils.halfToFull("  " + paragraph + "\n");
                while (str.length() > 0) {
                    // The charge comes before measuring; e.g. visibleHeight 500, textSize 40,
                    // intervalSize 10, paragraphSize 20 start at 530, so ten lines leave 30 and
                    // the eleventh charge reaches -20 and closes the page.
                    height -= (textPaint.getTextSize() + intervalSize);
                    if (height <= 0) {
                        TxtPage txtPage = new TxtPage();
                        txtPage.position = pageList.size();
                        txtPage.lines = new ArrayList<>(lines);
                        pageList.add(txtPage);
                        height = visibleHeight;
                        lines.clear();
                        // No text is consumed here, so the pending piece is charged again against
                        // the fresh page.
                        continue;
                    }
                    int count = textPaint.breakText(str, true, visibleWidth, null);
                    String subStr = str.substring(0, count);
                    // A piece that is only the line break is not stored, though its height was
                    // already deducted.
                    if (!subStr.equals("\n") && !subStr.equals("\r\n")) {
                        lines.add(str.substring(0, count));
                    }
                    str = str.substring(count);
                }
                if (lines.size() != 0) {
                    // The paragraph gap is charged only if the current page already holds lines.
                    height -= paragraphSize;
                }
            }

            // 处理最后一个页面的数据
            if (lines.size() != 0) {
                // Flushes the final, partly filled page.
                TxtPage txtPage = new TxtPage();
                txtPage.position = pageList.size();
                txtPage.lines = new ArrayList<>(lines);
                pageList.add(txtPage);
                lines.clear();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed whether reading ends normally or by exception.
            IOUtils.close(bufferedReader);
        }
        return pageList;
    }

    public static List<TxtPage> loadPages(String line, Paint textPaint, int visibleHeight, int visibleWidth, int intervalSize, int paragraphSize) {
        List<TxtPage> pageList = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        // A null or empty string yields an empty list.
        if (line != null && line.length() > 0) {

            // Unlike the reader variant, whitespace inside each paragraph is kept.
            String[] paragraphs = line.split("\n");
            int height = visibleHeight + intervalSize + paragraphSize;
            for (String paragraph : paragraphs) {
                if (StringUtils.isBlank(paragraph)) continue;
                String str = StringUtils.halfToFull("  " + paragraph + "\n");
                // StringUtils.trimBeforeReplace is then applied with a two-character indent
                // string, a step the reader variant lacks.
                str = StringUtils.trimBeforeReplace(str, "　　");

                while (str.length() > 0) {
                    height -= (textPaint.getTextSize() + intervalSize);
                    if (height <= 0) {
                        TxtPage txtPage = new TxtPage();
                        txtPage.position = pageList.size();
                        txtPage.lines = new ArrayList<>(lines);
                        pageList.add(txtPage);
                        height = visibleHeight;
                        lines.clear();
                        continue;
                    }
                    int count = textPaint.breakText(str, true, visibleWidth, null);
                    String subStr = str.substring(0, count);
                    if (!subStr.equals("\n") && !subStr.equals("\r\n")) {
                        lines.add(str.substring(0, count));
                    }
                    str = str.substring(count);
                }
                if (lines.size() != 0) {
                    height -= paragraphSize;
                }
            }

            // 处理最后一个页面的数据
            if (lines.size() != 0) {
                TxtPage txtPage = new TxtPage();
                txtPage.position = pageList.size();
                txtPage.lines = new ArrayList<>(lines);
                pageList.add(txtPage);
                lines.clear();
            }
        }

        return pageList;
    }
}
