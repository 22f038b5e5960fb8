/*
 * Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served by any registry): the date of a time picker each time one of its wheels turns.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
