/*
 * Status code plus a paged list of DiamondRecorder rows, each an addition to or deduction from the
 * diamond balance.
 */
package com.calvenia.aihstp.beans;

import java.util.List;

public class DiamondRecorderData {
    private int code;
    private DiamondRecorderInfo data;

    public int getCode() {
        return code;
    }

    public DiamondRecorderInfo getData() {
        return data;
    }

    public static class DiamondRecorderInfo {
        private List<DiamondRecorder> rows;

        public List<DiamondRecorder> getRows() {
            return rows;
        }
    }
}
