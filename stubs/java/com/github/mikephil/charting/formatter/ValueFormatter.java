/*
 * Stand-in for MPAndroidChart's ValueFormatter (not served by any registry): turns a value into the text the chart
 * writes; a pie chart asks getPieLabel for each slice.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("0.0").format(value);
    }

    /** value is the slice's percent when the chart uses percent values, else its value. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
