/*
 * Wraps SwitchCompat so that checked-state listeners get this SwitchButton rather than the plain
 * CompoundButton. The narrower listener type is turned into the superclass listener by a lambda
 * that is installed through the inherited setter.
 */
package com.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关，状态改变（点击或 setChecked）时通知 OnCheckedChangeListener
 */
public class SwitchButton extends SwitchCompat {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        // The lambda ignores buttonView and passes this, so the callback gets the typed view. A
        // null listener is passed on as null, which clears the superclass listener instead of
        // wrapping a null that would fail on the next change.
        super.setOnCheckedChangeListener(listener == null ? null : (buttonView, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }
}
