/*
 * Carries no value; the callback only signals that a change happened.
 */
package com.fendatix.dk.ui.widget;

/**
 * Called by TimePicker2 after the hour wheel settles on a new row.
 */
public interface OnHourChangedListener {
    void onHourChanged();
}
