/*
 * Builds blank rows with empty text and value. Each call returns a new object, so rows never share
 * one instance.
 */
package com.fendatix.dk.ui.widget;

/**
 * Blank rows that BaseWheelView puts before and after the real items.
 */
final class WheelPaddingItems {
    private WheelPaddingItems() {
    }

    static WheelItem2 create() {
        WheelItem2 item = new WheelItem2();
        item.setText("");
        item.setValue("");
        return item;
    }
}
