/*
 * Stand-in for Android-PickerView's TimePickerView (not served by any registry): one wheel for each of year, month,
 * day, hours, minutes and seconds that the type shows, each kept within the range (setRangDate; 1900 to 2100 by
 * default) given the wheels above it. Confirm hands the date to OnTimeSelectListener; each turn goes to
 * OnTimeSelectChangeListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] selected = new int[FIELDS.length];
    private final int[] low = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        List<WheelView> shown = new ArrayList<>();
        for (int k = 0; k < FIELDS.length; k++) {
            selected[k] = date.get(FIELDS[k]);
            if (options.type[k]) {
                final int field = k;
                wheels[k] = new WheelView(options.context);
                style(wheels[k]);
                wheels[k].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        selected[field] = low[field] + index;
                        refresh();
                        if (mPickerOptions.timeSelectChangeListener != null) {
                            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getDate());
                        }
                    }
                });
                shown.add(wheels[k]);
            }
        }
        getDialogContainerLayout().addView(defaultLayout(shown.toArray(new WheelView[0]), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.timeSelectListener != null) {
                    mPickerOptions.timeSelectListener.onTimeSelect(getDate(), v);
                }
                dismiss();
            }
        }));
        refresh();
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    /** Keeps each field within the range given the fields above it, and refills the wheels. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int k = 0; k < FIELDS.length; k++) {
            int high;
            if (k == 2) {
                high = at(selected[0], selected[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                high = k == 0 ? end.get(Calendar.YEAR) : start.getMaximum(FIELDS[k]);
            }
            low[k] = k == 0 ? start.get(Calendar.YEAR) : start.getMinimum(FIELDS[k]);
            if (atStart && k > 0) {
                low[k] = Math.max(low[k], start.get(FIELDS[k]));
            }
            if (atEnd && k > 0) {
                high = Math.min(high, end.get(FIELDS[k]));
            }
            selected[k] = Math.max(low[k], Math.min(selected[k], high));
            atStart &= selected[k] == start.get(FIELDS[k]);
            atEnd &= selected[k] == end.get(FIELDS[k]);
            if (wheels[k] != null) {
                List<String> items = new ArrayList<>();
                for (int v = low[k]; v <= high; v++) {
                    // Each row carries its unit after the number, such as "3月" for March, whose
                    // month index is 2; the library by default draws the unit only once, beside
                    // the middle row.
                    items.add((k == 1 ? v + 1 : v) + UNITS[k]);
                }
                wheels[k].setItems(items);
                wheels[k].setCurrentItem(selected[k] - low[k]);
            }
        }
    }

    private Date getDate() {
        return at(selected[0], selected[1], selected[2], selected[3], selected[4], selected[5]).getTime();
    }
}
