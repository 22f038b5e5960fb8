package com.calvenia.aihstp.widgets.reader;

import java.util.List;

/**
 * One laid-out page: its index in the section and its text lines.
 */
public class TxtPage {
    public int position;
    public List<String> lines;
}
