package com.calvenia.aihstp.widgets.reader;

import java.util.List;

/**
 * What PageView asks of its data: sections (chapters) numbered from 0, each laid out into pages
 * numbered from 0 for a given PageProperty.
 */
public interface PageLoaderAdapter {

    int getPageCount(int currentSection, PageProperty pageProperty);

    List<String> getPageLines(int currentSection, int currentPage, PageProperty pageProperty);

    int getSectionCount();

    String getSectionName(int currentSection);

    boolean hasNextSection(int currentSection);

    boolean hasPreviousSection(int currentSection);
}
