/*
 * Callback for a settled BaseWheelView selection, with the row index and its item.
 */
package com.fendatix.dk.ui.widget;

/**
 * Selection of a BaseWheelView; index counts the blank rows before the real items.
 */
public interface WheelSelectListener {
    void onSelect(int index, WheelItem2 item);
}
