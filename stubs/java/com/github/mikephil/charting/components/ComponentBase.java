/*
 * Stand-in for MPAndroidChart's ComponentBase (not served by any registry): the part of a chart's description and
 * legend that the app uses, whether they are drawn.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
