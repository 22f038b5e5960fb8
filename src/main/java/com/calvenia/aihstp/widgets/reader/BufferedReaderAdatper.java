/*
 * Abstract PageLoaderAdapter base that only redeclares section count and section name as abstract.
 */
package com.calvenia.aihstp.widgets.reader;

public abstract class BufferedReaderAdatper implements PageLoaderAdapter{

    @Override
    public abstract int getSectionCount();

    @Override
    public abstract String getSectionName(int currentSection);
}
