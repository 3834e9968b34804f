/*
 * Two callbacks, each given the row's index and its WheelItem.
 */
package com.fendatix.dk.ui.widget;

/**
 * Rows of a WheelView: passed while scrolling, and the one it stops on.
 */
public interface OnWheelItemListener {
    void onItemScrolled(int position, WheelItem item);

    void onItemSelected(int position, WheelItem item);
}
