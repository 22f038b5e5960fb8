/*
 * Formats MPAndroidChart values as percentages with one decimal and digit grouping, so 1234.56f
 * becomes "1,234.6 %" in a comma-grouping locale. Pie slice labels come from each entry's data
 * object.
 */
package com.calvenia.aihstp.utils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyPercentFormatter extends ValueFormatter {

    public DecimalFormat mFormat;
    private PieChart pieChart;

    public MyPercentFormatter() {
        mFormat = new DecimalFormat("###,###,##0.0");
    }

    public MyPercentFormatter(PieChart pieChart) {
        this();
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {

        // The data object must be a String or null: null yields "null", and any other type throws
        // ClassCastException.
        return (String) pieEntry.getData() + "";
    }

}
