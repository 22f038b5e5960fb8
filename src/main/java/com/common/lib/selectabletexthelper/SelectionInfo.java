/*
 * Plain mutable holder pairing start and end int values with the selected text string.
 */
package com.common.lib.selectabletexthelper;

public class SelectionInfo {
    public int mStart;
    public int mEnd;
    public String mSelectionContent;
}
