/*
 * Stand-in for Android-PickerView's CustomListener (not served by any registry): called with the picker's own layout, once it is inflated, so the caller can wire its views.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
