/*
 * Stand-in for MPAndroidChart's Legend (not served by any registry): one colour box and label per slice, drawn
 * below the pie while enabled.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
