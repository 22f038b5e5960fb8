/*
 * Stand-in for Android-PickerView's OnTimeSelectListener (not served by any registry): the confirmed date of a time picker (v is the confirm view).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
