/*
 * Carries no value; the callback only signals that a change happened.
 */
package com.fendatix.dk.ui.widget;

/**
 * Called by TimePicker2 after the date wheel settles on a new row.
 */
public interface OnDateChangedListener {
    void onDateChanged();
}
