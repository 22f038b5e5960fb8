/*
 * Callback contract that hands selected text to a listener as a CharSequence.
 */
package com.common.lib.selectabletexthelper;

public interface OnSelectListener {
    void onTextSelected(CharSequence content);
}
