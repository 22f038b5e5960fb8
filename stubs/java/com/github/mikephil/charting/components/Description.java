/*
 * Stand-in for MPAndroidChart's Description (not served by any registry): the chart's description; the app only
 * switches it off, and the stand-in chart draws no description text.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
