package com.calvenia.aihstp.widgets.reader;

/**
 * Type of the data behind a BaseAdapter.
 */
public interface BaseData {
}
