package com.calvenia.aihstp.widgets.reader;

/**
 * Adapter whose sections are given as lists of paragraphs (getPageSource), laid out by
 * BaseAdapter.
 */
public abstract class StringAdapter extends BaseAdapter<BaseData> {
}
