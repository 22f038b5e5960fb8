/*
 * Stand-in for Android-PickerView's OnOptionsSelectChangeListener (not served by any registry): the rows of the three option wheels each time one of them turns.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
